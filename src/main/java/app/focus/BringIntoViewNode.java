/*
 * Carries the bring-into-view requester for one modifier and forwards requests as suspending
 * actions. bringIntoView packages the caller's coordinates and rect supplier into a
 * BringIntoViewAction. bringChildIntoView records the request, maps its rect into parent space
 * through the responder, then runs a BringChildAction with both rects. Both methods pass the
 * action and the continuation to z_2.c, then return COROUTINE_SUSPENDED unchanged when that is the
 * result, and Unit otherwise.
 */
package app.focus;

import app.geometry.Rect;
import app.layout.LayoutCoordinates;
import app.modifier.ModifierKey;
import app.modifier.ModifierNode;
import app.nodes.PlacementInfo;
import app.relocation.BringIntoViewRequester;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import o6.z_2;

public final class BringIntoViewNode extends EntryHandler implements ModifierNode, BringIntoViewModifier {
    /**
     * Must be assigned before bringChildIntoView runs; while it is still null, that method throws
     * an uninitialized-property exception.
     */
    public BringIntoViewRequester responder;
    public Pair pendingRect;
    public Pair requestedRect;

    public BringIntoViewNode(EntryScope entryScope) {
        super(entryScope);
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates layoutCoordinates, Function0 function0, Continuation continuation) {
        Object c = z_2.c(new BringIntoViewAction(this, layoutCoordinates, function0, null), continuation);
        return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : Unit.INSTANCE;
    }

    /**
     * The responder must already be placed: a null bounds throws IllegalStateException before any
     * action starts, but requestedRect has already been overwritten by then.
     */
    public static final Object bringChildIntoView(BringIntoViewNode node, Pair request, LayoutCoordinates layoutCoordinates, BringIntoViewAction continuation) {
        node.requestedRect = request;
        Rect requirementRect = (Rect) request.getFirst();
        BringIntoViewRequester responder = node.responder;
        if (responder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("responder");
            throw null;
        }
        Intrinsics.checkNotNullParameter(requirementRect, "localRect");
        PlacementInfo bounds = responder.bounds;
        if (bounds == null) {
            throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
        }
        // Converts the request's local rect into the parent's space using the responder's placed
        // coordinates; BringChildAction receives both the original and the converted rect.
        Rect outputRect = responder.toParentRect(requirementRect, bounds.coordinates);
        Object o = z_2.c(new BringChildAction(node, layoutCoordinates, requirementRect, outputRect, null), continuation);
        return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
    }

    @Override
    public final ModifierKey getKey() {
        return BringIntoViewKey.INSTANCE;
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
