/*
 * Checks a cold start through the launcher for a new, unpaid user. The application must be
 * MainApp, the launch intent must open HomeActivity, and the purchase panel with its Skip text and
 * the version line must appear. After the screen closes, the test polls the saved open count until
 * it reaches one.
 */
package app.ralsarix

import android.app.Activity
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ralsarix.testing.FreshApp
import app.ralsarix.testing.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val compose = createEmptyComposeRule()

    /**
     * FreshApp is the outer rule, so it starts before the compose rule and ends after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(FreshApp()).around(compose)

    @Test
    fun launcherOpensHomeActivityWithThePurchasePanelForAnUnpaidUser() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(context is MainApp)
        // The !! fails the test at once if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            scenario.onActivity { assertTrue(it is HomeActivity) }
            // Compose draws asynchronously, so wait up to 10 s for Skip before checking the other
            // texts; otherwise they might not exist yet.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Skip").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(context.getString(2132017346)).assertExists()
            compose.onNodeWithText("Version: 0.2.20 (35)").assertExists()
        }
        // The start counts this app open in the saved data.
        waitFor { runBlocking { (context as MainApp).database.countFlow.first() } == 1 }
    }
}
