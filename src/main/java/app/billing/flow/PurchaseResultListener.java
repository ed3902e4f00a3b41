package app.billing.flow;

import app.ralsarix.billing.BillingDataSource;

import billingapi.BillingResult;

import java.util.ArrayList;

/**
 * Forwards purchase results to the billing source. Every classId value leads to the same
 * onPurchasesUpdated call.
 */
public final class PurchaseResultListener
{
	public final int classId;
	
	public final BillingDataSource billingSource;
	
	public PurchaseResultListener
			(final BillingDataSource
					 billingSource, final int
					 classId) {
		this.classId = classId;
		this.billingSource = billingSource;
	}
	
	public void onPurchasesResult(
			final BillingResult billingResult,
			final ArrayList
					arrayList) {
		final BillingDataSource source = this.billingSource;
		switch(this.classId) {
			default: {
				source.onPurchasesUpdated(billingResult, arrayList);
				return;
			}
			case 0: {
				source.onPurchasesUpdated(billingResult, arrayList);
				return;
			}
		}
	}
}
