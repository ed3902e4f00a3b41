/*
 * Exposes the Saved tab's navigation actions only through the companion, because the private
 * constructor blocks instances; each call builds a new direction that carries no arguments.
 */
package app.ralsarix.ui.saved

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ralsarix.R

/** The navigation graph's actions from the Saved tab. */
class SavedFragmentDirections private constructor() {
    companion object {
        // The pro screen (ProActivity), for a user without pro.
        fun openPro(): NavDirections = ActionOnlyNavDirections(R.id.openPro)
    }
}
