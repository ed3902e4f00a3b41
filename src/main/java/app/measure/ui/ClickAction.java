package app.measure.ui;

import android.os.Bundle;

import app.ralsarix.Measurement;
import app.ralsarix.ProActivity;
import app.ralsarix.billing.BillingDataSource;

import com.google.firebase.analytics.FirebaseAnalytics;

import product.ProductInfo;

// Click actions for the paywall (analytics event plus billing launch) and a
// callback that hands a measurement on.
public final class ClickAction implements e6.a_2 {

	/**
	 * Actions 0 and 2 log tap_pro_lifetime and action 1 logs tap_pro_subscription. All three then
	 * launch billing for the payload's productId. Any other value passes the payload, cast to
	 * Measurement, to target.
	 */
	public final int action;

	public final Object target;

	public final Object payload;

	public ClickAction(Object target, int action, Object payload) {
		this.action = action;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final Object J() {
		switch (action) {
			case 0: {
				ProActivity host = (ProActivity) target;
				FirebaseAnalytics analytics = host.firebaseAnalytics;
				// A null field leads to throw null, which raises NullPointerException if f6.i_2.i
				// returns, so nothing is logged and no billing flow starts.
				if (analytics == null) {
					f6.i_2.i("firebaseAnalytics");
					throw null;
				}
				analytics.a(new Bundle(), "tap_pro_lifetime");
				BillingDataSource billing = host.billing;
				// By this point the event has already been logged, even though the billing flow
				// then fails to start.
				if (billing == null) {
					f6.i_2.i("billing");
					throw null;
				}
				billing.launchBillingFlow(host, ((ProductInfo) payload).productId);
				return S5.l_2.a;
			}
			case 1: {
				ProActivity host = (ProActivity) target;
				FirebaseAnalytics analytics = host.firebaseAnalytics;
				if (analytics == null) {
					f6.i_2.i("firebaseAnalytics");
					throw null;
				}
				analytics.a(new Bundle(), "tap_pro_subscription");
				BillingDataSource billing = host.billing;
				if (billing == null) {
					f6.i_2.i("billing");
					throw null;
				}
				billing.launchBillingFlow(host, ((ProductInfo) payload).productId);
				return S5.l_2.a;
			}
			case 2: {
				ProActivity host = (ProActivity) target;
				FirebaseAnalytics analytics = host.firebaseAnalytics;
				if (analytics == null) {
					f6.i_2.i("firebaseAnalytics");
					throw null;
				}
				analytics.a(new Bundle(), "tap_pro_lifetime");
				BillingDataSource billing = host.billing;
				if (billing == null) {
					f6.i_2.i("billing");
					throw null;
				}
				billing.launchBillingFlow(host, ((ProductInfo) payload).productId);
				return S5.l_2.a;
			}
			default: {
				((e6.c_2) target).c((Measurement) payload);
				return S5.l_2.a;
			}
		}
	}
}
