package app.ralsarix.model;

import android.content.Context;

/**
 * Values arrive in metric base units. DistanceUnit tolerates a null context.
 */
public interface UnitFormatter {
    String formatUnitSymbol(Boolean full, Context context);

    String formatValue(float valueInMetricBase);
}
