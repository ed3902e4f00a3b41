/*
 * Drives the upgrade flow against the PlayStore class under the billing package. First, each
 * product card on ProActivity launches a billing flow, and the store cancels it. Next, a purchase
 * recorded while the start screen shows makes the user pro and moves the app on to MainActivity.
 * Last, a subscription that no longer renews still counts. The helper owns reads the billing
 * source's first answer for a product, and describePeriod is checked separately against
 * billing-period strings.
 */
package app.ralsarix.pro

import android.app.Activity
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ralsarix.HomeActivity
import app.ralsarix.MainActivity
import app.ralsarix.MainApp
import app.ralsarix.ProActivity
import app.ralsarix.testing.FreshApp
import app.ralsarix.testing.waitFor
import com.android.billingclient.api.PlayStore
import format.describePeriod
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProUpgradeTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(FreshApp()).around(compose)

    /**
     * This is a getter rather than a stored value, so each read fetches the application of the
     * test that is running now.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Blocks the test thread until the flow gives its first value for the product.
     */
    private fun owns(sku: String) = runBlocking { app.billingDataSource.isPurchased(sku).first() }

    @Test
    fun eachProductCardStartsTheBillingFlowForItsProductAndTheUserStaysUnpaid() {
        ActivityScenario.launch(ProActivity::class.java).use {
            waitForText("Lifetime")
            compose.onNodeWithText("Lifetime").performClick()
            // PlayStore adds the id only once launchBillingFlow is reached, so the click's effect
            // has to be awaited.
            waitFor { PlayStore.launchedProducts.contains("pro_lifetime") }
            compose.onNodeWithText("Try for free").performClick()
            waitFor { PlayStore.launchedProducts.contains("pro_subscription") }
            assertEquals(listOf("pro_lifetime", "pro_subscription"), PlayStore.launchedProducts)
            // waitFor idles the main looper, which delivers the USER_CANCELED answer that
            // PlayStore posted for each flow; after that, neither product may be owned.
            waitFor { !app.billingDataSource.billingFlowInProcess.value }
            assertFalse(owns("pro_lifetime"))
            assertFalse(owns("pro_subscription"))
        }
    }

    @Test
    fun aRecordedPurchaseMakesTheUserProAndTheStartScreenGoesOnToMainActivity() {
        ActivityScenario.launch(HomeActivity::class.java).use { scenario ->
            waitForText("Skip")
            // Before the purchase, the start screen has not initialized the app, and an app-open
            // ad has already been loaded.
            assertFalse(app.initialized)
            assertTrue(app.appOpenAdManager.ad != null)

            // This notifies every connected billing client at once, on the test thread.
            PlayStore.recordPurchase("pro_lifetime")

            // peekNextStartedActivity leaves the intent in place, and nextStartedActivity then
            // takes it off the queue.
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            assertTrue(owns("pro_lifetime"))
            waitFor { app.initialized }
        }
    }

    @Test
    fun aCancelledSubscriptionStillCountsAsPro() {
        // The purchase is recorded in state PURCHASED but with isAutoRenewing false, before any
        // activity starts; owning it must still lead to MainActivity.
        PlayStore.recordPurchase("pro_subscription", false)
        ActivityScenario.launch(HomeActivity::class.java).use { scenario ->
            waitFor { owns("pro_subscription") }
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun billingPeriodsGetTheirLabels() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The periods are ISO 8601 texts. P1W, P1M and P1Y each give a fixed pair of strings.
        assertEquals(context.getString(2132017524) to context.getString(2132017528), describePeriod(context, "P1W"))
        assertEquals(context.getString(2132017523) to context.getString(2132017527), describePeriod(context, "P1M"))
        assertEquals(context.getString(2132017525) to context.getString(2132017526), describePeriod(context, "P1Y"))
        // Other counts give the number, a space and a unit string, with an empty second part: P3M
        // gives "3 " followed by that string.
        assertEquals("3 " + context.getString(2132017432) to "", describePeriod(context, "P3M"))
        assertEquals("2 " + context.getString(2132017596) to "", describePeriod(context, "P2W"))
        // P12M is not read as one year; like null, it gives two empty strings.
        assertEquals("" to "", describePeriod(context, "P12M"))
        assertEquals("" to "", describePeriod(context, null))
    }
}
