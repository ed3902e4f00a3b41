/*
 * Launches the update in the application object's defaultScope and returns without waiting, so the
 * count may change only after this function has returned.
 */
package startup

import android.app.Activity
import app.ralsarix.MainApp
import app.ralsarix.Saved
import app.store.IncrementAppOpenAction
import kotlinx.coroutines.launch

/** The app's start-up steps, run when the entry screen opens: counts this app open in the saved data. */
@Suppress("UNCHECKED_CAST")
fun Activity.runStartup() {
    val app = application as MainApp
    val repository = app.database
    app.defaultScope.launch {
        repository.dataStore.updateData(IncrementAppOpenAction(2, null) as suspend (Saved) -> Saved)
    }
}
