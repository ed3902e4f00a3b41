/*
 * Renders the content of a Compose button or card, picked by kind. Kinds 0 and 1 run identical
 * steps: a row with a bold title taken from value, size 23 and with its own alignment, followed by
 * a bold subtitle taken from extra with bottom padding. Any other kind builds a padded row with a
 * 36-square icon and a size-12 label for a MeasureType, and it reads the label text through the
 * HomeFragment passed as extra. Every path first checks whether the composer may skip the call,
 * and it returns the same unit object either way.
 */
package app.measure.ui;

import android.content.Context;

import androidx.compose.ui.platform.y0_2;

import app.ralsarix.ui.home.HomeFragment;

import com.google.android.gms.internal.measurement.b1;

import app.ralsarix.model.MeasureType;

// Composable content lambdas: a two-line button row (kinds 0 and 1) and a measure-type card row (any other kind).
public final class ContentLambda2 implements e6.f_2 {
    /**
     * Kind also decides how value and extra are cast: both are Strings for kinds 0 and 1, and they
     * are a MeasureType and a HomeFragment otherwise.
     */
    public final int kind;
    public final Object value;
    public final Object extra;

    /**
     * The argument order differs from the field order: value comes first and kind second.
     */
    public ContentLambda2(Object value, int kind, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Invoked with the row or column scope, the composer and the changed bits; the scope is only
     * null-checked through f6.i_2.e and is not otherwise used.
     */
    @Override
    public final Object t(Object receiver, Object composerArg, Object changedArg) {
        S5.l_2 unit = S5.l_2.a;
        switch (this.kind) {
            case 0: {
                x.B_2 rowScope = (x.B_2) receiver;
                I.z_2 composer = (I.z_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                f6.i_2.e(rowScope, "$this$Button");
                // The skip test: when the changed bits masked with 81 equal 16 and composer.w() is
                // true, M is called instead of building the row. For changed 16 or 18 the masked
                // value is 16, so the row can be skipped; for 17 it is 17, so the row is always
                // rebuilt.
                if ((changed & 81) == 16 && composer.w()) {
                    composer.M();
                } else {
                    U.c_2 alignment = U.a_2.v;
                    composer.S(693286680);
                    U.i_2 modifier = U.i_2.a;
                    n0.v_2 measurePolicy = x.A_2.a(x.f_2.a, alignment, composer);
                    composer.S(-1323940314);
                    // Density, layout direction and view configuration are read from the composer
                    // here and then handed to the new node through I.A_2.K and f6.h.e below, each
                    // with its own setter from p0.i_2.
                    G0.b_2 density = (G0.b_2) composer.j(androidx.compose.ui.platform.V_2.e);
                    G0.i_2 layoutDirection = (G0.i_2) composer.j(androidx.compose.ui.platform.V_2.k);
                    y0_2 viewConfiguration = (y0_2) composer.j(androidx.compose.ui.platform.V_2.o);
                    p0.j_2.o.getClass();
                    p0.l_2 constructor = p0.i_2.b;
                    P.a_2 content = w4.a_2.N(modifier);
                    composer.V();
                    // composer.L chooses between k, which receives the node constructor, and g0.
                    // Either way x is reset to false before the node's properties are set.
                    if (composer.L) {
                        composer.k(constructor);
                    } else {
                        composer.g0();
                    }
                    composer.x = false;
                    I.A_2.K(composer, p0.i_2.e, measurePolicy);
                    I.A_2.K(composer, p0.i_2.d, density);
                    I.A_2.K(composer, p0.i_2.f, layoutDirection);
                    f6.h.l(0, content, f6.h.e(composer, viewConfiguration, p0.i_2.g, composer), composer, 2058660585);
                    composer.S(-678309503);
                    // Weights must be greater than zero; the fixed 1.0f passes, so no exception is
                    // thrown here.
                    float weight = 1.0f;
                    if (!(weight > 0.0d)) {
                        throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
                    }
                    U.l_2 titleModifier = u0.w_2.e(new x.s_2(false), 0.0f, 0.0f, 4, 0.0f, 11);
                    // Title and subtitle both take the same color resource id and the bold weight
                    // z0.k_2.v. Only the title sets an explicit size (23) and alignment; the
                    // subtitle passes 0L and null in those slots.
                    long titleSize = v5.a_2.z(23);
                    z0.k_2 fontWeight = z0.k_2.v;
                    long titleColor = android.support.v4.media.session.b_2.h(2131100302, composer);
                    F0.g_2 titleAlign = new F0.g_2(3);
                    // value and extra are cast to String here, so a non-String argument throws
                    // ClassCastException only when the row is composed, not at construction.
                    G.Y_2.c((String) this.value, titleModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, null, null, composer, 199680, 0, 64976);
                    float bottomPadding = (float) 3.5d;
                    U.l_2 subtitleModifier = u0.w_2.e(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
                    long subtitleColor = android.support.v4.media.session.b_2.h(2131100302, composer);
                    G.Y_2.c((String) this.extra, subtitleModifier, subtitleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196656, 0, 65496);
                    B1.x_2.q(composer, false, false, true, false);
                    composer.p(false);
                }
                return unit;
            }
            // These are the same steps as kind 0, line for line, so a change to the row layout has
            // to be made in both branches to keep the two kinds alike.
            case 1: {
                x.B_2 rowScope = (x.B_2) receiver;
                I.z_2 composer = (I.z_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                f6.i_2.e(rowScope, "$this$Button");
                if ((changed & 81) == 16 && composer.w()) {
                    composer.M();
                } else {
                    U.c_2 alignment = U.a_2.v;
                    composer.S(693286680);
                    U.i_2 modifier = U.i_2.a;
                    n0.v_2 measurePolicy = x.A_2.a(x.f_2.a, alignment, composer);
                    composer.S(-1323940314);
                    G0.b_2 density = (G0.b_2) composer.j(androidx.compose.ui.platform.V_2.e);
                    G0.i_2 layoutDirection = (G0.i_2) composer.j(androidx.compose.ui.platform.V_2.k);
                    y0_2 viewConfiguration = (y0_2) composer.j(androidx.compose.ui.platform.V_2.o);
                    p0.j_2.o.getClass();
                    p0.l_2 constructor = p0.i_2.b;
                    P.a_2 content = w4.a_2.N(modifier);
                    composer.V();
                    if (composer.L) {
                        composer.k(constructor);
                    } else {
                        composer.g0();
                    }
                    composer.x = false;
                    I.A_2.K(composer, p0.i_2.e, measurePolicy);
                    I.A_2.K(composer, p0.i_2.d, density);
                    I.A_2.K(composer, p0.i_2.f, layoutDirection);
                    f6.h.l(0, content, f6.h.e(composer, viewConfiguration, p0.i_2.g, composer), composer, 2058660585);
                    composer.S(-678309503);
                    float weight = 1.0f;
                    if (!(weight > 0.0d)) {
                        throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
                    }
                    U.l_2 titleModifier = u0.w_2.e(new x.s_2(false), 0.0f, 0.0f, 4, 0.0f, 11);
                    long titleSize = v5.a_2.z(23);
                    z0.k_2 fontWeight = z0.k_2.v;
                    long titleColor = android.support.v4.media.session.b_2.h(2131100302, composer);
                    F0.g_2 titleAlign = new F0.g_2(3);
                    G.Y_2.c((String) this.value, titleModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, null, null, composer, 199680, 0, 64976);
                    float bottomPadding = (float) 3.5d;
                    U.l_2 subtitleModifier = u0.w_2.e(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
                    long subtitleColor = android.support.v4.media.session.b_2.h(2131100302, composer);
                    G.Y_2.c((String) this.extra, subtitleModifier, subtitleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196656, 0, 65496);
                    B1.x_2.q(composer, false, false, true, false);
                    composer.p(false);
                }
                return unit;
            }
            // Card variant: value must be a MeasureType and extra a HomeFragment, or the casts
            // below throw.
            default: {
                x.o_2 columnScope = (x.o_2) receiver;
                I.z_2 composer = (I.z_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                f6.i_2.e(columnScope, "$this$Card");
                if ((changed & 81) == 16 && composer.w()) {
                    composer.M();
                } else {
                    U.i_2 modifier = U.i_2.a;
                    // The 12 is used twice: as padding around the whole row and as the first
                    // padding value of the label.
                    float padding = 12;
                    U.l_2 rowModifier = x.C_2.a(u0.w_2.b(modifier, padding));
                    U.c_2 alignment = U.a_2.u;
                    composer.S(693286680);
                    n0.v_2 measurePolicy = x.A_2.a(x.f_2.a, alignment, composer);
                    composer.S(-1323940314);
                    G0.b_2 density = (G0.b_2) composer.j(androidx.compose.ui.platform.V_2.e);
                    G0.i_2 layoutDirection = (G0.i_2) composer.j(androidx.compose.ui.platform.V_2.k);
                    y0_2 viewConfiguration = (y0_2) composer.j(androidx.compose.ui.platform.V_2.o);
                    p0.j_2.o.getClass();
                    p0.l_2 constructor = p0.i_2.b;
                    P.a_2 content = w4.a_2.N(rowModifier);
                    composer.V();
                    if (composer.L) {
                        composer.k(constructor);
                    } else {
                        composer.g0();
                    }
                    composer.x = false;
                    I.A_2.K(composer, p0.i_2.e, measurePolicy);
                    I.A_2.K(composer, p0.i_2.d, density);
                    I.A_2.K(composer, p0.i_2.f, layoutDirection);
                    f6.h.l(0, content, f6.h.e(composer, viewConfiguration, p0.i_2.g, composer), composer, 2058660585);
                    composer.S(-678309503);
                    // The icon is sized 36 in both directions by nesting x.C_2.e and x.C_2.d, and
                    // it is drawn with Z.p_2.g passed as its color argument.
                    float iconSize = 36;
                    U.l_2 iconModifier = x.C_2.d(x.C_2.e(modifier, iconSize), iconSize);
                    MeasureType measureType = (MeasureType) this.value;
                    // The icon resource comes from the measure type's getIconRes and is loaded
                    // through b1.a0 with the composer.
                    G.x_2.a(b1.a0(measureType.getIconRes(), composer), null, iconModifier, Z.p_2.g, composer, 3512);
                    U.l_2 labelModifier = u0.w_2.e(modifier, padding, 0.0f, 0.0f, 0.0f, 14);
                    // If j() returns null, or getString yields null, string falls back to an empty
                    // label instead of throwing.
                    Context context = ((HomeFragment) this.extra).j();
                    String string;
                    if (context == null || (string = context.getString(measureType.getTitleRes())) == null) {
                        string = "";
                    }
                    z0.k_2 fontWeight = z0.k_2.v;
                    // The label uses size 12 and passes 0L for its color, unlike the button rows,
                    // which look up a color resource.
                    G.Y_2.c(string, labelModifier, 0L, v5.a_2.z(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199728, 0, 65492);
                    B1.x_2.q(composer, false, false, true, false);
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
