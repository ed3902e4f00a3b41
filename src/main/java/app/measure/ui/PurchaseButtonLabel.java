/*
 * Emits one text element for the purchase button: a string resource at size 20 with weight
 * z0.k_2.v, colour read through b_2.h, and 3.5 of bottom spacing from u0.w_2.e.
 */
package app.measure.ui;

import com.google.android.gms.internal.measurement.g1_2;

/**
 * Text label composable for the primary purchase button.
 */
public final class PurchaseButtonLabel implements e6.f_2 {
  public static final PurchaseButtonLabel INSTANCE = new PurchaseButtonLabel();

  @Override
  public final Object t(Object pRow, Object pColumn, Object pData) {
    I.z_2 composer = (I.z_2) pColumn;
    int value = ((Number) pData).intValue();

    // Takes three arguments, with pColumn as the composer and pData as the int; this lambda masks
    // with 81 and compares to 16, unlike the two-argument lambdas that use 11 and 2.
    if ((value & 81) != 16 || !composer.w()) {
      U.l_2 modifier = u0.w_2.e(U.i_2.a, 0.0F, 0.0F, 0.0F, 3.5F, 7);
      String label = g1_2.R(2132017349, composer);
      long fontSize = v5.a_2.z(20);
      z0.k_2 fontWeight = z0.k_2.v;
      long textColor = android.support.v4.media.session.b_2.h(2131100302, composer);
      G.Y_2.c(
        label,
        modifier,
        textColor,
        fontSize,
        null,
        fontWeight,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        null,
        null,
        composer,
        199728,
        0,
        65488
      );
    } else {
      composer.M();
    }

    return S5.l_2.a;
  }
}
