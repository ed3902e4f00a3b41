/*
 * Coroutine lambda that takes the stored Saved value and returns a new one with a bookmark
 * appended, built from a MeasurementBuilder. invoke makes a fresh instance bound to the incoming
 * Saved through create, then runs invokeSuspend directly with Unit, so the update finishes within
 * that one call.
 */
package app.store;

import kotlin.Unit;

import app.measure.ui.MeasurementBuilder;
import app.measure.ui.SavedBuilder;
import app.ralsarix.Measurement;
import app.ralsarix.Saved;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class AddBookmarkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final MeasurementBuilder measurementProvider;

    public AddBookmarkAction(MeasurementBuilder measurementProvider, Continuation continuation) {
        super(2, continuation);
        this.measurementProvider = measurementProvider;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AddBookmarkAction action = new AddBookmarkAction(measurementProvider, continuation);
        // The Saved passed in becomes the state that invokeSuspend reads.
        action.state = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume result holds a failure; on the invoke path the result is Unit,
        // so nothing is thrown.
        ResultKt.throwOnFailure(result);
        SavedBuilder builder = (SavedBuilder) ((Saved) state).toBuilder();
        // A new Measurement is built from the provider on every run, so each call appends the
        // builder's current contents.
        Measurement measurement = (Measurement) measurementProvider.build();
        builder.addBookmarks(measurement);
        return builder.build();
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Saved saved = (Saved) value;
        return ((AddBookmarkAction) create(saved, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
