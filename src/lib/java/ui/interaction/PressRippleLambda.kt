/*
 * Sets up pointer input for a tappable element. It stores the centre of the input area and builds
 * press and tap handlers from the shared interaction state. It then hands both handlers to a
 * tap-and-press gesture, which runWithRetry restarts for each new gesture once all pointers are
 * lifted.
 */
package ui.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.toOffset
import ui.gestures.PressScope
import ui.gestures.TapAndPressGestureLambda

class PressRippleLambda(
    val centerOffset: MutableState<Offset>,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val pressedInteraction: MutableState<PressInteraction.Press?>,
    val delayPressInteraction: State<() -> Boolean>,
    val onClickState: State<() -> Unit>
) {
    suspend fun invoke(pointerInputScope: PointerInputScope) {
        // Remember the centre of the pointer input area
        centerOffset.value = pointerInputScope.size.center.toOffset()

        val onPress = PressHandlerLambda(enabled, interactionSource, pressedInteraction, delayPressInteraction)
        val onTap = TapHandlerLambda(onClickState, enabled)
        val pressScope = PressScope(pointerInputScope)

        InteractionUtils.runWithRetry(pointerInputScope, TapAndPressGestureLambda(pressScope, onPress, onTap)::invoke)
    }
}
