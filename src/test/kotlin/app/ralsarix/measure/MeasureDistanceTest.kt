/*
 * Runs MeasureActivity through MeasureScreen with aimed points fed in as frames, and checks the
 * shown values, units and dialogs. Each screen's scenario is closed before the next one starts.
 * The number is read from unitText and the unit name from valueText. The last test launches the
 * activity itself so that dontShowCaution is not set beforehand and the caution dialog appears.
 */
package app.ralsarix.measure

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ralsarix.MeasureActivity
import app.ralsarix.R
import app.ralsarix.model.MeasureType
import app.ralsarix.testing.FreshApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MeasureDistanceTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(FreshApp()).around(compose)

    /**
     * Matches any node with this text in the merged tree; callers wait for idle first.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun distanceToolsShowTheDistanceOfTheAimedPointsInTheChosenUnit() {
        // From the first aimed point (0,0,0) to (3,1,-4): 5 m across, 1 m up, 5.10 m straight.
        val horizontal = MeasureScreen(MeasureType.DISTANCE_HORIZONTAL, mapOf("showDetails" to true))
        // The first frame fixes the origin and the second is the aimed point. Horizontal distance
        // is √(3²+4²) = 5, straight distance √(25+1) ≈ 5.10, and the angle up is atan(1/5) ≈
        // 11.31°.
        horizontal.frames("0,0,0 3,1,-4")
        assertEquals("5.00", horizontal.text { it.binding.unitText })
        assertEquals("m", horizontal.text { it.binding.valueText })
        compose.waitForIdle()
        // showDetails adds the Compose detail rows that show these three values.
        assertTrue(shown("5.00") && shown("5.10") && shown("11.31°"))
        // The ruler stays at 5 m (50 ticks of 10 px) however often it is drawn.
        horizontal.activity {
            val tape = it.binding.distanceView
            repeat(2) { _ -> tape.draw(Canvas(Bitmap.createBitmap(tape.width, tape.height, Bitmap.Config.ARGB_8888))) }
            assertEquals(50, tape.offset)
        }
        horizontal.scenario.close()

        // 2 m up, in feet and inches.
        val height = MeasureScreen(MeasureType.HEIGHT, mapOf("unit" to "imperial"))
        // The rise is 2 m, which is 78.74 in, that is 6 ft and 6.74 in.
        height.frames("0,0,0 1,2,0")
        assertEquals("6'6.74''", height.text { it.binding.unitText })
        height.scenario.close()

        // 2, 3 and 6 m apart: 7 m straight, in centimetres.
        val straight = MeasureScreen(MeasureType.DISTANCE_3D, mapOf("unit" to "metric_cm"))
        // √(4+9+36) = 7 m, shown as 700 with no decimals in centimetres.
        straight.frames("0,0,0 2,3,-6")
        assertEquals("700", straight.text { it.binding.unitText })
        assertEquals("cm", straight.text { it.binding.valueText })
    }

    @Test
    fun lostTrackingShowsTheStatusMessageAndTheFailureDialogWhoseCloseEndsTheMeasurement() {
        val screen = MeasureScreen(MeasureType.DISTANCE_3D)
        val searching = screen.app.getString(R.string.msg_move_device)
        // The camera still starting: a status message, no dialog.
        screen.frames("NONE")
        // pendingState carries the status message, while pendingDialog stays null as long as the
        // camera is only starting.
        assertEquals(searching, screen.activity { it.pendingState.value })
        assertNull(screen.activity { it.pendingDialog })
        // Tracking lost for want of features: the dialog names the reason.
        screen.frames("INSUFFICIENT_FEATURES")
        // The dialog is found through Robolectric's record of the last dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(screen.app.getString(R.string.ar_error_insufficient_features_title), shadowTitle(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling without moving the clock runs the handler the click posted.
        screen.idle(0)
        // Closing the failure dialog ends the measurement, which shows as isSaved being true.
        assertEquals(true, screen.activity { it.viewModel.isSaved.value })
        // Tracking again: the message goes after the next update.
        screen.frames("0,0,0 0,0,0")
        assertNull(screen.activity { it.pendingState.value })
    }

    @Test
    fun theCautionDialogsYesIsStoredAndItIsNotShownAgain() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Same extras as the home menu uses, but dontShowCaution is left unset, so the caution
        // dialog shows on start.
        val intent = Intent(context, MeasureActivity::class.java)
            .putExtra("typeOrdinal", MeasureType.HEIGHT.ordinal).putExtra("title", "Height")
        ActivityScenario.launch<MeasureActivity>(intent).use {
            val caution = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(context.getString(R.string.caution_title), shadowTitle(caution))
            // The neutral button is the one that stores the choice.
            caution.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dontShowCaution", false))
        // If the second launch showed a dialog, getLatestDialog would return a new object instead
        // of this one.
        val first = ShadowDialog.getLatestDialog()
        ActivityScenario.launch<MeasureActivity>(intent).use {
            assertTrue(ShadowDialog.getLatestDialog() === first)
        }
    }

    /**
     * Reads the title text from the dialog's appcompat title view.
     */
    private fun shadowTitle(dialog: AlertDialog): String =
        dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
}
