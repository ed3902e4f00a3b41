/*
 * Receives purchase updates from the Play Billing client and forwards the billing result and
 * purchase list to the BillingDataSource given at construction.
 */
package app.billing.flow;

import app.ralsarix.billing.BillingDataSource;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseResultListener implements PurchasesUpdatedListener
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
	
	public void onPurchasesUpdated(
			final BillingResult billingResult,
			final List
					arrayList) {
		final BillingDataSource source = this.billingSource;
		// Whatever classId holds, the billing result and list reach the data source unchanged; a
		// null list is passed along as is.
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
