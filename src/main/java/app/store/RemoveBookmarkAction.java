package app.store;

import kotlin.Unit;

import app.measure.ui.ProtoMessage;
import app.ralsarix.Measurement;
import app.ralsarix.Saved;

import com.google.protobuf.U_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util.Results;

/**
 * Update that removes one stored bookmark whose timestamp equals the given measurement's.
 */
public final class RemoveBookmarkAction extends SuspendLambda implements Function2 {
    public Object state;
    public final Measurement measurement;

    public RemoveBookmarkAction(Measurement measurement, Continuation continuation) {
        super(2, continuation);
        this.measurement = measurement;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        RemoveBookmarkAction action = new RemoveBookmarkAction(measurement, continuation);
        action.state = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Results.throwOnFailure(o);
        Saved saved = (Saved) this.state;
        List<Measurement> bookmarksList = saved.getBookmarksList();
        Intrinsics.checkNotNullExpressionValue(bookmarksList, "getBookmarksList(...)");
        // Bookmarks are matched by their timestamp.
        Iterator<Measurement> iterator = bookmarksList.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // The search stops at the first match. Later bookmarks with the same timestamp stay.
            if (iterator.next().getTimestamp() == measurement.getTimestamp()) {
                break;
            }
            index++;
        }
        U_2 builder = (ProtoMessage) saved.toBuilder();
        // Every write to builder.b is preceded by builder.d().
        builder.d();
        ((Saved) builder.b).removeBookmarks(index);
        return builder.b();
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Saved saved = (Saved) o;
        return ((RemoveBookmarkAction) a((Continuation) o1, saved)).invokeSuspend(Unit.INSTANCE);
    }
}
