/*
 * Two preview bodies chosen by kind. Kind 0 calls h6.a_2.k directly. Any other kind passes
 * PreviewComposables.previewPlain, which wraps the kind 0 instance, to v5.a_2.c with x.C_2.b() and
 * a value read through b_2.h.
 */
package app.measure.ui;

public final class PreviewContent implements e6.e {
  public static final PreviewContent preview = new PreviewContent(0);

  public static final PreviewContent themedPreview = new PreviewContent(1);

  public final int kind;

  public PreviewContent(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object v(Object pRow, Object pColumn) {
    switch (kind) {
      case 0: {
        I.z_2 composer = (I.z_2) pRow;
        int value = ((Number) pColumn).intValue();
        // The body runs when the masked value differs from 2 or composer.w() returns false;
        // otherwise only composer.M() is called.
        if ((value & 11) != 2 || !composer.w()) {
          h6.a_2.k(0, composer);
        } else {
          composer.M();
        }
        return S5.l_2.a;
      }
      default: {
        I.z_2 composer = (I.z_2) pRow;
        int value = ((Number) pColumn).intValue();
        if ((value & 11) != 2 || !composer.w()) {
          // Full-size surface around the plain preview
          v5.a_2.c(x.C_2.b(), null, android.support.v4.media.session.b_2.h(2131100340, composer), 0L, 0.0F,
            PreviewComposables.previewPlain, composer, 1572870);
        } else {
          composer.M();
        }
        return S5.l_2.a;
      }
    }
  }
}
