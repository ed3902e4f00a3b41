/*
 * When invoked, scrolls the given scroll state by the stored velocity value.
 */
package ui.interaction

import kotlinx.coroutines.CoroutineScope

class FlingLambda(
    val scrollState: ScrollState,
    val velocity: Float,
    val targetOffset: Float
) {
    suspend fun invoke(scope: CoroutineScope) {
        scrollBy(scrollState, velocity)
    }
}
