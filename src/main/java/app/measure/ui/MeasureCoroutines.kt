/*
 * Suspending work that records measuring activity in the persisted Saved data. Starting a session
 * adds its tool to the recent tools, and saving turns a built measurement into a bookmark. Both
 * writes go through the repository's DataStore, which applies each action to the current Saved
 * value and stores what it returns.
 */
package app.measure.ui

import app.ralsarix.Saved
import app.store.AddBookmarkAction
import app.store.AddRecentAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A measuring session starts: its tool goes to the recent tools (newest last, at most 5). */
suspend fun MeasureViewModel.startTracking() {
    // Maps by ordinal, so MeasureType and MeasurementType must list their tools in the same order;
    // ordinal 2 picks the third MeasurementType.
    val recent = MeasurementType.values()[measureType.ordinal]
    repository.dataStore.updateData(AddRecentAction(recent, null) as suspend (Saved) -> Saved)
}

/** What DelayedMeasureTask launches when measuring starts. */
class StartMeasurementCoroutine(private val viewModel: MeasureViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used; the call suspends until the DataStore write completes.
        viewModel.startTracking()
    }
}

/** The save button's write: the built measurement becomes a bookmark. */
class SaveMeasurementCoroutine(
    private val viewModel: MeasureViewModel,
    private val builder: MeasurementBuilder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The builder is handed to the action as it stands, so setters called after launch but
        // before the update runs may still reach the stored bookmark.
        viewModel.repository.dataStore.updateData(AddBookmarkAction(builder, null) as suspend (Saved) -> Saved)
    }
}
