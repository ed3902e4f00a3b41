/*
 * Drives MainActivity's Home tab and checks how the pro state gates each tool. startMain stores
 * the activity in a field that card, view and nextStarted read, so it must run first. Recent tools
 * are written straight into the app's data store and read back from the Compose row. Starts are
 * checked through the intents recorded by the shadow activity. Each nextStarted call removes the
 * oldest recorded start, so the calls must match the clicks in order.
 */
package app.ralsarix.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.measure.ui.MeasurementType
import app.ralsarix.MainActivity
import app.ralsarix.MainApp
import app.ralsarix.MeasureActivity
import app.ralsarix.ProActivity
import app.ralsarix.Saved
import app.ralsarix.TutorialActivity
import app.ralsarix.model.MeasureType
import app.ralsarix.testing.FreshApp
import app.ralsarix.testing.waitFor
import app.ralsarix.view.MenuCard
import app.store.AddRecentAction
import com.android.billingclient.api.PlayStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Home tab as MainActivity shows it (its start destination), on a screen wide enough for two recent tools. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w720dp-h1280dp")
class HomeFragmentTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(FreshApp()).around(compose)

    /**
     * Assigned inside startMain; a helper used before startMain throws because this is lateinit.
     */
    private lateinit var activity: MainActivity

    /**
     * onActivity runs its block at once and returns the same scenario, so the caller can close it
     * with use.
     */
    private fun startMain(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }

    /**
     * The !! makes a missing id fail here rather than in a later, less clear assertion.
     */
    private fun card(id: Int) = activity.findViewById<MenuCard>(id)!!

    private fun view(id: Int) = activity.findViewById<View>(id)!!

    /** The pro state has reached the cards once the badge shows or hides (the layout shows it). */
    private fun waitForProState(pro: Boolean) =
        waitFor { view(2131362094).visibility == if (pro) View.VISIBLE else View.INVISIBLE }

    /**
     * Returns null when nothing was started since the last call, and the caller then fails at its
     * first use of the intent.
     */
    private fun nextStarted(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Checks a start of MeasureActivity with the extras the measure screen reads: the enum ordinal
     * under typeOrdinal (-1 if absent) and the shown title.
     */
    private fun assertMeasures(type: MeasureType, title: String) {
        val intent = nextStarted()
        assertEquals(MeasureActivity::class.java.name, intent.component!!.className)
        assertEquals(type.ordinal, intent.getIntExtra("typeOrdinal", -1))
        assertEquals(title, intent.getStringExtra("title"))
    }

    /**
     * Each type is added in its own updateData call, in argument order, so the last type given
     * becomes the newest. The cast adapts AddRecentAction to the transform updateData expects, and
     * runBlocking waits until every write is done.
     */
    private fun storeRecent(vararg types: MeasurementType) = runBlocking {
        val repository = (activity.application as MainApp).database
        @Suppress("UNCHECKED_CAST")
        for (type in types) repository.dataStore.updateData(AddRecentAction(type, null) as suspend (Saved) -> Saved)
    }

    /**
     * The Compose row is fed from the data store asynchronously, so poll up to 10 s for the title.
     */
    private fun waitForRecent(title: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun unpaidUserIsSentToProScreenByAProOnlyCardAndMeasuresWithAFreeCard() {
        startMain().use {
            // Waiting for the badge first makes sure the cards already reflect the unpaid state
            // before their icon and alpha are read.
            waitForProState(false)
            assertEquals(View.VISIBLE, view(2131361906).visibility)
            val pathCard = card(2131362159)
            val heightCard = card(2131362154)
            assertEquals(View.VISIBLE, pathCard.binding.cardIcon.visibility)
            // The pro-only Path card is dimmed to half alpha and shows its icon; the free Height
            // card keeps its icon hidden.
            assertEquals(0.5f, pathCard.alpha)
            assertEquals(View.INVISIBLE, heightCard.binding.cardIcon.visibility)

            // Clicking the pro-only card opens ProActivity instead of a measurement, while the
            // Height card measures.
            pathCard.binding.root.performClick()
            assertEquals(ProActivity::class.java.name, nextStarted().component!!.className)

            heightCard.binding.root.performClick()
            assertMeasures(MeasureType.HEIGHT, "Height")
        }
    }

    @Test
    fun recentRowShowsTheStoredTypesNewestFirstAndStartsMeasuringGatedLikeTheCards() {
        startMain().use {
            waitForProState(false)
            // Height is stored first and Path second, so Path is the newest and must sit to the
            // left of Height.
            storeRecent(MeasurementType.TYPE_HEIGHT, MeasurementType.TYPE_MOVEMENT_PATH)
            waitForRecent("Path")
            compose.onNodeWithText("Recent").assertExists()
            val path = compose.onNodeWithText("Path").fetchSemanticsNode().boundsInRoot
            val height = compose.onNodeWithText("Height").fetchSemanticsNode().boundsInRoot
            assertTrue("newest first", path.left < height.left)
            // Height used again becomes the newest.
            storeRecent(MeasurementType.TYPE_HEIGHT)
            // onNodeWithText fails on more than one match, so Height is moved rather than
            // duplicated. The wait ends when its left edge passes Path's.
            compose.waitUntil(10_000) {
                compose.onNodeWithText("Height").fetchSemanticsNode().boundsInRoot.left <
                    compose.onNodeWithText("Path").fetchSemanticsNode().boundsInRoot.left
            }

            // The recent row uses the same gating as the cards: Path opens ProActivity and Height
            // measures.
            compose.onNodeWithText("Path").performClick()
            assertEquals(ProActivity::class.java.name, nextStarted().component!!.className)

            compose.onNodeWithText("Height").performClick()
            assertMeasures(MeasureType.HEIGHT, "Height")
        }
    }

    @Test
    fun proUserGetsEveryToolOpenTheBadgeAndNoGetProButton() {
        startMain().use {
            waitForProState(false)
            // Path is stored while the user is still unpaid, so the row must be updated after the
            // purchase rather than only appear for pro users.
            storeRecent(MeasurementType.TYPE_MOVEMENT_PATH)
            // No billing refresh is called here; waitForProState(true) polls until the badge
            // reflects the purchase.
            PlayStore.recordPurchase("pro_lifetime")
            waitForProState(true)
            // The button is GONE rather than INVISIBLE, so it gives up its space for a pro user.
            assertEquals(View.GONE, view(2131361906).visibility)
            val pathCard = card(2131362159)
            assertEquals(1f, pathCard.alpha)

            pathCard.binding.root.performClick()
            assertMeasures(MeasureType.MOVEMENT_PATH, "Path")

            waitForRecent("Path")
            // The recent entry starts the same measurement, with the same extras, as the card.
            compose.onNodeWithText("Path").performClick()
            assertMeasures(MeasureType.MOVEMENT_PATH, "Path")
        }
    }

    @Test
    fun getProButtonOpensProScreenAndTheImageOpensTheTutorialSurface() {
        startMain().use {
            // These clicks happen without waiting for the pro state, so both views respond from
            // the first layout.
            view(2131361906).performClick()
            assertEquals(ProActivity::class.java.name, nextStarted().component!!.className)
            view(2131362088).performClick()
            val tutorial = nextStarted()
            assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
            // Robolectric only records a started intent, so the recorded one is launched by hand
            // to check the tutorial.
            ActivityScenario.launch<TutorialActivity>(tutorial).use { scenario ->
                scenario.onActivity { screen ->
                    val content = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
                    // The content root is a ComposeView that already has a composition, so the
                    // texts below come from Compose.
                    assertTrue((content as ComposeView).hasComposition)
                }
                compose.onNodeWithText("Height").assertExists()
                compose.onNodeWithText("1. Tap Start with the base in view").assertExists()
                compose.onNodeWithText("2. Aim at the top").assertExists()
                compose.onNodeWithText("3. Aim at the target to read its azimuth").assertExists()
            }
        }
    }
}
