/*
 * Checks how each distance, angle, area and speed unit turns a value in metres, radians, square
 * metres or metres per second into text, and which symbol it prints with or without a context.
 */
package app.ralsarix.model

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.ralsarix.testing.FreshApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitFormatterTest {
    @get:Rule
    val fresh = FreshApp()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun distanceUnitsConvertMetresAndPrintFeetAndInches() {
        // M keeps two decimals and CM none, so 1.234 m prints as 1.23 and as 123.4 cm rounded to
        // 123.
        assertEquals("1.23", DistanceUnit.M.formatValue(1.234f))
        assertEquals("123", DistanceUnit.CM.formatValue(1.234f))
        // 1 m is 3.2808 ft: 3 feet, and 0.2808 ft times 12 gives 3.37 inches.
        assertEquals("3'3.37''", DistanceUnit.FEET.formatValue(1f))
        // -0.1 m is -0.328 ft, which is expected as -1 foot plus the 0.672 ft left over, or 8.06
        // inches.
        assertEquals("-1'8.06''", DistanceUnit.FEET.formatValue(-0.1f))
        // With true the symbol needs no context, so null is passed; with false, M's symbol is read
        // from the context's resources while CM's stays the literal text.
        assertEquals("m", DistanceUnit.M.formatUnitSymbol(true, null))
        assertEquals(context.getString(2132017431), DistanceUnit.M.formatUnitSymbol(false, context))
        assertEquals("cm", DistanceUnit.CM.formatUnitSymbol(false, context))
        // The feet value already carries its ' and '' marks, and its symbol is empty.
        assertEquals("", DistanceUnit.FEET.formatUnitSymbol(true, context))
    }

    @Test
    fun angleAreaAndSpeedUnitsConvertFromMetricBase() {
        assertEquals("90.00°", AngleUnit.DEGREES.formatValue((Math.PI / 2).toFloat()))
        assertEquals("1.57", AngleUnit.RADIANS.formatValue((Math.PI / 2).toFloat()))
        assertEquals("rad", AngleUnit.RADIANS.formatUnitSymbol(true, context))
        // The lists follow the order of values(). 10 m² is 107.64 ft², 11.96 yd², 0.0025 ac and
        // 0.0010 ha, so the last two print four decimals.
        assertEquals(
            listOf("10.00", "107.64", "11.96", "0.0025", "0.0010"),
            AreaUnit.values().map { it.formatValue(10f) }
        )
        assertEquals(listOf("m²", "ft²", "yd²", "ac", "ha"), AreaUnit.values().map { it.formatUnitSymbol(true, context) })
        // 10 m/s is 36 km/h, 22.37 miles an hour and 32.81 ft/s.
        assertEquals(listOf("10.00", "36.00", "22.37", "32.81"), SpeedUnit.values().map { it.formatValue(10f) })
        assertEquals(listOf("m/s", "km/h", "mile/h", "ft/s"), SpeedUnit.values().map { it.formatUnitSymbol(true, context) })
    }
}
