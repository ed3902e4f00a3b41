/*
 * Drives the angle, area, polygon and movement tools through MeasureScreen with scripted points
 * and checks the formatted results. The first frame of a measurement is its origin and later
 * frames are aimed points. Timed tools pass a gap between frames, which moves the clock the
 * instrumented packages read. One test draws a PolygonView on its own in native graphics mode and
 * samples its pixels.
 */
package app.ralsarix.measure

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.ralsarix.R
import app.ralsarix.model.MeasureType
import app.ralsarix.model.SpeedUnit
import app.ralsarix.view.PolygonView
import androidx.test.core.app.ApplicationProvider
import app.ralsarix.testing.FreshApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The per-frame update and the start of a measurement stamp their times with System.currentTimeMillis:
// instrumented, those calls read Robolectric's clock, which the frames advance.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.dispatch", "app.measure.ui"])
class MeasureToolsTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(FreshApp()).around(compose)

    /**
     * Waits for Compose first so that values just set are already on screen.
     */
    private fun shown(text: String): Boolean {
        compose.waitForIdle()
        return compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun angleToolsReadTheDirectionOfTheAimedPoint() {
        val azimuth = MeasureScreen(MeasureType.ANGLE_AZIMUTH)
        // The point at +x reads 90.00° from the starting reference.
        azimuth.frames("0,0,0 1,0,0")
        assertEquals("90.00°", azimuth.text { it.binding.unitText })
        // East becomes the reference: straight behind (+z) is then 90° on, west 180°.
        azimuth.click { it.binding.referencePanel }
        azimuth.frames("0,0,1")
        assertEquals("90.00°", azimuth.text { it.binding.unitText })
        azimuth.frames("-1,0,0")
        assertEquals("180.00°", azimuth.text { it.binding.unitText })
        azimuth.scenario.close()

        val elevation = MeasureScreen(MeasureType.ANGLE_ELEVATION, mapOf("angle" to "radians"))
        // One metre up and one forward gives atan(1) = π/4 ≈ 0.785, shown as 0.79 rad.
        elevation.frames("0,0,0 0,1,-1")
        assertEquals("0.79", elevation.text { it.binding.unitText })
        assertEquals("rad", elevation.text { it.binding.valueText })
        assertEquals(elevation.app.getString(R.string.ab_elevation), elevation.text { it.binding.statusText })
        // A point as far below gives the same size of angle; only the status switches to
        // depression.
        elevation.frames("0,-1,-1")
        assertEquals("0.79", elevation.text { it.binding.unitText })
        assertEquals(elevation.app.getString(R.string.ab_depression), elevation.text { it.binding.statusText })
    }

    @Test
    fun areaToolsGiveTheAreaOfAKnownShape() {
        // A circle of radius 1 m: pi square metres, in square feet.
        val circle = MeasureScreen(MeasureType.AREA_CIRCLE, mapOf("area" to "ft2", "showDetails" to true))
        // π m² × 10.7639 ft² per m² ≈ 33.82 ft².
        circle.frames("0,0,0 1,0,0")
        assertEquals("33.82", circle.text { it.binding.unitText })
        // The detail rows show 1.00 for the radius, 2.00 for twice that, and 6.28 for 2π.
        assertTrue(shown("1.00") && shown("2.00") && shown("6.28"))
        circle.scenario.close()

        val rectangle = MeasureScreen(MeasureType.AREA_RECTANGLE, mapOf("area" to "m2"))
        // The sides are 2 m and 3 m, giving 6 m².
        rectangle.frames("0,0,0 2,0,-3")
        assertEquals("6.00", rectangle.text { it.binding.unitText })
        rectangle.scenario.close()

        // A 1 m square, corner by corner with Add point.
        val square = MeasureScreen(MeasureType.AREA_POLYGON)
        // The corners added are (1,0,0), (1,0,-1) and (0,0,-1); with the origin they span a unit
        // square of 1.00 m².
        square.frames("0,0,0 1,0,0")
        // Each Add point keeps the corner aimed at in the next frame.
        for (corners in listOf("1,0,0 1,0,-1", "1,0,-1 0,0,-1", "0,0,-1 0,0,-1")) {
            square.click { it.binding.polygonLegend }
            square.frames(corners)
        }
        assertEquals("1.00", square.text { it.binding.unitText })
        square.scenario.close()

        // The same corners with the polygon distance: 3 m of sides, 1 m the current one.
        val sides = MeasureScreen(MeasureType.DISTANCE_POLYGON, mapOf("showDetails" to true))
        sides.frames("0,0,0 1,0,0")
        // The sides run origin → (1,0,0) → (1,0,-1) → (0,0,-1), each 1 m, and the final aim back
        // at the origin is the current side.
        for (corners in listOf("1,0,0 1,0,-1", "1,0,-1 0,0,-1", "0,0,-1 0,0,0")) {
            sides.click { it.binding.polygonLegend }
            sides.frames(corners)
        }
        assertEquals("3.00", sides.text { it.binding.unitText })
        assertEquals("1.00", sides.text { it.binding.polygonDistanceText })
        assertTrue(shown("3.00") && shown("4"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePolygonAreaIsFilledWhereItsOutlineIsShiftedToKeepTheLatestPointInView() {
        val view = PolygonView(ApplicationProvider.getApplicationContext(), null)
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 600, 600)
        view.setMeasureType(MeasureType.AREA_POLYGON)
        // 300 px right of the centre, to x = 600, then 150 px down: the outline moves 50 px left.
        for ((angle, distance) in listOf(Math.PI / 2 to 8f, Math.PI to 4f)) {
            view.setValue(angle.toFloat())
            view.setDistance(distance)
            // Each point is given as an angle and a distance and then added; the existing comment
            // gives its pixel position.
            view.addPoint()
        }
        val bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val background = view.context.getColor(2131100320)
        assertNotEquals(background, bitmap.getPixel(500, 350))
        // After the 50 px shift the right edge is at x = 550, so x = 500 lies inside the fill and
        // x = 580 outside it. y = 350 lies between the centre at 300 and the second point at 450.
        assertEquals(background, bitmap.getPixel(580, 350))
    }

    @Test
    fun pathAndSpeedToolsFollowTimedPoints() {
        // Steps of 1.41 m and 2.83 m, a second apart.
        val path = MeasureScreen(MeasureType.MOVEMENT_PATH)
        // The steps are √2 ≈ 1.41 m and √8 ≈ 2.83 m, 4.24 m in total; the repeated last point adds
        // no distance. Four frames 1000 ms apart span 3 s.
        path.frames("0,0,0 1,0,-1 3,0,-3 3,0,-3", 1000)
        assertEquals("4.24", path.text { it.binding.unitText })
        assertEquals("00:03", path.text { it.binding.timeText })
        // The path view draws both steps.
        assertEquals(3, path.activity { it.binding.pathView.points.size })
        path.scenario.close()

        val speed = MeasureScreen(MeasureType.MOVEMENT_SPEED, mapOf("showDetails" to true))
        val times = speed.frames("0,0,0 0,0,-1 0,0,-3", 1000)
        // startTime is stamped when measuring begins, which can be earlier than the first frame's
        // time.
        val start = speed.activity { it.viewModel.measurementLive.value!!.startTime }
        val kmh = SpeedUnit.KMPH
        // The last second covered 2 m.
        val current = kmh.formatValue(2f / ((times[2] - times[1]) / 1000f))
        assertEquals(current, speed.text { it.binding.unitText })
        assertTrue(shown(current))
        // The average speed: 3 m over the time since the measurement started.
        assertTrue(shown(kmh.formatValue(3f / ((times[2] - start) / 1000f))))
        // 3.00 is the total distance covered, in metres.
        assertTrue(shown("3.00"))
    }
}
