/*
 * Coroutine lambda that returns a copy of the stored Saved with its app-open count raised by one.
 * invoke binds the incoming Saved through create, which builds a fresh instance of arity 2, then
 * runs invokeSuspend with Unit, so the update finishes in the same call.
 */
package app.store;

import kotlin.Unit;

import app.measure.ui.SavedBuilder;
import app.ralsarix.Saved;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class IncrementAppOpenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IncrementAppOpenAction action = new IncrementAppOpenAction(2, continuation);
        action.state = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Saved saved = (Saved) this.state;
        SavedBuilder builder = (SavedBuilder) saved.toBuilder();
        // A stored count of 7 gives 8.
        int nextCount = saved.getAppOpenCount() + 1;
        builder.setAppOpenCount(nextCount);
        return builder.build();
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Saved saved = (Saved) value;
        return ((IncrementAppOpenAction) create(saved, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Arity 2 matches the two arguments invoke takes: the Saved value and the continuation.
     */
    public IncrementAppOpenAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
