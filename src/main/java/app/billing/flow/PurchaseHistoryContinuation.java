/*
 * Holds the paused state of a MappingCollector emit call and hands control back to emit when the
 * coroutine resumes.
 */
package app.billing.flow;

import continuation.Continuation;

import coroutineimpl.ContinuationImpl;

public final class PurchaseHistoryContinuation extends ContinuationImpl
{
	public Object result;
	
	public int label;
	
	public final MappingCollector outer;
	
	public PurchaseHistoryContinuation(final MappingCollector
	                                           outer, final
	                                           Continuation $completion)
	{
		super($completion);
		this.outer = outer;
	}
	
	@Override
	public final Object invokeSuspend(final Object result)
	{
		this.result = result;
		// The sign bit marks that the call is being resumed.
		final int label = this.label | 0x80000000;
		this.label = label;
		// Re-entering emit with this object lets it restore its step from label and read the
		// resumed value from result.
		return this.outer.emit(null, this);
	}
}
