/*
 * A zero-argument Function0 whose invoke dispatches on kind, using two captured values, first and
 * second. Depending on kind, a branch resolves a rect, toggles a flag, registers an observer or an
 * entry, builds a datastore file path, combines boolean state, requests focus, measures the widest
 * line-break segment of a text, or derives a scroll-related float. Each branch casts its captured
 * values, so they must have the types that kind expects.
 */
package app.focus;

import android.content.Context;
import android.text.Layout;
import android.text.TextPaint;

import java.io.File;
import java.text.BreakIterator;
import java.util.Iterator;
import java.util.PriorityQueue;

import app.compose.MutableState;
import app.data.Holder;
import app.draw.DrawElement;
import app.focusing.FocusRequestResult;
import app.focusing.FocusRequester;
import app.geometry.Offsets;
import app.geometry.Rect;
import app.graphics.Entry;
import app.host.NodeRef;
import app.layout.LayoutCoordinates;
import app.metrics.Metrics;
import app.node.Registry;
import app.scroll.RectNode;
import app.scroll.ScrollState;
import app.size.SizeConversions;
import app.snapshot.SnapshotKt;
import app.sorting.SegmentComparator;
import app.state.FocusChangeHolder;
import app.storage.Serializer;
import app.text.CharSequenceIterator;
import app.ui.ModifierElement;
import app.util.MiscUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredValue extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredValue(Object first, int kind, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Rect rect = (Rect) this.first;
                // A non-null rect is returned as given. Only when it is null is a fallback built
                // from the node's own coordinates, with Offsets.ZERO as origin and the size from
                // SizeConversions.toSize.
                if (rect == null) {
                    LayoutCoordinates layoutCoordinates = ((DefaultParentNode) this.second).coordinates;
                    // Detached coordinates are treated as missing, so in that case this branch
                    // returns null instead of a rect.
                    if (layoutCoordinates == null || !layoutCoordinates.isAttached()) {
                        layoutCoordinates = null;
                    }
                    if (layoutCoordinates != null) {
                        long j = SizeConversions.toSize(layoutCoordinates.size());
                        rect = MiscUtils.rectFromOffsetSize(Offsets.ZERO, j);
                    } else {
                        rect = null;
                    }
                }
                return rect;
            case 1:
                MutableState mutableState = (MutableState) this.first;
                // Flips the stored Boolean, and a null value throws on unboxing. The holder's
                // notify_flag is then set to true on every call.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                FocusChangeHolder focusChangeHolder = (FocusChangeHolder) this.second;
                focusChangeHolder.notify_flag = true;
                return Unit.INSTANCE;
            case 2:
                SnapshotKt.addObserver((NodeRef) ((Holder) this.first).target, (Function0) this.second);
                return Unit.INSTANCE;
            case 3:
                ((DrawElement) (ModifierElement) this.first).getClass();
                throw null;
            case 4:
                ((Registry) this.first).register((Entry) this.second);
                return Unit.INSTANCE;
            case 5:
                Context context = (Context) this.first;
                ((Serializer) this.second).getClass();
                // The path is resolved against the application context's files directory, not
                // against the given context itself.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/saved.proto");
            case 6:
                // The || short-circuits, so the ActionLambda is invoked only when the state holds
                // false.
                return (Boolean) ((MutableState) this.first).getValue() || ((Boolean) ((ActionLambda) this.second).invoke()).booleanValue();
            case 7:
                FocusRequester focusRequester = (FocusRequester) this.first;
                // Throws before requesting when the requester's node is not initialized, so no
                // request is made in that case.
                if (!focusRequester.node.isInitialized()) {
                    throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                }
                focusRequester.request(FocusRequestResult.SUCCESS);
                // The unboxing call throws if the state holds null; otherwise the Boolean is
                // returned unchanged.
                Boolean value = (Boolean) ((MutableState) this.second).getValue();
                value.booleanValue();
                return value;
            case 8:
                CharSequence text = (CharSequence) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                TextPaint paint = (TextPaint) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "paint");
                BreakIterator lineInstance = BreakIterator.getLineInstance(paint.getTextLocale());
                lineInstance.setText(new CharSequenceIterator(text, text.length()));
                // Keeps the ten longest segments between line breaks and measures the widest of them.
                PriorityQueue priorityQueue = new PriorityQueue(10, new SegmentComparator(18));
                // i is the start of the current segment and next is its end; after each step the
                // old end becomes the new start. For breaks at 5 and 12, the segments are (0,5)
                // and (5,12). Empty text yields no break, so the result is 0.
                int i = 0;
                int next = lineInstance.next();
                while (next != -1) {
                    if (priorityQueue.size() < 10) {
                        priorityQueue.add(new Pair(i, next));
                    } else {
                        Pair segment = (Pair) priorityQueue.peek();
                        // Once ten segments are held, a new one replaces the queue head only if
                        // its span is strictly longer than the head's.
                        if (segment != null && ((Number) segment.getSecond()).intValue() - ((Number) segment.getFirst()).intValue() < next - i) {
                            priorityQueue.poll();
                            priorityQueue.add(new Pair(i, next));
                        }
                    }
                    int next2 = lineInstance.next();
                    i = next;
                    next = next2;
                }
                Iterator it = priorityQueue.iterator();
                float f2 = 0.0f;
                while (it.hasNext()) {
                    Pair segment2 = (Pair) it.next();
                    // Width is measured only for the kept segments, and the largest desired width
                    // wins.
                    f2 = Math.max(f2, Layout.getDesiredWidth(text, ((Number) segment2.getFirst()).intValue(), ((Number) segment2.getSecond()).intValue(), paint));
                }
                return Float.valueOf(f2);
            default:
                RectNode rectNode = (RectNode) this.first;
                // With scrolling, the result is the scroll position plus one. Otherwise it is
                // metrics.offset() plus scaledValue divided by 100000, so an offset of 2 and a
                // scaledValue of 50000 give 2.5.
                if (rectNode.usesScroll) {
                    return Float.valueOf(((ScrollState) this.second).position.floatValue() + 1.0f);
                }
                Metrics metrics = rectNode.metrics;
                return Float.valueOf(metrics.offset() + (metrics.scaledValue() / 100000.0f));
        }
    }
}
