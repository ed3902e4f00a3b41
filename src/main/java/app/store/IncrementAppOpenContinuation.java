/*
 * Continuation kept while MappingCollector.emit is suspended during the app-open update; on resume
 * it saves the result, sets the top bit of label, and re-enters owner.emit with null and itself.
 */
package app.store;

import app.billing.flow.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IncrementAppOpenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public IncrementAppOpenContinuation(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
