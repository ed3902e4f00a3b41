/*
 * Keeps the paused state of BillingDataSource.processPurchase, holding the resumed value, step
 * label, source and a Purchase slot, and re-enters the static method when resumed.
 */
package app.billing.flow;

import app.ralsarix.billing.BillingDataSource;

import com.android.billingclient.api.Purchase;

import coroutineimpl.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl
{
	public Object value;
	
	public int label;
	
	public final BillingDataSource outer;
	
	public BillingDataSource billingSource;
	
	public Purchase purchase;
	
	public PurchaseContinuation(final BillingDataSource
	                                    outer,
	                            final ContinuationImpl
	                                    $completion)
	{
		super($completion);
		this.outer = outer;
	}
	
	@Override
	public final Object invokeSuspend(final Object obj)
	{
		this.value = obj;
		// The sign bit marks that the call is being resumed.
		final int label = this.label | 0x80000000;
		this.label = label;
		// Re-enters processPurchase with null as its second argument and this continuation, whose
		// flagged label marks the call as a resume.
		return BillingDataSource.processPurchase(this.outer, null, this);
	}
}
