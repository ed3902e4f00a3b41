package app.measure.ui;

public abstract class PreviewComposables {

  // Composable lambdas for the plain preview and the surface-wrapped variant.
  public static final P.a_2 previewPlain =
    w4.a_2.w(-1345898915, false, PreviewContent.preview);

  /**
   * Wraps themedPreview, which itself embeds previewPlain from this class.
   */
  public static final P.a_2 previewThemed =
    w4.a_2.w(-551496679, false, PreviewContent.themedPreview);
}
