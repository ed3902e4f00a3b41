/*
 * Wraps one suspending emit of a stored press interaction into an interaction source as an
 * invokable object taking a coroutine scope.
 */
package ui.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

class EmitInteractionLambda(
    val interactionSource: MutableInteractionSource,
    val interaction: PressInteraction.Press
) {
    suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(interaction)
    }
}
