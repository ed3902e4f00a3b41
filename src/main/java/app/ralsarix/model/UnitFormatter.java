package app.ralsarix.model;

import android.content.Context;

import units.MeasurementUnit;

/**
 * Values arrive in metric base units. DistanceUnit tolerates a null context.
 */
public interface UnitFormatter {
    String formatUnitSymbol(Boolean full, Context context);

    String formatValue(float valueInMetricBase);

    /** formatValue under the name MeasureActivity's result tables call. */
    default String format(float value) {
        return formatValue(value);
    }

    /** The units chosen in the settings. */
    static MeasurementUnit create(Context context) {
        return UnitSettingsKt.loadUnitSettings(context);
    }
}
