/*
 * Draws the text button's label with the string R.string.apply_plan, color p_2.d and fontWeight
 * z0.k_2.v. A single shared INSTANCE serves every call because the class holds no state.
 */
package saved;

import G.Y_2;

import I.z_2;

import S5.l_2;

import Z.p_2;

import app.ralsarix.R;

import com.google.android.gms.internal.measurement.g1_2;

import u0.w_2;

import x.B_2;

/** Label of the text button, drawn with vertical padding. */
public final class TextButtonContent implements e6.f_2 {
    public static final TextButtonContent INSTANCE = new TextButtonContent();

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        B_2 rowScope = (B_2) obj;
        z_2 composer = (z_2) obj2;
        int changed = ((Number) obj3).intValue();
        f6.i_2.e(rowScope, "$this$TextButton");
        // When (changed & 81) == 16 and composer.w() is true, only composer.M() runs and the label
        // is not drawn.
        if ((changed & 81) == 16 && composer.w()) {
            composer.M();
        } else {
            String label = g1_2.R(R.string.apply_plan, composer);
            z0.k_2 fontWeight = z0.k_2.v;
            long color = p_2.d;
            U.i_2 modifier = U.i_2.a;
            Y_2.c(label, w_2.e(modifier, 0.0f, 5, 0.0f, 5, 5), color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 197040, 0, 65496);
        }
        return l_2.a;
    }
}
