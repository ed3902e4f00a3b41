/*
 * One Function3 that dispatches on kind to a family of small composition bodies, each using the
 * single captured arg. Kinds 0, 1, 5, 6, 7 and the default take (Modifier, Composer, int) and
 * remember a node or callback, so later passes get back the same instance until a keyed input
 * changes. Kinds 2, 3 and 4 take (Applier, SlotWriter, RememberManager) and make one change to the
 * applier, the side-effect list or the slot table. Kind 8 takes a ComposeScope and issues a
 * ComposableCall.
 */
package app.focus;

import app.compose.Anchor;
import app.compose.Applier;
import app.compose.ComposeConstants;
import app.compose.ComposeRuntime;
import app.compose.ComposeScope;
import app.compose.ComposeToken;
import app.compose.Composer;
import app.compose.FocusStateSource;
import app.compose.MutableState;
import app.compose.RememberManager;
import app.compose.SlotWriter;
import app.focusing.FocusDefaults;
import app.focusing.FocusEventListenerNode;
import app.focusing.FocusRequester;
import app.focusing.FocusRequesterModifierNode;
import app.host.NodeRef;
import app.interaction.FocusableNode;
import app.modifier.ModifierKey;
import app.node.Locals;
import app.node.NodeFactories;
import app.relocation.BringIntoViewRequester;
import app.ui.EmptyModifier;
import app.ui.Modifier;

import com.google.android.gms.internal.measurement.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposedLambda extends Lambda implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 8 each have their own case, and every other value,
     * negative ones included, takes the default FocusableNode branch.
     */
    public final int kind;
    /**
     * Captured input whose type depends on kind; each branch casts it, so a value of the wrong
     * type throws ClassCastException.
     */
    public final Object arg;

    public ComposedLambda(int kind, Object arg) {
        super(3);
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Marks a remembered slot that holds nothing yet; each remember block below compares
        // against it to detect its first composition.
        ComposeToken state = ComposeConstants.EMPTY_SENTINEL;
        // Loop index used only by kind 2.
        int i = 0;
        Object obj4 = this.arg;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                // Each startReplaceableGroup in these branches is matched by an
                // endReplaceableGroup before the branch returns, with the inner group wrapping
                // exactly one remembered slot; keep the pairs balanced and in this nesting order
                // when editing.
                composer.startReplaceableGroup(-992853993);
                EntryScope defaultParent = android.support.v4.media.session.b_2.Q(composer);
                composer.startReplaceableGroup(1157296644);
                // The node is rebuilt only when the scope returned by b_2.Q differs from the
                // previous pass or the slot is empty; otherwise the earlier DefaultParentNode is
                // reused.
                boolean changed = composer.changed(defaultParent);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == state) {
                    Intrinsics.checkNotNullParameter(defaultParent, "defaultParent");
                    rememberedValue = new DefaultParentNode(defaultParent);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup(false);
                DefaultParentNode defaultParentNode2 = (DefaultParentNode) rememberedValue;
                FocusNodeBase focusNode = (FocusNodeBase) obj4;
                // Runs on every pass, not only when the node is created, passing a BoundCallback
                // that ties focusNode to the current remembered node.
                ComposeRuntime.observeNode(focusNode, new BoundCallback(focusNode, 0, defaultParentNode2), composer);
                composer.endReplaceableGroup(false);
                return defaultParentNode2;
            case 1:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier2, "$this$composed");
                composer2.startReplaceableGroup(-852052847);
                EntryScope defaultParent2 = android.support.v4.media.session.b_2.Q(composer2);
                composer2.startReplaceableGroup(1157296644);
                boolean changed2 = composer2.changed(defaultParent2);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == state) {
                    Intrinsics.checkNotNullParameter(defaultParent2, "defaultParent");
                    rememberedValue2 = new BringIntoViewNode(defaultParent2);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                composer2.endReplaceableGroup(false);
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) rememberedValue2;
                bringIntoViewNode.getClass();
                // responder is reassigned on every pass, outside the remember block, so a new
                // requester takes effect on the existing node. The node itself is replaced only
                // when the scope changes.
                bringIntoViewNode.responder = (BringIntoViewRequester) obj4;
                composer2.endReplaceableGroup(false);
                return bringIntoViewNode;
            case 2:
                Applier applier = (Applier) obj;
                SlotWriter slotWriter = (SlotWriter) obj2;
                RememberManager manager = (RememberManager) obj3;
                Intrinsics.checkNotNullParameter(applier, "applier");
                Intrinsics.checkNotNullParameter(slotWriter, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(manager, "<anonymous parameter 2>");
                Object[] objArr = (Object[]) obj4;
                int length = objArr.length;
                // Pushes the array's elements onto the applier in index order; an empty array
                // pushes nothing. The slot writer and manager are checked for null but otherwise
                // unused.
                while (i < length) {
                    applier.push(objArr[i]);
                    i++;
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((Applier) obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((SlotWriter) obj2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter((RememberManager) obj3, "rememberManager");
                Function0 function0 = (Function0) obj4;
                // The effect is only queued on the remember manager's sideEffects list here; this
                // branch does not run it.
                Intrinsics.checkNotNullParameter(function0, "effect");
                ((RememberManager) obj3).sideEffects.add(function0);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((Applier) obj, "<anonymous parameter 0>");
                SlotWriter slotWriter2 = (SlotWriter) obj2;
                Intrinsics.checkNotNullParameter(slotWriter2, "slots");
                Intrinsics.checkNotNullParameter((RememberManager) obj3, "<anonymous parameter 2>");
                Anchor anchor = (Anchor) obj4;
                Intrinsics.checkNotNullParameter(anchor, "anchor");
                // The anchor is resolved to its current index at apply time, and the slot at that
                // index is then removed.
                slotWriter2.remove(slotWriter2.indexOf(anchor));
                return unit;
            case 5:
                Modifier modifier3 = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier3, "$this$composed");
                composer3.startReplaceableGroup(-1741761824);
                composer3.startReplaceableGroup(-492369756);
                // This state has no key, so it is created once with the NEVER_EQUAL policy and an
                // initial value of null, then kept on every later pass.
                Object rememberedValue3 = composer3.rememberedValue();
                if (rememberedValue3 == state) {
                    rememberedValue3 = ComposeRuntime.mutableStateOf(null, ComposeToken.NEVER_EQUAL);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                composer3.endReplaceableGroup(false);
                MutableState mutableState = (MutableState) rememberedValue3;
                EmptyModifier companion = EmptyModifier.INSTANCE;
                composer3.startReplaceableGroup(511388516);
                boolean stateChanged = composer3.changed(mutableState);
                FocusStateSource focusStateSource = (FocusStateSource) obj4;
                // The non-short-circuit | makes the second changed check run even when the first
                // already reports a change. The callback is rebuilt when either the state or
                // focusStateSource changes.
                boolean changed3 = stateChanged | composer3.changed(focusStateSource);
                Object rememberedValue4 = composer3.rememberedValue();
                if (changed3 || rememberedValue4 == state) {
                    rememberedValue4 = new BoundCallback(mutableState, 11, focusStateSource);
                    composer3.updateRememberedValue(rememberedValue4);
                }
                composer3.endReplaceableGroup(false);
                Function1 function1 = (Function1) rememberedValue4;
                ModifierKey defaultKey = FocusDefaults.DEFAULT;
                Intrinsics.checkNotNullParameter(function1, "onFocusEvent");
                // Unlike the node-returning branches, this one returns a Modifier: a kind-6
                // instance carrying the remembered callback is handed to g1_2.u together with the
                // empty modifier.
                Modifier c = g1_2.u(companion, new ComposedLambda(6, function1));
                composer3.endReplaceableGroup(false);
                return c;
            case 6:
                Modifier modifier4 = (Modifier) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier4, "$this$composed");
                composer4.startReplaceableGroup(607036704);
                composer4.startReplaceableGroup(1157296644);
                Function1 function12 = (Function1) obj4;
                boolean changed4 = composer4.changed(function12);
                Object rememberedValue5 = composer4.rememberedValue();
                if (changed4 || rememberedValue5 == state) {
                    rememberedValue5 = new FocusEventListenerNode(function12);
                    composer4.updateRememberedValue(rememberedValue5);
                }
                composer4.endReplaceableGroup(false);
                FocusEventListenerNode focusEventListenerNode = (FocusEventListenerNode) rememberedValue5;
                composer4.startReplaceableGroup(1157296644);
                // The side-effect lambda is keyed on the listener node, so a node rebuilt for a
                // changed callback also gets a fresh ActionLambda. SideEffect receives that lambda
                // on every pass.
                boolean changed5 = composer4.changed(focusEventListenerNode);
                Object rememberedValue6 = composer4.rememberedValue();
                if (changed5 || rememberedValue6 == state) {
                    rememberedValue6 = new ActionLambda(13, focusEventListenerNode);
                    composer4.updateRememberedValue(rememberedValue6);
                }
                composer4.endReplaceableGroup(false);
                ComposeRuntime.SideEffect((Function0) rememberedValue6, composer4);
                composer4.endReplaceableGroup(false);
                return focusEventListenerNode;
            case 7:
                Modifier modifier5 = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier5, "$this$composed");
                composer5.startReplaceableGroup(-307396750);
                composer5.startReplaceableGroup(1157296644);
                FocusRequester focusRequester = (FocusRequester) obj4;
                // A new FocusRequesterModifierNode is made only on first composition or when a
                // different FocusRequester is passed; otherwise the earlier node is returned.
                boolean changed6 = composer5.changed(focusRequester);
                Object rememberedValue7 = composer5.rememberedValue();
                if (changed6 || rememberedValue7 == state) {
                    rememberedValue7 = new FocusRequesterModifierNode(focusRequester);
                    composer5.updateRememberedValue(rememberedValue7);
                }
                composer5.endReplaceableGroup(false);
                FocusRequesterModifierNode focusRequesterModifierNode = (FocusRequesterModifierNode) rememberedValue7;
                composer5.endReplaceableGroup(false);
                return focusRequesterModifierNode;
            case 8:
                // Groups are opened and closed on the scope's own composer, while g1_2.K receives
                // the composer passed as the second argument, so the two must not be swapped.
                Composer scopeComposer = ((ComposeScope) obj).composer;
                Composer composer6 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scopeComposer, "$this$null");
                // The modifier returned by g1_2.K is passed to ComposableCall together with
                // Locals.DEFAULT_KEY inside the scope's group.
                Modifier K = g1_2.K(composer6, (Modifier) obj4);
                scopeComposer.startReplaceableGroup(509942095);
                NodeFactories.DEFAULT.getClass();
                ComposeRuntime.ComposableCall(scopeComposer, Locals.DEFAULT_KEY, K);
                scopeComposer.endReplaceableGroup(false);
                return unit;
            default:
                Modifier modifier6 = (Modifier) obj;
                Composer composer7 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier6, "$this$composed");
                composer7.startReplaceableGroup(1176407768);
                composer7.startReplaceableGroup(1157296644);
                NodeRef source = (NodeRef) obj4;
                // The FocusableNode is keyed on the NodeRef and is recreated only on first
                // composition or when a different source arrives.
                boolean changed7 = composer7.changed(source);
                Object rememberedValue8 = composer7.rememberedValue();
                if (changed7 || rememberedValue8 == state) {
                    rememberedValue8 = new FocusableNode(source);
                    composer7.updateRememberedValue(rememberedValue8);
                }
                composer7.endReplaceableGroup(false);
                FocusableNode focusableNode = (FocusableNode) rememberedValue8;
                composer7.endReplaceableGroup(false);
                return focusableNode;
        }
    }
}
