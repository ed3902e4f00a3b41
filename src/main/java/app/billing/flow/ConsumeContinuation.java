/*
 * Keeps the paused state of BillingDataSource.consumePurchases: the resumed value, the step label
 * and the source it runs on, so the static method can be re-entered.
 */
package app.billing.flow;

import app.ralsarix.billing.BillingDataSource;

import coroutineimpl.ContinuationImpl;

public final class ConsumeContinuation extends ContinuationImpl
{
	public Object value;
	
	public int label;
	
	public final BillingDataSource outer;
	
	public BillingDataSource billingSource;
	
	public ConsumeContinuation(final BillingDataSource
	                                   outer, final
	                                   ContinuationImpl $completion)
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
		// Calls the static consumePurchases again with the same source and this continuation, so
		// the flagged label makes it pick up where it paused.
		return BillingDataSource.consumePurchases(this.outer, this);
	}
}
