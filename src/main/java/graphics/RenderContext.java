/*
 * Mutable holder with no methods. The viewport fields read 0 until the GL surface reports a size,
 * and the renderer reads them back to aim its hit test at the screen centre.
 */
package graphics;

import android.content.res.AssetManager;

/**
 * Render state shared by MeasureActivity and its GL renderer: the viewport size (set when the
 * surface reports it) and the assets.
 */
public final class RenderContext {
    public int viewportWidth;
    public int viewportHeight;
    public AssetManager assetManager;
}
