/*
 * Runs one of four click handlers chosen by action. Actions 0 to 2 read target as a ProActivity,
 * log an analytics event with an empty Bundle, then start a billing flow for the payload's product
 * id. Any other action hands the payload, as a Measurement, to target called as a Function1. The
 * event is logged before the billing field is checked, so a missing billing object still leaves
 * the event recorded.
 */
package app.measure.ui;

import android.os.Bundle;

import app.ralsarix.Measurement;
import app.ralsarix.ProActivity;
import app.ralsarix.billing.BillingDataSource;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.BillingState;

// Click actions for the paywall (analytics event plus billing launch) and a
// callback that hands a measurement on.
public final class ClickAction implements Function0 {

	/**
	 * Action 1 logs tap_pro_subscription, while 0 and 2 both log tap_pro_lifetime; any value
	 * outside 0 to 2 takes the default path.
	 */
	public final int action;

	/**
	 * A ProActivity for actions 0 to 2 and a Function1 otherwise; the cast only happens when
	 * invoke runs.
	 */
	public final Object target;

	/**
	 * Read as a BillingState for actions 0 to 2 and as a Measurement otherwise.
	 */
	public final Object payload;

	public ClickAction(Object target, int action, Object payload) {
		this.action = action;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		switch (action) {
			case 0: {
				ProActivity host = (ProActivity) target;
				FirebaseAnalytics analytics = host.firebaseAnalytics;
				// A null field leads to throw null, which raises NullPointerException if the check
				// returns, so nothing is logged and no billing flow starts.
				if (analytics == null) {
					Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
					throw null;
				}
				analytics.logEvent("tap_pro_lifetime", new Bundle());
				BillingDataSource billing = host.billing;
				if (billing == null) {
					Intrinsics.throwUninitializedPropertyAccessException("billing");
					throw null;
				}
				billing.launchBillingFlow(host, ((BillingState) payload).getProductId());
				return Unit.INSTANCE;
			}
			case 1: {
				ProActivity host = (ProActivity) target;
				FirebaseAnalytics analytics = host.firebaseAnalytics;
				if (analytics == null) {
					Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
					throw null;
				}
				analytics.logEvent("tap_pro_subscription", new Bundle());
				BillingDataSource billing = host.billing;
				if (billing == null) {
					Intrinsics.throwUninitializedPropertyAccessException("billing");
					throw null;
				}
				billing.launchBillingFlow(host, ((BillingState) payload).getProductId());
				return Unit.INSTANCE;
			}
			case 2: {
				ProActivity host = (ProActivity) target;
				FirebaseAnalytics analytics = host.firebaseAnalytics;
				if (analytics == null) {
					Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
					throw null;
				}
				analytics.logEvent("tap_pro_lifetime", new Bundle());
				BillingDataSource billing = host.billing;
				if (billing == null) {
					Intrinsics.throwUninitializedPropertyAccessException("billing");
					throw null;
				}
				billing.launchBillingFlow(host, ((BillingState) payload).getProductId());
				return Unit.INSTANCE;
			}
			// Whatever the target returns is dropped, and Unit is returned on every path.
			default: {
				((Function1) target).invoke((Measurement) payload);
				return Unit.INSTANCE;
			}
		}
	}
}
