package render;

/** Type of ArRenderer.renderState; nothing reads or writes that field. */
public final class RenderState {
}
