/*
 * Checks MainActivity with FreshApp's state: the bottom tabs switch the nav destination, and the
 * ArCoreApk availability set before launch decides whether a dialog shows and whether its OK
 * button closes the screen. It also checks that a showPro event starts ProActivity and that a
 * stored open count of twelve leads to a review request and an interstitial. Each launch is closed
 * by use before the next one.
 */
package app.ralsarix.main

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ralsarix.MainActivity
import app.ralsarix.MainApp
import app.ralsarix.ProActivity
import app.ralsarix.R
import app.ralsarix.Saved
import app.ralsarix.testing.FreshApp
import app.ralsarix.testing.waitFor
import app.store.IncrementAppOpenAction
import com.google.ar.core.ArCoreApk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val fresh = FreshApp()

    /**
     * A getter, so every use reads the application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()

    @Test
    fun bottomNavigationSwitchesBetweenTheThreeTabs() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
                assertEquals(R.id.navigation_home, navController.currentDestination!!.id)
                // The loop ends on Home, so switching back to the start destination is checked
                // too. Idling lets the navigation run before the destination is read.
                for (tab in listOf(R.id.navigation_saved, R.id.navigation_settings, R.id.navigation_home)) {
                    activity.findViewById<View>(tab)!!.performClick()
                    shadowOf(Looper.getMainLooper()).idle()
                    assertEquals(tab, navController.currentDestination!!.id)
                }
            }
        }
    }

    @Test
    fun withoutArCoreTheDialogShowsAndOkInstallsItOrWithoutArSupportClosesTheScreen() {
        // A status still being checked shows no dialog.
        ArCoreApk.availability = ArCoreApk.Availability.UNKNOWN_CHECKING
        // Closed at once, since only the absence of a dialog at start is checked.
        ActivityScenario.launch(MainActivity::class.java).use { assertNull(ShadowDialog.getLatestDialog()) }
        // Each pair is an availability and whether pressing OK finishes the activity. Not
        // installed keeps it open; a device that is not capable closes it.
        for ((availability, closes) in listOf(ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED to false,
                ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE to true)) {
            ArCoreApk.availability = availability
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                scenario.onActivity { activity ->
                    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                    assertTrue(dialog.isShowing)
                    // Both availabilities show the same message string.
                    assertEquals(activity.getString(2132017185), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                    // Idling the looper runs any work the button posted before isFinishing is
                    // read.
                    shadowOf(Looper.getMainLooper()).idle()
                    assertEquals(closes, activity.isFinishing)
                }
            }
        }
    }

    @Test
    fun showProOpensTheProScreen() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.vm.showPro.value = Unit }
            // Read from the application's shadow, where this start is recorded.
            assertEquals(ProActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun theTwelfthOpenAsksForAReviewAndAnUnpaidUserGetsAnInterstitial() {
        // Twelve increments are written before the activity starts, so the count it reads is
        // already 12.
        @Suppress("UNCHECKED_CAST")
        runBlocking { repeat(12) { app.database.dataStore.updateData(IncrementAppOpenAction(2, null) as suspend (Saved) -> Saved) } }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val preferences = PreferenceManager.getDefaultSharedPreferences(app)
            // The review request completes asynchronously, so poll until the stored value equals
            // this open count.
            waitFor { preferences.getInt("launchedInAppReviewsAt", 0) == 12 }
            var activity: MainActivity? = null
            scenario.onActivity { activity = it }
            // The ad arrives asynchronously, so poll until the field is set.
            waitFor { activity!!.interstitialAd != null }
            assertEquals(12, activity!!.appOpenCount)
            assertFalse(activity!!.resumed)
        }
    }
}
