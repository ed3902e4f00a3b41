/*
 * Tests the Saved tab. For a pro user, it shows the stored bookmarks newest first, each with its
 * label, value and symbol, and deletes one from its details dialog. Without pro, the tab shows a
 * placeholder, and its crown opens ProActivity. Bookmarks are written through the app's DataStore
 * before the activity starts, so the tab has to read them from the stored saved.proto. The helpers
 * storeBookmark, openTab and waitForText are top-level, and the settings tests use them too.
 */
package app.ralsarix.saved

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.measure.ui.MeasurementType
import app.ralsarix.MainActivity
import app.ralsarix.MainApp
import app.ralsarix.Measurement
import app.ralsarix.ProActivity
import app.ralsarix.R
import app.ralsarix.Saved
import app.ralsarix.testing.FreshApp
import app.store.AddBookmarkAction
import com.android.billingclient.api.PlayStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Stores a bookmark through the repository (AddBookmarkAction), as the save button does. */
fun storeBookmark(type: MeasurementType, value: Float, timestamp: Long) {
    val builder = Measurement.newBuilder()
    (builder.build() as Measurement).apply {
        setType(type)
        when (type) {
            MeasurementType.TYPE_AREA_CIRCLE -> { area = value; distanceHorizontal = 1f }
            else -> distanceHorizontal = value
        }
        setTimestamp(timestamp)
    }
    val app = ApplicationProvider.getApplicationContext<MainApp>()
    // updateData returns only after the new Saved has been written, so the file can be read back
    // straight away.
    @Suppress("UNCHECKED_CAST")
    runBlocking { app.database.dataStore.updateData(AddBookmarkAction(builder, null) as suspend (Saved) -> Saved) }
}

/** Opens a tab of the main screen's bottom navigation. */
fun openTab(scenario: ActivityScenario<MainActivity>, tab: Int) {
    // Setting selectedItemId selects the item as a tap would, and onActivity runs this on the main
    // thread.
    scenario.onActivity { it.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab }
}

/**
 * With present false, this waits for the text to disappear instead; either way, waitUntil throws
 * after 10 s.
 */
fun ComposeTestRule.waitForText(text: String, present: Boolean = true) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

@RunWith(RobolectricTestRunner::class)
class SavedTabTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(FreshApp()).around(compose)

    @Test
    fun proUserSeesBookmarksNewestFirstFromSavedProtoAndDeletesOneInTheDetailsDialog() {
        // The purchase is recorded before MainActivity starts, so the user is already pro when the
        // tab opens.
        PlayStore.recordPurchase("pro_lifetime")
        storeBookmark(MeasurementType.TYPE_DISTANCE_HORIZONTAL, 1.5f, 1_000L)
        storeBookmark(MeasurementType.TYPE_AREA_CIRCLE, 2.25f, 2_000L)

        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // On disk the bookmarks keep the order they were added in, 1.5 before 2.25; only the list
        // on screen puts the newer one first.
        val stored = File(app.filesDir, "datastore/saved.proto").inputStream().use { Saved.parseFrom(it) }
        assertEquals(listOf(1.5f, 2.25f), stored.bookmarksList.map { it.value })

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTab(scenario, R.id.navigation_saved)
            // The tab's content is composed after the switch, so its first row has to be awaited.
            compose.waitForText("1.50")
            // Each row: the type's label, the value in the type's unit, its symbol.
            compose.onNodeWithText("Distance").assertExists()
            compose.onNodeWithText("m").assertExists()
            compose.onNodeWithText("Circle area").assertExists()
            compose.onNodeWithText("m²").assertExists()
            // A smaller top bound lies higher on screen; the bookmark with timestamp 2000 must be
            // drawn above the one with 1000.
            val newer = compose.onNodeWithText("2.25").fetchSemanticsNode().boundsInRoot.top
            val older = compose.onNodeWithText("1.50").fetchSemanticsNode().boundsInRoot.top
            assertTrue("newest first", newer < older)

            // Tapping a row opens its details dialog, and the button labelled R.string.apply_plan
            // deletes that bookmark.
            compose.onNodeWithText("1.50").performClick()
            compose.waitForText(app.getString(R.string.apply_plan))
            // A second string, given by resource id, must also show in the dialog.
            compose.onNodeWithText(app.getString(2132017263)).assertExists()
            compose.onNodeWithText(app.getString(R.string.apply_plan)).performClick()

            // The row's disappearance marks the end of the delete; after it, only the bookmark
            // with timestamp 2000 is left in the DataStore.
            compose.waitForText("1.50", present = false)
            val left = runBlocking { app.database.dataStore.data.first().bookmarksList }
            assertEquals(listOf(2_000L), left.map { it.timestamp })
            compose.onNodeWithText("2.25").assertExists()
        }
    }

    @Test
    fun userWithoutProSeesThePlaceholderAndTheCrownOpensProActivity() {
        // No purchase is recorded, so FreshApp's reset leaves this user unpaid, although the
        // bookmark is stored.
        storeBookmark(MeasurementType.TYPE_DISTANCE_HORIZONTAL, 1.5f, 1_000L)
        val app = ApplicationProvider.getApplicationContext<MainApp>()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTab(scenario, R.id.navigation_saved)
            compose.waitForText(app.getString(R.string.measure_regularly))
            // The stored bookmark exists but must not be listed.
            compose.onNodeWithText("1.50").assertDoesNotExist()

            // The crown is found by its content description.
            compose.onNodeWithContentDescription("Button Get Pro").performClick()
            scenario.onActivity {
                assertEquals(ProActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
            }
        }
    }
}
