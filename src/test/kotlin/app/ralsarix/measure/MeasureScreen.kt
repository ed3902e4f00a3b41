/*
 * Every action goes through the scenario. activity runs a block on the main thread and rethrows
 * its failure to the caller, while click and frames run the looper afterwards so posted work
 * completes. Frames are produced by calling the GL renderer's onDrawFrame directly, with the
 * renderer read by reflection from the AR surface view. Construction grants the camera permission
 * and stores the preferences before launch, so the activity reads them when it starts.
 */
package app.ralsarix.measure

import android.Manifest
import android.app.Application
import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ralsarix.MeasureActivity
import app.ralsarix.model.MeasureType
import com.google.ar.core.Device
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * MeasureActivity as the home menu opens it (extras typeOrdinal and title), with the unit [settings]
 * given, started with its Start button. The stand-in device then delivers the frames of [frames]
 * (Device.play's format), one per drawn GL frame.
 */
class MeasureScreen(type: MeasureType, settings: Map<String, Any> = emptyMap()) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val scenario: ActivityScenario<MeasureActivity>

    init {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("dontShowCaution", true)
        // Booleans are stored as booleans; any other value is stored as its string form.
        settings.forEach { (key, value) -> if (value is Boolean) prefs.putBoolean(key, value) else prefs.putString(key, "$value") }
        // commit writes synchronously, so the values are in place before the activity is launched.
        prefs.commit()
        val intent = Intent(app, MeasureActivity::class.java)
            .putExtra("typeOrdinal", type.ordinal).putExtra("title", app.getString(type.titleRes))
        scenario = ActivityScenario.launch(intent)
        // Start recreates the screen measuring; measuring begins 1.2 s after it resumes.
        click { it.binding.buttonPrimary }
        idle(1200)
    }

    fun <T> activity(block: (MeasureActivity) -> T): T {
        var result: Result<T>? = null
        // Any failure is caught inside onActivity and rethrown outside, so an assertion error
        // reaches the test unchanged. result is set by then because onActivity runs the block at
        // once.
        scenario.onActivity { result = runCatching { block(it) } }
        return result!!.getOrThrow()
    }

    /** Draws one GL frame per token of [frames], [millis] apart; returns the clock at each. */
    fun frames(frames: String, millis: Long = 0): List<Long> {
        Device.play(frames)
        // Trimming and splitting on runs of whitespace leaves no empty tokens, and one frame is
        // drawn per token.
        return frames.trim().split(Regex("\\s+")).map {
            // The clock is read before drawing, so each returned time is the time of that frame.
            val time = SystemClock.uptimeMillis()
            // mRenderer is the GLSurfaceView field holding the renderer; null is passed in place
            // of the GL10 argument.
            activity { ReflectionHelpers.getField<GLSurfaceView.Renderer>(it.arView.surfaceView, "mRenderer").onDrawFrame(null) }
            idle(millis)
            time
        }
    }

    fun click(button: (MeasureActivity) -> View) {
        activity { button(it).performClick() }
        idle(0)
    }

    fun text(view: (MeasureActivity) -> TextView): String = activity { view(it).text.toString() }

    fun idle(millis: Long) {
        // Advances the main looper's clock by millis and runs every task due by then; 0 runs only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }
}
