package app.store;

import kotlin.Unit;

import app.measure.ui.ProtoMessage;
import app.ralsarix.Saved;

import com.google.protobuf.U_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util.Results;

/**
 * Update that returns a copy of Saved with appOpenCount raised by one.
 */
public final class IncrementAppOpenAction extends SuspendLambda implements Function2 {
    public Object state;

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // The arity 2 matches the other actions: the state and the continuation.
        IncrementAppOpenAction action = new IncrementAppOpenAction(2, continuation);
        action.state = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Results.throwOnFailure(o);
        Saved saved = (Saved) this.state;
        U_2 builder = (ProtoMessage) saved.toBuilder();
        // This is plain int addition, so a count at Integer.MAX_VALUE wraps to a negative value.
        int nextCount = saved.getAppOpenCount() + 1;
        builder.d();
        ((Saved) builder.b).setAppOpenCount(nextCount);
        return builder.b();
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Saved saved = (Saved) o;
        return ((IncrementAppOpenAction) a((Continuation) o1, saved)).invokeSuspend(Unit.INSTANCE);
    }

    public IncrementAppOpenAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
