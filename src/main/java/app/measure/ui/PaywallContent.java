/*
 * Builds the paywall body inside a constraint layout. It takes three references from the scope in
 * a fixed order, emits a ruler image, a header column with logo and title linked above the button,
 * and the button with ProCardContent. Below the button it picks one layout from the observed
 * states: two available products give subscription and lifetime PlanCards, a pending billing
 * status gives a progress indicator with waiting text, and a lone available lifetime product gives
 * one card. Otherwise nothing is placed there. Each card's click handler is a ClickAction bound to
 * the host activity and its product.
 */
package app.measure.ui;

import I.I0_2;

import androidx.compose.ui.platform.y0_2;

import app.billing.flow.SkuState;
import app.ralsarix.ProActivity;

import com.google.android.gms.internal.measurement.b1;
import com.google.android.gms.internal.measurement.g1_2;

import product.ProductInfo;

/**
 * Composable content for the ProActivity paywall screen.
 */
public final class PaywallContent extends f6.j_2 implements e6.e {
  /**
   * Shared by every pass of this lambda; its a is cleared and c zeroed at the start of each pass,
   * so the references come out in the same order every time.
   */
  public final J0.j_2 constraintScope;
  /**
   * Read with getValue() on each pass; primary feeds the subscription card and secondary the
   * lifetime card, and both must be non-null and available to show two options.
   */
  public final I.f0_2 primarySkuState;
  public final I.f0_2 secondarySkuState;
  /**
   * Only consulted when the two products are not both available; it is compared by identity with
   * SkuState.SKU_STATE_PENDING.
   */
  public final I.f0_2 billingStatus;
  /**
   * Used as the click target of every ClickAction, as the PlanCard host, and as the argument to
   * w4.a_2.G when periods are formatted.
   */
  public final ProActivity hostActivity;

  public PaywallContent(
    J0.j_2 constraintScope,
    e6.a_2 unused,
    I.f0_2 primarySkuState,
    I.f0_2 secondarySkuState,
    I.f0_2 billingStatus,
    ProActivity hostActivity) {
    super(2);
    this.constraintScope = constraintScope;
    this.primarySkuState = primarySkuState;
    this.secondarySkuState = secondarySkuState;
    this.billingStatus = billingStatus;
    this.hostActivity = hostActivity;
  }

  @Override
  public final Object v(Object p1, Object p2) {
    I.z_2 composer = (I.z_2) p1;
    int flags = ((Number) p2).intValue();

    // Content is emitted when the masked flags differ from 2 or composer.w() returns false;
    // otherwise only composer.M() is called.
    if ((flags & 11) != 2 || !composer.w()) {
      J0.j_2 scope = constraintScope;
      scope.a.clear();
      scope.c = 0;

      composer.S(-413780819);
      O5.c_2 refsHolder = scope.b;
      // The holder is created once and stored back on the scope, so later passes reuse it instead
      // of allocating another.
      if (refsHolder == null) {
        refsHolder = new O5.c_2(7, scope);
        scope.b = refsHolder;
      }
      J0.j_2 refs = (J0.j_2) refsHolder.b;
      // The three successive b() calls fill buttonRef, headerRef and optionsRef in that order, so
      // which element gets which reference depends on the call order.
      J0.e buttonRef = refs.b();
      J0.e headerRef = refs.b();
      J0.e optionsRef = refs.b();
      U.i_2 modifier = U.i_2.a;

      U.l_2 fillWidth = x.C_2.c(modifier);
      u.f0_2.a(
        b1.a0(2131231010, composer),
        "Ruler Image",
        fillWidth,
        null,
        n0.i_2.a,
        0.0F,
        null,
        composer,
        25016,
        104
      );

      // Full width, then u0.w_2.d with 50, then u0.w_2.e with spacing (12) as its fourth float;
      // the logo below reuses that same spacing.
      U.l_2 headerBase = u0.w_2.d(x.C_2.c(modifier), 50, 0.0F, 2);
      float spacing = 12;
      U.l_2 headerPadded = u0.w_2.e(headerBase, 0.0F, 0.0F, 0.0F, spacing, 7);

      // Remembered constraint lambda: header bottom linked to the button top
      composer.S(-1675907022);
      // The lambda is rebuilt only when composer.e(buttonRef) is true or composer.y() returns the
      // sentinel I.j_2.a; otherwise the stored ConstraintAction is reused, so the instance stays
      // the same while that check stays false.
      boolean headerChanged = composer.e(buttonRef);
      Object headerCached = composer.y();
      I.a0_2 emptyValue = I.j_2.a;
      if (headerChanged || headerCached == emptyValue) {
        headerCached = new ConstraintAction(buttonRef, 0);
        composer.e0(headerCached);
      }
      e6.c_2 headerConstraints = (e6.c_2) headerCached;
      composer.p(false);
      U.l_2 headerModifier = J0.j_2.a(headerPadded, headerRef, headerConstraints);

      U.b_2 centerHorizontally = U.a_2.x;
      composer.S(-483455358);
      x.c_2 verticalArrangement = x.f_2.a;
      n0.v_2 columnPolicy = x.n_2.a(centerHorizontally, composer);
      composer.S(-1323940314);
      // Density, layout direction and view configuration are read once here, and the same keys are
      // read again for each options column below.
      I0_2 densityKey = androidx.compose.ui.platform.V_2.e;
      G0.b_2 density = (G0.b_2) composer.j(densityKey);
      I0_2 layoutDirectionKey = androidx.compose.ui.platform.V_2.k;
      G0.i_2 layoutDirection = (G0.i_2) composer.j(layoutDirectionKey);
      I0_2 viewConfigKey = androidx.compose.ui.platform.V_2.o;
      y0_2 viewConfig = (y0_2) composer.j(viewConfigKey);
      p0.j_2.o.getClass();
      p0.l_2 nodeFactory = p0.i_2.b;
      P.a_2 headerContent = w4.a_2.N(headerModifier);

      composer.V();
      // composer.L picks between k(nodeFactory) and g0(); every column in this method repeats that
      // choice with the same nodeFactory and p0.i_2 keys.
      if (composer.L) {
        composer.k(nodeFactory);
      } else {
        composer.g0();
      }
      composer.x = false;
      p0.h measurePolicyKey = p0.i_2.e;
      I.A_2.K(composer, measurePolicyKey, columnPolicy);
      p0.h densitySetterKey = p0.i_2.d;
      I.A_2.K(composer, densitySetterKey, density);
      p0.h layoutDirKey = p0.i_2.f;
      I.A_2.K(composer, layoutDirKey, layoutDirection);
      p0.h viewConfigSetterKey = p0.i_2.g;
      f6.h.l(0, headerContent, f6.h.e(composer, viewConfig, viewConfigSetterKey, composer), composer, 2058660585);
      composer.S(-1163856341);

      U.l_2 logoModifier = u0.w_2.e(modifier, 0.0F, 0.0F, 0.0F, spacing, 7);
      u.f0_2.a(
        b1.a0(2131231032, composer),
        "Measure pro logo",
        logoModifier,
        null,
        null,
        0.0F,
        null,
        composer,
        440,
        120
      );
      // Title at size 24 from v5.a_2.z, with line height from v5.a_2.J using factor 1.3; textColor
      // is reused by the rest of the screen.
      String paywallTitle = g1_2.R(2132017346, composer);
      long textColor = Z.p_2.c;
      long fontSize0 = v5.a_2.z(24);
      long lineHeight = v5.a_2.J(8589934592L, (float) 1.3);

      G.Y_2.c(
        paywallTitle,
        null,
        textColor,
        fontSize0,
        null,
        null,
        null,
        0L,
        null,
        new F0.g_2(3),
        lineHeight,
        0,
        false,
        0,
        null,
        null,
        composer,
        3456,
        6,
        63986
      );
      B1.x_2.q(composer, false, false, true, false);
      composer.p(false);

      // padX (16) serves as the button padding, the B.e.a argument and the horizontal padding of
      // every options column.
      float padX = 16;
      ProActivity activity = this.hostActivity;
      // The button takes buttonRef with betweenParentEdges (kind 0), tying its c and d to the
      // parent's b and c; the header's ConstraintAction kind 0 ties the header's d to buttonRef.b.
      U.l_2 buttonModifier = J0.j_2.a(x.C_2.c(u0.w_2.b(modifier, padX)), buttonRef, BottomConstraintAction.betweenParentEdges);
      v5.a_2.a(
        buttonModifier,
        B.e.a(padX),
        h6.a_2.p(textColor, composer, 6, 14),
        null,
        w4.a_2.v(composer, -1652005617, new ProCardContent(0, activity)),
        composer,
        196608,
        24
      );

      // Branch order matters: the two-product layout wins even when billingStatus is pending,
      // since the pending check only runs if this test fails, and && reads lifetimeState only
      // after the subscription passes. Example: available subscription, null lifetime and a
      // non-pending status reach the final branch, where lifetime is null again, so only the empty
      // group is emitted.
      I.f0_2 subscriptionState = this.primarySkuState;
      ProductInfo subscriptionDetails = (ProductInfo) subscriptionState.getValue();
      I.f0_2 lifetimeState = this.secondarySkuState;
      ProductInfo lifetimeDetails;
      if (subscriptionDetails != null && subscriptionDetails.available
          && (lifetimeDetails = (ProductInfo) lifetimeState.getValue()) != null && lifetimeDetails.available) {
        // Both the subscription and the lifetime purchase are offered
        composer.S(-411315607);
        // Bound to optionsRef with toParentBottom, so only d is tied to the parent's c, and
        // aligned with U.a_2.w instead of centerHorizontally.
        U.l_2 optionsModifier = J0.j_2.a(u0.w_2.c(x.C_2.c(modifier), padX, 4), optionsRef, BottomConstraintAction.toParentBottom);
        composer.S(-483455358);
        n0.v_2 optionsPolicy = x.n_2.a(U.a_2.w, composer);
        composer.S(-1323940314);
        G0.b_2 optionsDensity = (G0.b_2) composer.j(densityKey);
        G0.i_2 optionsLayoutDirection = (G0.i_2) composer.j(layoutDirectionKey);
        y0_2 optionsViewConfig = (y0_2) composer.j(viewConfigKey);
        P.a_2 optionsContent = w4.a_2.N(optionsModifier);
        composer.V();
        if (composer.L) {
          composer.k(nodeFactory);
        } else {
          composer.g0();
        }
        composer.x = false;
        I.A_2.K(composer, measurePolicyKey, optionsPolicy);
        I.A_2.K(composer, densitySetterKey, optionsDensity);
        I.A_2.K(composer, layoutDirKey, optionsLayoutDirection);
        f6.h.l(0, optionsContent, f6.h.e(composer, optionsViewConfig, viewConfigSetterKey, composer), composer, 2058660585);
        composer.S(-1163856341);

        // The state is read again instead of reusing subscriptionDetails, so the null and
        // available checks below repeat the outer test.
        ProductInfo subscription = (ProductInfo) subscriptionState.getValue();
        composer.S(-1938501926);
        // Every path assigns textColor before the lifetime title reads it: a null subscription, an
        // unavailable one, no trial, and inside the Z.p_2.a call when a trial exists.
        long labelColor;
        if (subscription == null) {
          labelColor = textColor;
        } else {
          composer.S(-1938501018);
          if (subscription.available) {
            ClickAction onSubscriptionClick = new ClickAction(activity, 1, subscription);
            composer.S(1178049470);
            String price = subscription.price;
            String freeTrialPeriod = subscription.freeTrialPeriod;
            // A trial counts only when freeTrialPeriod is non-null and non-empty; then the title
            // is a string resource, otherwise the plain price. Example: a null freeTrialPeriod
            // gives the price as title.
            String optionTitle = freeTrialPeriod != null && freeTrialPeriod.length() != 0
              ? g1_2.R(2132017571, composer)
              : price;
            composer.p(false);

            String billingPeriod = subscription.billingPeriod;
            String optionPrice;
            if (freeTrialPeriod != null && freeTrialPeriod.length() != 0) {
              // The price line is the a component of w4.a_2.G, for the trial period when one
              // exists and for the billing period otherwise.
              optionPrice = (String) w4.a_2.G(activity, freeTrialPeriod).a;
            } else {
              optionPrice = (String) w4.a_2.G(activity, billingPeriod).a;
            }

            composer.S(1178062320);
            Y3.n_2 description = new Y3.n_2(6);
            String descriptionStart;
            if (freeTrialPeriod != null && freeTrialPeriod.length() != 0) {
              composer.S(-342158635);
              descriptionStart = g1_2.R(2132017347, composer);
              composer.p(false);
            } else {
              composer.S(-342165426);
              // Without a trial, the description starts with "* ", then the b component of
              // w4.a_2.G for the billing period, then a resource string.
              descriptionStart = "* " + (String) w4.a_2.G(activity, billingPeriod).b + g1_2.R(2132017345, composer);
              composer.p(false);
            }
            description.b(descriptionStart);

            composer.S(1178077135);
            if (freeTrialPeriod != null && freeTrialPeriod.length() != 0) {
              // Price after the trial, then its billing period in a lighter weight
              int priceStyle = description.g(new u0.q_2(Z.p_2.a(labelColor = textColor, 0.8F), 0L, null, null, null, null, null, 0L, null,
                null, null, 0L, null, null, 16382));
              // The index returned by g is handed to f in a finally block, so f runs even if b
              // throws; the period at 463 uses the same pattern.
              try {
                description.b(price);
              } finally {
                description.f(priceStyle);
              }
              z0.k_2 lightWeight = z0.k_2.v;
              // Both styles pass labelColor through Z.p_2.a with 0.8, so the price and the period
              // share that value.
              long dimmedColor = Z.p_2.a(labelColor, 0.8F);
              int periodStyle = description.g(new u0.q_2(dimmedColor, 0L, lightWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                null, 16378));
              try {
                description.b((String) w4.a_2.G(activity, billingPeriod).a);
              } finally {
                description.f(periodStyle);
              }
              description.b(g1_2.R(2132017348, composer));
            } else {
              labelColor = textColor;
            }
            composer.p(false);
            // h() turns the pieces appended so far into the u0.e shown as the card description.
            u0.e descriptionText = description.h();
            composer.p(false);
            activity.PlanCard(onSubscriptionClick, optionTitle, optionPrice, descriptionText, composer, 32768);
          } else {
            labelColor = textColor;
          }
          composer.p(false);
        }
        composer.p(false);

        // Read again; when available, this block emits the lifetime title with bottom spacing 8 in
        // labelColor, then its PlanCard.
        ProductInfo lifetime = (ProductInfo) lifetimeState.getValue();
        composer.S(-1938436594);
        if (lifetime != null) {
          composer.S(-1938435686);
          if (lifetime.available) {
            G.Y_2.c(
              g1_2.R(2132017517, composer),
              u0.w_2.e(x.C_2.c(modifier), 0.0F, 0.0F, 0.0F, 8, 7),
              labelColor,
              0L,
              null,
              null,
              null,
              0L,
              null,
              new F0.g_2(3),
              0L,
              0,
              false,
              0,
              null,
              null,
              composer,
              432,
              0,
              65016
            );
            // Action 2 logs tap_pro_lifetime, as action 0 does in the lifetime-only branch.
            ClickAction onLifetimeClick = new ClickAction(activity, 2, lifetime);
            String purchaseTitle = g1_2.R(2132017392, composer);
            composer.S(1178132736);
            Y3.n_2 lifetimeDescription = new Y3.n_2(6);
            lifetimeDescription.b(g1_2.R(2132017344, composer));
            u0.e lifetimeDescriptionText = lifetimeDescription.h();
            composer.p(false);
            activity.PlanCard(onLifetimeClick, lifetime.price, purchaseTitle, lifetimeDescriptionText, composer, 32768);
          }
          composer.p(false);
        }
        B1.x_2.q(composer, false, false, false, true);
        composer.p(false);
        composer.p(false);
        composer.p(false);
      } else if (billingStatus.getValue() == SkuState.SKU_STATE_PENDING) {
        // A purchase has been started but is not completed yet
        composer.S(-407781390);
        // Uses ConstraintAction kind 1, tying its c to buttonRef.c and its d to the parent's c,
        // and caches it under the same rebuild rule as the header lambda.
        U.l_2 pendingBase = u0.w_2.c(x.C_2.c(modifier), padX, 4);
        composer.S(-1675717049);
        boolean pendingChanged = composer.e(buttonRef);
        Object pendingCached = composer.y();
        if (pendingChanged || pendingCached == emptyValue) {
          pendingCached = new ConstraintAction(buttonRef, 1);
          composer.e0(pendingCached);
        }
        e6.c_2 pendingConstraints = (e6.c_2) pendingCached;
        composer.p(false);
        U.l_2 pendingModifier = J0.j_2.a(pendingBase, optionsRef, pendingConstraints);
        composer.S(-483455358);
        n0.v_2 pendingPolicy = x.n_2.a(centerHorizontally, composer);
        composer.S(-1323940314);
        G0.b_2 pendingDensity = (G0.b_2) composer.j(densityKey);
        G0.i_2 pendingLayoutDirection = (G0.i_2) composer.j(layoutDirectionKey);
        y0_2 pendingViewConfig = (y0_2) composer.j(viewConfigKey);
        P.a_2 pendingContent = w4.a_2.N(pendingModifier);
        composer.V();
        if (composer.L) {
          composer.k(nodeFactory);
        } else {
          composer.g0();
        }
        composer.x = false;
        I.A_2.K(composer, measurePolicyKey, pendingPolicy);
        I.A_2.K(composer, densitySetterKey, pendingDensity);
        I.A_2.K(composer, layoutDirKey, pendingLayoutDirection);
        f6.h.l(0, pendingContent, f6.h.e(composer, pendingViewConfig, viewConfigSetterKey, composer), composer, 2058660585);
        composer.S(-1163856341);
        // The progress indicator gets bottom spacing 26 above the fixed waiting text at size 16.
        U.l_2 progressModifier = u0.w_2.e(modifier, 0.0F, 0.0F, 0.0F, 26, 7);
        G.P_2.a(0.0F, 6, android.support.v4.media.session.b_2.h(2131100319, composer), composer, progressModifier);
        long fontSize = v5.a_2.z(16);
        G.Y_2.c(
          "Waiting for the purchase to be completed",
          x.C_2.c(modifier),
          textColor,
          fontSize,
          null,
          null,
          null,
          0L,
          null,
          new F0.g_2(3),
          0L,
          0,
          false,
          0,
          null,
          null,
          composer,
          3510,
          0,
          65008
        );
        B1.x_2.q(composer, false, false, true, false);
        composer.p(false);
        composer.p(false);
      } else {
        // Reached only when the two products are not both available and the status is not pending.
        ProductInfo lifetimeOnly = (ProductInfo) lifetimeState.getValue();
        if (lifetimeOnly != null && lifetimeOnly.available) {
          // Only the lifetime purchase is offered
          composer.S(-406747261);
          U.l_2 lifetimeBase = u0.w_2.c(x.C_2.c(modifier), padX, 4);
          composer.S(-1675683801);
          boolean lifetimeChanged = composer.e(buttonRef);
          Object lifetimeCached = composer.y();
          if (lifetimeChanged || lifetimeCached == emptyValue) {
            // Kind 2 runs the same link code as kind 1 but is a separate instance held in its own
            // cached slot.
            lifetimeCached = new ConstraintAction(buttonRef, 2);
            composer.e0(lifetimeCached);
          }
          e6.c_2 lifetimeConstraints = (e6.c_2) lifetimeCached;
          composer.p(false);
          U.l_2 lifetimeModifier = J0.j_2.a(lifetimeBase, optionsRef, lifetimeConstraints);
          composer.S(-483455358);
          n0.v_2 lifetimePolicy = x.n_2.a(centerHorizontally, composer);
          composer.S(-1323940314);
          G0.b_2 lifetimeDensity = (G0.b_2) composer.j(densityKey);
          G0.i_2 lifetimeLayoutDirection = (G0.i_2) composer.j(layoutDirectionKey);
          y0_2 lifetimeViewConfig = (y0_2) composer.j(viewConfigKey);
          P.a_2 lifetimeContent = w4.a_2.N(lifetimeModifier);
          composer.V();
          if (composer.L) {
            composer.k(nodeFactory);
          } else {
            composer.g0();
          }
          composer.x = false;
          I.A_2.K(composer, measurePolicyKey, lifetimePolicy);
          I.A_2.K(composer, densitySetterKey, lifetimeDensity);
          I.A_2.K(composer, layoutDirKey, lifetimeLayoutDirection);
          f6.h.l(0, lifetimeContent, f6.h.e(composer, lifetimeViewConfig, viewConfigSetterKey, composer), composer, 2058660585);
          composer.S(-1163856341);
          ProductInfo lifetime = (ProductInfo) lifetimeState.getValue();
          composer.S(-1938349244);
          if (lifetime != null) {
            ClickAction onLifetimeClick = new ClickAction(activity, 0, lifetime);
            String purchaseTitle = g1_2.R(2132017392, composer);
            composer.S(-1938335559);
            Y3.n_2 lifetimeDescription = new Y3.n_2(6);
            lifetimeDescription.b(g1_2.R(2132017344, composer));
            u0.e lifetimeDescriptionText = lifetimeDescription.h();
            composer.p(false);
            activity.PlanCard(onLifetimeClick, lifetime.price, purchaseTitle, lifetimeDescriptionText, composer, 32768);
          }
          B1.x_2.q(composer, false, false, false, true);
          composer.p(false);
          composer.p(false);
          composer.p(false);
        } else {
          // No layout applies: S is followed right away by p(false), so nothing is placed below
          // the button.
          composer.S(-405682473);
          composer.p(false);
        }
      }
      composer.p(false);
    } else {
      composer.M();
    }

    return S5.l_2.a;
  }
}
