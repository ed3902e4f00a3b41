/*
 * Coroutine lambda that removes from the stored Saved the first bookmark whose timestamp equals
 * the given Measurement's. It returns the updated Saved, or the original when nothing matches.
 * invoke binds the incoming Saved through create and runs invokeSuspend at once with Unit.
 */
package app.store;

import kotlin.Unit;

import app.measure.ui.SavedBuilder;
import app.ralsarix.Measurement;
import app.ralsarix.Saved;


import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class RemoveBookmarkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final Measurement measurement;

    public RemoveBookmarkAction(Measurement measurement, Continuation continuation) {
        super(2, continuation);
        this.measurement = measurement;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RemoveBookmarkAction action = new RemoveBookmarkAction(measurement, continuation);
        action.state = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Saved saved = (Saved) this.state;
        List<Measurement> bookmarksList = saved.getBookmarksList();
        Intrinsics.checkNotNullExpressionValue(bookmarksList, "getBookmarksList(...)");
        // Bookmarks are matched by their timestamp.
        Iterator<Measurement> iterator = bookmarksList.iterator();
        // index counts the bookmarks passed so far; reaching the end of the list sets it to -1 to
        // mark that nothing was found.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // The first match wins, so with duplicate timestamps only the earliest bookmark is
            // removed, e.g. timestamps [10,20,20] and a target of 20 remove index 1.
            if (iterator.next().getTimestamp() == measurement.getTimestamp()) {
                break;
            }
            index++;
        }
        // When nothing matches, the unchanged Saved is returned without building a copy; an empty
        // bookmark list also ends up here.
        if (index == -1) {
            return saved;
        }
        SavedBuilder builder = (SavedBuilder) saved.toBuilder();
        // Removal is by position, using the index found above in the unchanged list.
        builder.removeBookmarks(index);
        return builder.build();
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Saved saved = (Saved) value;
        return ((RemoveBookmarkAction) create(saved, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
