package app.ralsarix.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.measure.ui.MeasurementType
import app.ralsarix.MainActivity
import app.ralsarix.R
import app.ralsarix.saved.openTab
import app.ralsarix.saved.storeBookmark
import app.ralsarix.saved.waitForText
import app.ralsarix.testing.FreshApp
import app.ralsarix.testing.waitFor
import com.android.billingclient.api.PlayStore
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(FreshApp()).around(compose)

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun choosingImperialInTheSettingsTabShowsFeetAndInchesInTheSavedTab() {
        PlayStore.recordPurchase("pro_lifetime")
        storeBookmark(MeasurementType.TYPE_DISTANCE_HORIZONTAL, 1.5f, 1_000L)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTab(scenario, R.id.navigation_saved)
            compose.waitForText("1.50")

            openTab(scenario, R.id.navigation_settings)
            var row: View? = null
            waitFor { scenario.onActivity { row = findText(it.window.decorView, "Distance unit") }; row != null }
            // The preference's row is the list item that holds its title.
            var item = row!!
            while (item.parent !is androidx.recyclerview.widget.RecyclerView) item = item.parent as View
            item.performClick()
            waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            list.performItemClick(list.getChildAt(2), 2, 2)

            openTab(scenario, R.id.navigation_saved)
            // 1.5 m is 4.92 ft: 4 feet and 11.06 inches.
            compose.waitForText("4'11.06''")
        }
    }
}
