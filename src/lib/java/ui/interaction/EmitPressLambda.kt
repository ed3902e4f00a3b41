/*
 * Emits a Release paired with the stored press, which ends that press for anything collecting
 * interactions from the source.
 */
package ui.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

class EmitPressLambda(
    val interactionSource: MutableInteractionSource,
    val interaction: PressInteraction.Press
) {
    suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(PressInteraction.Release(interaction))
    }
}
