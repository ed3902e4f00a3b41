/*
 * A suspending block run as a resumable state machine: label records where to continue, 0 for a
 * fresh start and 1 after the data store update has suspended. create builds a new instance with
 * the captured view model and measurement for each launch, and invoke starts that instance with a
 * Unit result. The update is the only suspending step, so the job ends as soon as the update
 * completes.
 */
package saved;

import app.ralsarix.Measurement;

import app.store.RemoveBookmarkAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes a saved measurement (the details dialog's delete): the bookmark with its timestamp is
 * removed from the data store. Launched in the view model's scope.
 */
public final class RemoveBookmarkJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SavedViewModel viewModel;
    public final Measurement measurement;

    public RemoveBookmarkJob(SavedViewModel viewModel, Measurement measurement, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.measurement = measurement;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveBookmarkJob(viewModel, measurement, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // label becomes 1 before the call, so if the update suspends, the resumed call
                // lands in case 1 and only checks the outcome.
                if (viewModel.repository.dataStore.updateData(new RemoveBookmarkAction(measurement, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed update arrives as a failure result and is rethrown here to the
                // launching scope.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveBookmarkJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
