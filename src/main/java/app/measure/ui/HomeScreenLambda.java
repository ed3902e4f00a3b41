/*
 * Draws the home screen in three nested Compose layers chosen by kind. Any kind other than 0 or 1
 * applies AppTheme around a kind-1 lambda, kind 1 places a full-size container around a kind-0
 * lambda, and kind 0 draws the screen itself. Kind 0 reads four state holders from the activity's
 * view model. It then shows either a centred loading indicator or a gradient background with the
 * intro video and the screen content. In the loading branch, the main activity is opened once a
 * remembered flag turns true, and a LoadingEffect built from the pro state and that flag runs
 * alongside.
 */
package app.measure.ui;

import I.I0_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.y0_2;

import app.ralsarix.HomeActivity;

import java.util.List;

import state.ProState;
import theme.ThemeKt;

/**
 * A Compose lambda that takes a composer and changed bits; the activity supplies the view model
 * and the helpers playIntroVideo, showContent and openMainActivity.
 */
public final class HomeScreenLambda implements e6.e {
    public final int kind;
    public final HomeActivity activity;

    public HomeScreenLambda(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Every kind returns the same unit object; only kind 0 draws anything, while the other kinds
     * only nest lambdas.
     */
    @Override
    public final Object v(Object composerArg, Object changedArg) {
        HomeActivity homeActivity = this.activity;
        S5.l_2 unit = S5.l_2.a;
        switch (this.kind) {
            case 0: {
                I.z_2 composer = (I.z_2) composerArg;
                // The skip test: with changed 2 or 6 the value masked with 11 is 2, and the body
                // is skipped when composer.w() allows it. Changed 3 gives 3 and forces drawing.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.w()) {
                    composer.M();
                } else {
                    // The screen height is read once, before either branch, and later shortened by
                    // 160 for the gradient end.
                    int screenHeightDp = ((Configuration) composer.j(androidx.compose.ui.platform.G_2.a)).screenHeightDp;
                    composer.S(733328855);
                    U.i_2 modifier = U.i_2.a;
                    U.d_2 topStart = U.a_2.a;
                    n0.v_2 measurePolicy = x.l_2.c(topStart, false, composer);
                    composer.S(-1323940314);
                    // These composition locals, and the setters fetched below, are kept in
                    // variables because every nested box in both branches reuses them.
                    I0_2 localDensity = androidx.compose.ui.platform.V_2.e;
                    G0.b_2 density = (G0.b_2) composer.j(localDensity);
                    I0_2 localLayoutDirection = androidx.compose.ui.platform.V_2.k;
                    G0.i_2 layoutDirection = (G0.i_2) composer.j(localLayoutDirection);
                    I0_2 localViewConfiguration = androidx.compose.ui.platform.V_2.o;
                    y0_2 viewConfiguration = (y0_2) composer.j(localViewConfiguration);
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
                    p0.h setMeasurePolicy = p0.i_2.e;
                    I.A_2.K(composer, setMeasurePolicy, measurePolicy);
                    p0.h setDensity = p0.i_2.d;
                    I.A_2.K(composer, setDensity, density);
                    p0.h setLayoutDirection = p0.i_2.f;
                    I.A_2.K(composer, setLayoutDirection, layoutDirection);
                    p0.h setViewConfiguration = p0.i_2.g;
                    content.t(B1.x_2.f(composer, viewConfiguration, setViewConfiguration, composer, composer), composer, 0);
                    composer.S(2058660585);
                    composer.S(-2137368960);
                    // The view model must be set on the activity before composition. Each of the
                    // four reads checks it again, calling f6.i_2.i with "vm" and then throwing
                    // null, which in Java raises NullPointerException.
                    PurchaseViewModel purchaseViewModel = homeActivity.viewModel;
                    if (purchaseViewModel == null) {
                        f6.i_2.i("vm");
                        throw null;
                    }
                    // Each y4.f_2.L call turns one view model source into a state object read in
                    // this composition. All four are passed to showContent later, while only
                    // proState and proActive steer the choice of branch.
                    I.f0_2 proState = y4.f_2.L(purchaseViewModel.proState, composer);
                    PurchaseViewModel purchaseViewModel2 = homeActivity.viewModel;
                    if (purchaseViewModel2 == null) {
                        f6.i_2.i("vm");
                        throw null;
                    }
                    I.f0_2 proActive = y4.f_2.L(purchaseViewModel2.proActive, composer);
                    PurchaseViewModel purchaseViewModel3 = homeActivity.viewModel;
                    if (purchaseViewModel3 == null) {
                        f6.i_2.i("vm");
                        throw null;
                    }
                    I.f0_2 subscriptionState = y4.f_2.L(purchaseViewModel3.subscriptionState, composer);
                    PurchaseViewModel purchaseViewModel4 = homeActivity.viewModel;
                    if (purchaseViewModel4 == null) {
                        f6.i_2.i("vm");
                        throw null;
                    }
                    I.f0_2 lifetimeState = y4.f_2.L(purchaseViewModel4.lifetimeState, composer);
                    Object value = proState.getValue();
                    i5.e shape = Z.y_2.a;
                    ProState currentState;
                    // Show a loading indicator until the pro state has loaded, unless pro is already active.
                    if ((value == null || (currentState = (ProState) proState.getValue()) == null || !currentState.loaded)
                            && !f6.i_2.a(proActive.getValue(), Boolean.TRUE)) {
                        composer.S(-1991424761);
                        // The loading box fills the screen using the same color resource as the
                        // gradient's second stop and the shared shape, and it centres its content.
                        U.l_2 background = y4.f_2.l(x.C_2.b(), android.support.v4.media.session.b_2.h(2131100302, composer), shape);
                        U.d_2 center = U.a_2.b;
                        composer.S(733328855);
                        n0.v_2 boxPolicy = x.l_2.c(center, false, composer);
                        composer.S(-1323940314);
                        G0.b_2 boxDensity = (G0.b_2) composer.j(localDensity);
                        G0.i_2 boxDirection = (G0.i_2) composer.j(localLayoutDirection);
                        y0_2 boxConfiguration = (y0_2) composer.j(localViewConfiguration);
                        P.a_2 boxContent = w4.a_2.N(background);
                        composer.V();
                        if (!composer.L) composer.g0();
                        else composer.k(constructor);
                        composer.x = false;
                        I.A_2.K(composer, setMeasurePolicy, boxPolicy);
                        I.A_2.K(composer, setDensity, boxDensity);
                        I.A_2.K(composer, setLayoutDirection, boxDirection);
                        boxContent.t(B1.x_2.f(composer, boxConfiguration, setViewConfiguration, composer, composer), composer, 0);
                        composer.S(2058660585);
                        composer.S(-2137368960);
                        composer.S(-1063433281);
                        // The first composition finds the empty marker and stores a new state
                        // holding false; later compositions get the same state back, so the flag
                        // survives recomposition.
                        Object remembered = composer.y();
                        I.a0_2 empty = I.j_2.a;
                        if (remembered == empty) {
                            remembered = I.A_2.D(Boolean.FALSE, I.a0_2.u);
                            composer.e0(remembered);
                        }
                        I.f0_2 openRequested = (I.f0_2) remembered;
                        composer.p(false);
                        // This check runs on every composition of the loading branch, so
                        // openMainActivity(true) is called each time the box is drawn while the
                        // flag is true.
                        if (((Boolean) openRequested.getValue()).booleanValue()) {
                            homeActivity.openMainActivity(true);
                        }
                        U.l_2 indicatorModifier = u0.w_2.e(modifier, 0.0f, 0.0f, 0.0f, 40, 7);
                        G.P_2.a(0.0f, 6, android.support.v4.media.session.b_2.h(2131100319, composer), composer, indicatorModifier);
                        composer.S(-1063417388);
                        // Both e calls run, because the operator is | rather than ||. If either
                        // state object differs from the last one seen, or nothing is stored yet, a
                        // new LoadingEffect is built and stored, so the block refers to the
                        // current state objects.
                        boolean changed = composer.e(openRequested) | composer.e(proState);
                        Object effect = composer.y();
                        if (changed || effect == empty) {
                            effect = new LoadingEffect(proState, openRequested, null);
                            composer.e0(effect);
                        }
                        e6.e block = (e6.e) effect;
                        composer.p(false);
                        // The block is handed to I.A_2.e with unit as its key argument, and unit
                        // is the same object on every pass.
                        I.A_2.e(composer, block, unit);
                        B1.x_2.q(composer, false, false, true, false);
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.S(-1992739657);
                        // The gradient runs from 200 to screenHeightDp minus 160, both converted
                        // through the density's m; on a screen 800 high the end value is m(640).
                        float startY = ((G0.b_2) composer.j(localDensity)).m(200);
                        G0.b_2 gradientDensity = (G0.b_2) composer.j(localDensity);
                        screenHeightDp -= 160;
                        float endY = gradientDensity.m(screenHeightDp);
                        homeActivity.playIntroVideo(8, composer);
                        U.l_2 fillModifier = x.C_2.b();
                        Z.p_2[] colors = new Z.p_2[2];
                        long topColor = android.support.v4.media.session.b_2.h(2131100312, composer);
                        colors[0] = new Z.p_2(topColor);
                        long bottomColor = android.support.v4.media.session.b_2.h(2131100302, composer);
                        colors[1] = new Z.p_2(bottomColor);
                        // There are two colour stops: the top colour resource at startY and the
                        // bottom one at endY. Both points use x 0, so the colours change only
                        // along the vertical axis.
                        List colorList = T5.k_2.t0(colors);
                        long start = v5.a_2.b(0.0f, startY);
                        long end = v5.a_2.b(0.0f, endY);
                        Z.t_2 brush = new Z.t_2(colorList, start, end, 0);
                        // The brush is applied over the full-size modifier together with the same
                        // shared shape as the loading box.
                        U.l_2 gradientModifier = fillModifier.H(new u.j_2(null, brush, 1.0f, shape, 1));
                        composer.S(733328855);
                        n0.v_2 gradientPolicy = x.l_2.c(topStart, false, composer);
                        composer.S(-1323940314);
                        G0.b_2 gradientBoxDensity = (G0.b_2) composer.j(localDensity);
                        G0.i_2 gradientDirection = (G0.i_2) composer.j(localLayoutDirection);
                        y0_2 gradientConfiguration = (y0_2) composer.j(localViewConfiguration);
                        P.a_2 gradientContent = w4.a_2.N(gradientModifier);
                        composer.V();
                        if (!composer.L) composer.g0();
                        else composer.k(constructor);
                        composer.x = false;
                        I.A_2.K(composer, setMeasurePolicy, gradientPolicy);
                        I.A_2.K(composer, setDensity, gradientBoxDensity);
                        I.A_2.K(composer, setLayoutDirection, gradientDirection);
                        gradientContent.t(B1.x_2.f(composer, gradientConfiguration, setViewConfiguration, composer, composer), composer, 0);
                        composer.S(2058660585);
                        composer.S(-2137368960);
                        x.g_2 columnModifier = new x.g_2();
                        composer.S(-483455358);
                        x.c_2 arrangement = x.f_2.a;
                        n0.v_2 columnPolicy = x.n_2.a(U.a_2.w, composer);
                        composer.S(-1323940314);
                        G0.b_2 columnDensity = (G0.b_2) composer.j(localDensity);
                        G0.i_2 columnDirection = (G0.i_2) composer.j(localLayoutDirection);
                        y0_2 columnConfiguration = (y0_2) composer.j(localViewConfiguration);
                        P.a_2 columnContent = w4.a_2.N(columnModifier);
                        composer.V();
                        if (composer.L) {
                            composer.k(constructor);
                        } else {
                            composer.g0();
                        }
                        composer.x = false;
                        I.A_2.K(composer, setMeasurePolicy, columnPolicy);
                        I.A_2.K(composer, setDensity, columnDensity);
                        I.A_2.K(composer, setLayoutDirection, columnDirection);
                        columnContent.t(B1.x_2.f(composer, columnConfiguration, setViewConfiguration, composer, composer), composer, 0);
                        composer.S(2058660585);
                        composer.S(-1163856341);
                        // showContent receives all four state objects rather than their values,
                        // with 32768 as its changed bits.
                        homeActivity.showContent(proState, proActive, subscriptionState, lifetimeState, composer, 32768);
                        B1.x_2.q(composer, false, false, true, false);
                        B1.x_2.q(composer, false, false, false, true);
                        composer.p(false);
                        composer.p(false);
                        composer.p(false);
                    }
                    B1.x_2.q(composer, false, false, true, false);
                    composer.p(false);
                }
                return unit;
            }
            case 1: {
                I.z_2 composer = (I.z_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.w()) {
                    composer.M();
                } else {
                    // A full-size container coloured from the E.c_2.a local, whose content is a
                    // kind-0 lambda wrapped by w4.a_2.v with key -372533850.
                    v5.a_2.c(x.C_2.b(), null, ((E.a_2) composer.j(E.c_2.a)).a(), 0L, 0.0f, w4.a_2.v(composer, -372533850, new HomeScreenLambda(homeActivity, 0)), composer, 1572870);
                }
                return unit;
            }
            default: {
                I.z_2 composer = (I.z_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.w()) {
                    composer.M();
                } else {
                    // The theme layer: AppTheme receives false as its first argument and a kind-1
                    // lambda as its content.
                    ThemeKt.AppTheme(false, w4.a_2.v(composer, 45942370, new HomeScreenLambda(homeActivity, 1)), composer, 48);
                }
                return unit;
            }
        }
    }
}
