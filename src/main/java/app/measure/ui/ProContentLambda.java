/*
 * Supplies two three-argument composable bodies, chosen by kind. Kind 0 lays out ProActivity card
 * content as a column with a bold title and four check items. Any other kind draws a text-button
 * label colored from the captured SavedFragment's resources. Both call composer.M() instead of
 * drawing when the change mask and composer.w() allow it, and both return S5.l_2.a.
 */
package app.measure.ui;

import androidx.compose.ui.platform.y0_2;

import app.ralsarix.ProActivity;
import app.ralsarix.ui.saved.SavedFragment;

import com.google.android.gms.internal.measurement.g1_2;

public final class ProContentLambda implements e6.f_2 {

    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    /** The object the lambda captured. */
    public final Object captured;

    public ProContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object t(Object p1, Object p2, Object p3) {
        S5.l_2 result = S5.l_2.a;
        Object captured = this.captured;
        switch (this.kind) {
            case 0:
                {
                    x.o_2 cardScope = (x.o_2) p1;
                    I.z_2 composer = (I.z_2) p2;
                    // The mask 81 keeps bits 0, 4 and 6: changed 48 gives 16 and can skip, while
                    // 80 gives 80 and always redraws.
                    int intValue = ((Number) p3).intValue();
                    f6.i_2.e(cardScope, "$this$Card");
                    // Skip when nothing changed and the composer can reuse the previous output.
                    if ((intValue & 81) == 16 && composer.w()) {
                        composer.M();
                    } else {
                        U.i_2 modifier = U.i_2.a;
                        // The same value 16 goes into the column modifier twice and into the title
                        // modifier once, so changing it moves all three.
                        float padding = 16;
                        U.l_2 columnModifier = u0.w_2.e(u0.w_2.d(modifier, padding, 0.0F, 2), 0.0F, padding, 0.0F, 0.0F, 13);
                        composer.S(-483455358);
                        x.c_2 arrangement = x.f_2.a;
                        // The measure policy, together with the density, layout direction and view
                        // configuration read next, is written into the node through I.A_2.K and
                        // f6.h.e.
                        n0.v_2 measurePolicy = x.n_2.a(U.a_2.w, composer);
                        composer.S(-1323940314);
                        G0.b_2 density = (G0.b_2) composer.j(androidx.compose.ui.platform.V_2.e);
                        G0.i_2 layoutDirection = (G0.i_2) composer.j(androidx.compose.ui.platform.V_2.k);
                        y0_2 viewConfiguration = (y0_2) composer.j(androidx.compose.ui.platform.V_2.o);
                        p0.j_2.o.getClass();
                        p0.l_2 nodeFactory = p0.i_2.b;
                        P.a_2 content = w4.a_2.N(columnModifier);
                        composer.V();
                        // composer.L selects between k(nodeFactory) and g0(); composer.x is
                        // cleared afterwards, before the node values are written.
                        if (composer.L) {
                            composer.k(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        composer.x = false;
                        I.A_2.K(composer, p0.i_2.e, measurePolicy);
                        I.A_2.K(composer, p0.i_2.d, density);
                        I.A_2.K(composer, p0.i_2.f, layoutDirection);
                        f6.h.l(0, content, f6.h.e(composer, viewConfiguration, p0.i_2.g, composer), composer, 2058660585);
                        composer.S(-1163856341);
                        U.l_2 titleModifier = u0.w_2.e(modifier, 0.0F, 0.0F, 0.0F, padding, 7);
                        String title = g1_2.R(2132017343, composer);
                        // The title's text size comes from v5.a_2.z(18) and its weight from
                        // z0.k_2.v.
                        long textSize = v5.a_2.z(18);
                        z0.k_2 weight = z0.k_2.v;
                        G.Y_2.c(title, titleModifier, android.support.v4.media.session.b_2.h(2131100302, composer), textSize, null, weight, null, 0L,
                                null, null, 0L, 0, false, 0, null, null, composer, 199728, 0, 65488);
                        String firstItem = g1_2.R(2132017340, composer);
                        // captured must be a ProActivity for kind 0; the four check items are
                        // drawn in this fixed order, each with flag 64.
                        ProActivity activity = (ProActivity) captured;
                        activity.showCheckItem(firstItem, composer, 64);
                        activity.showCheckItem(g1_2.R(2132017339, composer), composer, 64);
                        activity.showCheckItem(g1_2.R(2132017342, composer), composer, 64);
                        activity.showCheckItem(g1_2.R(2132017341, composer), composer, 64);
                        B1.x_2.q(composer, false, false, true, false);
                        composer.p(false);
                    }
                    return result;
                }
            default:
                {
                    x.B_2 buttonScope = (x.B_2) p1;
                    I.z_2 composer = (I.z_2) p2;
                    int intValue = ((Number) p3).intValue();
                    f6.i_2.e(buttonScope, "$this$TextButton");
                    // Uses the same 81 mask as kind 0, so the same inputs skip here.
                    if ((intValue & 81) == 16 && composer.w()) {
                        composer.M();
                    } else {
                        String text = g1_2.R(2132017206, composer);
                        z0.k_2 weight = z0.k_2.w;
                        // captured must be a SavedFragment here; its color is read again on every
                        // run that does not skip.
                        long color = Z.y_2.b(((SavedFragment) captured).K().getColor(2131100302));
                        U.i_2 modifier = U.i_2.a;
                        // i = 5 is passed as the second and fourth floats of u0.w_2.e.
                        int i = 5;
                        G.Y_2.c(text, u0.w_2.e(modifier, 0.0F, i, 0.0F, i, 5), color, 0L, null, weight, null, 0L, null, null, 0L, 0,
                                false, 0, null, null, composer, 196656, 0, 65496);
                    }
                    return result;
                }
        }
    }
}
