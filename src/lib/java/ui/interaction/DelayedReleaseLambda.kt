/*
 * Emits a press interaction at the stored position into the interaction source, after waiting
 * pressDelayMillis when the delay predicate says so. It then records that press in the shared
 * state, so the caller can later end it with a release or cancel.
 */
package ui.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedReleaseLambda(
    val delayPressInteraction: State<() -> Boolean>,
    val pressPosition: Offset,
    val interactionSource: MutableInteractionSource,
    val pressedInteraction: MutableState<PressInteraction.Press?>
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The predicate is read from the state when invoked, so the latest lambda decides whether
        // to wait.
        if (delayPressInteraction.value()) {
            delay(pressDelayMillis)
        }
        val press = PressInteraction.Press(pressPosition)
        interactionSource.emit(press)
        pressedInteraction.value = press
    }
}
