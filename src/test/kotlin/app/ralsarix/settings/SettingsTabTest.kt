/*
 * Changes the distance unit and the map scale through the Settings tab's preference dialogs, then
 * checks that both reach the Saved tab and a height measurement taken afterwards. To pick an
 * entry, choose searches the view tree and scrolls the settings list until the preference's title
 * is laid out. It then taps the title's row, waits for a new AlertDialog, and clicks an entry of
 * that dialog's list by index.
 */
package app.ralsarix.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.measure.ui.MeasurementType
import app.ralsarix.MainActivity
import app.ralsarix.R
import app.ralsarix.measure.MeasureScreen
import app.ralsarix.model.MeasureType
import app.ralsarix.saved.openTab
import app.ralsarix.saved.storeBookmark
import app.ralsarix.saved.waitForText
import app.ralsarix.testing.FreshApp
import app.ralsarix.testing.waitFor
import com.android.billingclient.api.PlayStore
import org.junit.Assert.assertEquals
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

    /**
     * Searches depth-first, checking the view itself before its children, and returns the first
     * match or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** Taps the preference titled [title] in the Settings tab and picks the entry at [index] of its list. */
    private fun choose(scenario: ActivityScenario<MainActivity>, title: String, index: Int) {
        var row: View? = null
        // The list is scrolled down until the preference's row is laid out.
        waitFor {
            scenario.onActivity {
                row = find(it.window.decorView) { v -> v is TextView && v.text == title }
                // A RecyclerView lays out only rows near the screen, so the list is moved 100 px
                // per poll; if the title never appears, waitFor throws after 10 s.
                if (row == null) (find(it.window.decorView) { v -> v is RecyclerView } as RecyclerView).scrollBy(0, 100)
            }
            row != null
        }
        // The preference's row is the list item that holds its title.
        var item = row!!
        // The tap has to reach the list item, not the title TextView, so the loop climbs to the
        // direct child of the RecyclerView.
        while (item.parent !is RecyclerView) item = item.parent as View
        // The dialog showing before the tap is kept, so that a dialog left over from an earlier
        // choose is not taken for the new one.
        val shown = ShadowDialog.getLatestDialog()
        item.performClick()
        waitFor { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== shown } }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // getChildAt counts laid-out rows, so index is also the list position only while the
        // dialog's list starts at its first entry.
        list.performItemClick(list.getChildAt(index), index, index.toLong())
    }

    @Test
    fun unitAndScaleChosenInTheSettingsTabReachTheSavedTabAndTheNextMeasurement() {
        PlayStore.recordPurchase("pro_lifetime")
        storeBookmark(MeasurementType.TYPE_DISTANCE_HORIZONTAL, 1.5f, 1_000L)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTab(scenario, R.id.navigation_saved)
            compose.waitForText("1.50")

            openTab(scenario, R.id.navigation_settings)
            // Entry 2 of the distance units gives feet and inches, as the Saved tab then shows;
            // entry 2 of the scales gives 5, as the last assertion checks.
            choose(scenario, "Distance unit", 2)
            choose(scenario, "Scale", 2)

            openTab(scenario, R.id.navigation_saved)
            // 1.5 m is 4.92 ft: 4 feet and 11.06 inches.
            compose.waitForText("4'11.06''")
        }

        // 2 m up, in feet and inches, on the map scale chosen (5 m).
        val height = MeasureScreen(MeasureType.HEIGHT)
        // This runs after the MainActivity scenario has closed, so the chosen unit and scale must
        // have been stored, not merely held by that activity.
        height.frames("0,0,0 1,2,0")
        // 2 m is 6.5617 ft: 6 feet, and 0.5617 ft times 12 gives 6.74 inches.
        assertEquals("6'6.74''", height.text { it.binding.unitText })
        assertEquals(5f, height.activity { it.projectionScale })
    }
}
