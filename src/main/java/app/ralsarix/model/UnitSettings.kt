/*
 * Builds one MeasurementUnit from four separate preferences, so distance, angle, speed and area
 * are each read and mapped on their own and one setting never affects another. The preferences are
 * read again on every call and nothing is cached, so a caller sees a changed setting the next time
 * it calls.
 */
package app.ralsarix.model

import android.content.Context
import androidx.preference.PreferenceManager
import units.MeasurementUnit

/**
 * The unit settings (what UnitFormatter.create returns), moved here from the library copy
 * ui/interaction/InteractionUtils.kt.
 */
fun loadUnitSettings(context: Context): MeasurementUnit {
    // Missing keys take the given defaults, and any unknown or null value falls to the else
    // branch. For example, an unset "unit" gives "metric", which maps to DistanceUnit.M.
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // These keys must match the keys the settings screen writes; a key that differs leaves the
    // default in effect without any error.
    val distanceStr = prefs.getString("unit", "metric")
    val angleStr = prefs.getString("angle", "degrees")
    val speedStr = prefs.getString("speed", "kmph")
    val areaStr = prefs.getString("area", "m2")
    return MeasurementUnit(
        distanceUnit = when (distanceStr) {
            "imperial" -> DistanceUnit.FEET
            "metric_cm" -> DistanceUnit.CM
            else -> DistanceUnit.M
        },
        angleUnit = when (angleStr) {
            "radians" -> AngleUnit.RADIANS
            else -> AngleUnit.DEGREES
        },
        speedUnit = when (speedStr) {
            "mph" -> SpeedUnit.MPH
            "fps" -> SpeedUnit.FPS
            "mps" -> SpeedUnit.MPS
            else -> SpeedUnit.KMPH
        },
        areaUnit = when (areaStr) {
            "ft2" -> AreaUnit.SQUARE_FOOT
            "yd2" -> AreaUnit.SQUARE_YARD
            "ac" -> AreaUnit.ACRE
            "ha" -> AreaUnit.HECTARE
            else -> AreaUnit.SQUARE_METER
        }
    )
}
