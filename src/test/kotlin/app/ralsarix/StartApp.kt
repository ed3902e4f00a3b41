/*
 * Launches the app through its launcher intent and lets the main looper drain for about two
 * seconds. It then gathers every visible text from both the classic view tree and the Compose
 * semantics tree and renders the decor view into a bitmap. Views are listed first and Compose
 * nodes after, so a text present in both is printed twice. Native graphics mode makes the draw
 * produce real pixels for the PNG.
 */
package app.ralsarix

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command of the README, not a test: starts the app on this host under Robolectric as Android
 * would (MainApp, then the manifest's launcher activity), prints the texts on the screen and saves the
 * screen as target/start-screen.png. It asserts nothing; surefire leaves it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            // Billing and the data store answer on background threads: let the screen settle.
            repeat(100) {
                // Each round runs every queued main-thread task and then sleeps so background
                // threads can post more. 100 rounds of 20 ms give them roughly two seconds.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            scenario.onActivity { activity ->
                println("Screen: ${activity.javaClass.name}")
                val texts = ArrayList<String>()
                collectTexts(activity.window.decorView, texts)
                // With useUnmergedTree each Text node is read on its own, so texts merged into a
                // parent are still listed one by one. A node's Text property is a list, hence the
                // inner loop.
                compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                    .fetchSemanticsNodes()
                    .forEach { node -> node.config[SemanticsProperties.Text].forEach { texts.add(it.text) } }
                texts.forEach { println("  $it") }
                val root = activity.window.decorView
                // The size comes from the laid-out decor view; a zero width or height would make
                // createBitmap throw.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // This is a relative path, resolved against the working directory of the test JVM.
                val png = File("target/start-screen.png")
                // PNG is lossless, so the quality argument of 100 has no effect.
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Saved ${png.absolutePath}")
            }
        }
    }

    /**
     * Walks the view tree depth first. An invisible or gone view is skipped together with all its
     * children, and an empty TextView adds nothing.
     */
    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
        if (view is ViewGroup) (0 until view.childCount).forEach { collectTexts(view.getChildAt(it), texts) }
    }
}
