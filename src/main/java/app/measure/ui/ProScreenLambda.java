/*
 * Supplies two two-argument composable bodies for ProActivity, chosen by kind. Any kind other than
 * 0 draws G.W_2.a and gives it, as content, a new ProScreenLambda of kind 0. Kind 0 calls
 * showProductList with 8.
 */
package app.measure.ui;

import app.ralsarix.ProActivity;

public final class ProScreenLambda implements e6.e {

    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    /** The activity the lambda captured. */
    public final ProActivity activity;

    public ProScreenLambda(ProActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object v(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    I.z_2 composer = (I.z_2) p1;
                    // The mask 11 keeps bits 0, 1 and 3: changed 6 gives 2 and can skip when
                    // composer.w() is true, while 3 gives 3 and redraws.
                    if ((((Number) p2).intValue() & 11) == 2 && composer.w()) {
                        composer.M();
                    } else {
                        this.activity.showProductList(8, composer);
                    }
                    return S5.l_2.a;
                }
            default:
                {
                    I.z_2 composer = (I.z_2) p1;
                    if ((((Number) p2).intValue() & 11) == 2 && composer.w()) {
                        composer.M();
                    } else {
                        // A new kind-0 lambda is built on every run that does not skip.
                        G.W_2.a(x.C_2.b(), null, android.support.v4.media.session.b_2.h(2131100302, composer), 0L, 0.0F, 0.0F,
                                w4.a_2.v(composer, 1365873382, new ProScreenLambda(this.activity, 0)), composer, 12582918, 122);
                    }
                    return S5.l_2.a;
                }
        }
    }
}
