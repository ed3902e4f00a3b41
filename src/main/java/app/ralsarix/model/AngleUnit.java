/*
 * Angle display unit that takes values in radians and prints them with two decimals: DEGREES
 * converts to degrees and adds a degree sign, while RADIANS prints the value as is.
 */
package app.ralsarix.model;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import java.util.Arrays;

public enum AngleUnit implements UnitFormatter {
    DEGREES,
    RADIANS;

    @Override
    public String formatUnitSymbol(Boolean full, Context context) {
        int i = ordinal();
        if (i == 0) {
            // DEGREES returns an empty symbol because formatValue already appends the degree sign.
            return "";
        }
        if (i == 1) {
            return "rad";
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public String formatValue(float valueInMetricBase) {
        if (this == RADIANS) {
            return String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(valueInMetricBase)}, 1));
        }
        // For example, 1.5708 is converted to 90.00°; String.format uses the default locale, so
        // the decimal separator can be a comma.
        return String.format("%.2f°", Arrays.copyOf(new Object[]{Float.valueOf((float) Math.toDegrees(valueInMetricBase))}, 1));
    }
}
