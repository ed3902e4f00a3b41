package units

import app.ralsarix.model.AngleUnit
import app.ralsarix.model.AreaUnit
import app.ralsarix.model.DistanceUnit
import app.ralsarix.model.SpeedUnit

/** The units the user chose in the settings (UnitFormatter.create). */
data class MeasurementUnit(
    val distanceUnit: DistanceUnit,
    val angleUnit: AngleUnit,
    val speedUnit: SpeedUnit,
    val areaUnit: AreaUnit
)
