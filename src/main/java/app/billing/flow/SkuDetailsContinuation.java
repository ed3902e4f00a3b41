/*
 * Keeps the paused state of BillingDataSource.querySkuDetails, with the resumed value, step label,
 * source and a slot for SKU strings, so the static query can be resumed.
 */
package app.billing.flow;

import app.ralsarix.billing.BillingDataSource;

import coroutineimpl.ContinuationImpl;

public final class SkuDetailsContinuation extends ContinuationImpl
{
	public Object value;
	
	public int label;
	
	public final BillingDataSource outer;
	
	public String[] skus;
	
	public SkuDetailsContinuation(final BillingDataSource
	                                      that,
	                              final ContinuationImpl
	                                      $completion)
	{
		super($completion);
		this.outer = that;
	}
	
	@Override
	public final Object invokeSuspend(final Object obj)
	{
		this.value = obj;
		// The sign bit marks that the call is being resumed.
		final int label = this.label | 0x80000000;
		this.label = label;
		// Re-enters querySkuDetails with null for both middle arguments and this continuation,
		// relying on the flagged label to mark a resume.
		return BillingDataSource.querySkuDetails(this.outer, null, null, this);
	}
}
