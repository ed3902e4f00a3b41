/*
 * Handles one press gesture from start to end. It launches a child coroutine that emits the press,
 * possibly after a delay, then waits for the pointer to be released or the gesture to be
 * cancelled. If that happens before the delayed press is emitted, the pending job is cancelled
 * and, on a successful release, a press and its release are emitted back to back, so a quick tap
 * still shows. Otherwise the recorded press gets a Release on success or a Cancel on failure.
 */
package ui.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import ui.gestures.PressScope

class PressGestureLambda(
    val pressScope: PressScope,
    val pressPosition: Offset,
    val interactionSource: MutableInteractionSource,
    val pressedInteraction: MutableState<PressInteraction.Press?>,
    val delayPressInteraction: State<() -> Boolean>
) {
    suspend fun invoke(scope: CoroutineScope) {
        val delayJob = scope.launch(
            block = DelayedReleaseLambda(delayPressInteraction, pressPosition, interactionSource, pressedInteraction)::invoke
        )
        // A true result leads to a Release; false leads to a Cancel, or to nothing when the press
        // was never emitted.
        val success = pressScope.tryAwaitRelease()
        if (delayJob.isActive) {
            // Released before the delayed press was emitted: emit press and release together
            delayJob.cancelAndJoin()
            if (success) {
                val press = PressInteraction.Press(pressPosition)
                val release = PressInteraction.Release(press)
                interactionSource.emit(press)
                interactionSource.emit(release)
            }
        } else {
            pressedInteraction.value?.let { pressInteraction ->
                val endInteraction = if (success) {
                    PressInteraction.Release(pressInteraction)
                } else {
                    PressInteraction.Cancel(pressInteraction)
                }
                interactionSource.emit(endInteraction)
            }
        }
        // Reset on every path, so no finished press stays recorded.
        pressedInteraction.value = null
    }
}
