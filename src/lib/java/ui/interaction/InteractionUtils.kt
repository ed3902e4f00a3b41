/*
 * Helpers that connect pointer input, clicks and press interactions to Compose modifiers and
 * effects. runWithRetry runs a gesture block in a loop and uses finalizeTransition to wait until
 * every pointer is up before the next round, so a new gesture never starts mid-press. The click
 * helpers build their modifier inside composed, so the click logic is created per element at
 * composition time. trackPressInteractions cancels any press still open when the interaction
 * source changes or the element leaves composition.
 */
package ui.interaction

import android.content.Context
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.Role
import androidx.preference.PreferenceManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import app.ralsarix.model.UnitFormatter
import ui.layout.lazyLayoutContent
import ui.lazy.ItemProvider
import ui.prefetch.PrefetchState
import app.ralsarix.model.AngleUnit
import app.ralsarix.model.AreaUnit
import app.ralsarix.model.DistanceUnit
import app.ralsarix.model.SpeedUnit

object InteractionUtils {

    /** Waits until no pointer is pressed any more. */
    suspend fun AwaitPointerEventScope.finalizeTransition() {
        // Waits only if a pointer is down in the current event; otherwise it returns at once.
        if (currentEvent.changes.any { it.pressed }) {
            do {
                // Reading the Final pass lets other handlers see each event before this wait does.
                val event = awaitPointerEvent(PointerEventPass.Final)
            } while (event.changes.any { it.pressed })
        }
    }

    fun clickableWithIndication(
        clickable: Modifier,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean = true,
        role: Role? = null,
        onClick: () -> Unit
    ): Modifier = clickable.composed {
        ClickableModifierLambda(onClick, enabled, interactionSource, indication, null, role).invoke(this)
    }

    fun clickable(clickable: Modifier, onClick: () -> Unit): Modifier = clickable.composed {
        DefaultClickableLambda(onClick, null, null, true).invoke(this)
    }

    /**
     * Runs [block] again for every gesture while the coroutine is active, waiting for all
     * pointers to be released in between.
     */
    suspend fun runWithRetry(awaitPointerEventScope: PointerInputScope, block: suspend PointerInputScope.() -> Unit) {
        // The context is captured once, so the loop and the catch check the same coroutine's
        // active state.
        val currentContext = currentCoroutineContext()
        while (currentContext.isActive) {
            try {
                awaitPointerEventScope.block()
                awaitPointerEventScope.awaitPointerEventScope { finalizeTransition() }
            } catch (e: CancellationException) {
                if (currentContext.isActive) {
                    awaitPointerEventScope.awaitPointerEventScope { finalizeTransition() }
                } else {
                    // Rethrown only when the coroutine itself was cancelled, which ends the loop.
                    throw e
                }
            }
        }
    }

    @Composable
    fun lazyLayout(itemProvider: ItemProvider, modifier: Modifier, state: PrefetchState?, measurePolicy: Function2<*, *, *>) {
        // rememberUpdatedState lets the content read the latest item provider after recomposition
        // without being restarted.
        val currentItemProvider = rememberUpdatedState(itemProvider)
        saveableStateHolderProvider {
            lazyLayoutContent(state, modifier, measurePolicy, currentItemProvider)
        }
    }

    @Composable
    fun trackPressInteractions(
        interactionSource: MutableInteractionSource,
        pressedInteraction: MutableState<PressInteraction.Press?>,
        currentKeyPressInteractions: MutableMap<*, PressInteraction.Press>
    ) {
        // Keyed on the interaction source, so replacing the source runs onDispose for the old one
        // before tracking the new one.
        DisposableEffect(interactionSource) {
            onDispose {
                // Cancel presses that are still in progress
                pressedInteraction.value?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
                pressedInteraction.value = null
                currentKeyPressInteractions.values.forEach { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
                // Cleared so the same key presses are not cancelled a second time.
                currentKeyPressInteractions.clear()
            }
        }
    }
}
