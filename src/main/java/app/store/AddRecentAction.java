/*
 * Coroutine lambda that makes one MeasurementType the newest entry of the Saved recent list and
 * returns the updated Saved. The list runs oldest to newest, with the item appended last and any
 * earlier copy removed. When five entries are already stored, the oldest is dropped if that is
 * needed to make room. invoke binds the incoming Saved through create and runs invokeSuspend at
 * once with Unit.
 */
package app.store;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.measure.ui.MeasurementType;
import app.measure.ui.SavedBuilder;
import app.ralsarix.Saved;


import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

public final class AddRecentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final MeasurementType recentItem;

    public AddRecentAction(MeasurementType recentItem, Continuation continuation) {
        super(2, continuation);
        this.recentItem = recentItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AddRecentAction action = new AddRecentAction(recentItem, continuation);
        action.state = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Saved saved = (Saved) this.state;
        List<MeasurementType> recentList = saved.getRecentList();
        Intrinsics.checkNotNullExpressionValue(recentList, "getRecentList(...)");
        Object last = CollectionsKt.lastOrNull(recentList);
        // When the item is already the newest entry, the stored value is returned as is, so
        // nothing is rebuilt.
        if (last == recentItem) {
            return saved;
        }
        SavedBuilder builder = (SavedBuilder) saved.toBuilder();
        // Set to 1 when the item already sits earlier in the list and 0 otherwise; it decides
        // whether an old entry must be dropped.
        int wasPresent = saved.getRecentList().contains(recentItem) ? 1 : 0;
        if (saved.getRecentCount() == 5) {
            // The list is full: keep only the newest entries so the item still fits at the end.
            List<MeasurementType> builderRecentList = saved.getRecentList();
            Intrinsics.checkNotNullExpressionValue(builderRecentList, "getRecentList(...)");
            // The start index is 0 when the item is present and 1 when it is not. With five
            // entries [A,B,C,D,E], adding F keeps B..E, while adding B keeps all five and the loop
            // below filters B out.
            IntRange range = RangesKt.until(saved.getRecentCount() - (5 - (wasPresent ^ 1)), saved.getRecentCount());
            Intrinsics.checkNotNullParameter(range, "indices");
            List toKeep;
            if (range.isEmpty()) {
                toKeep = EmptyList.INSTANCE;
            } else {
                int end = range.getLast() + 1;
                toKeep = CollectionsKt.toList(builderRecentList.subList(range.getFirst(), end));
            }
            builder.clearRecent();
            for (MeasurementType item : (List<MeasurementType>) toKeep) {
                // Items are compared by reference; skipping the item here prevents a duplicate
                // before it is appended at the end.
                if (item != recentItem) {
                    builder.addRecent(item);
                }
            }
        } else if (wasPresent != 0) {
            List<MeasurementType> builderRecentList = saved.getRecentList();
            Intrinsics.checkNotNullExpressionValue(builderRecentList, "getRecentList(...)");
            ArrayList<MeasurementType> list = new ArrayList<>();
            for (MeasurementType element : builderRecentList) {
                if (element != recentItem) {
                    list.add(element);
                }
            }
            builder.clearRecent();
            for (MeasurementType item : list) {
                builder.addRecent(item);
            }
        }
        // Every path that does not return early reaches this line, so the item always ends up
        // last.
        builder.addRecent(recentItem);
        return builder.build();
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Saved saved = (Saved) value;
        return ((AddRecentAction) create(saved, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
