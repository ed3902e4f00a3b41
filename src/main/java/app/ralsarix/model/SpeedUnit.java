/*
 * Speed display unit that takes meters per second and prints two decimals after multiplying by a
 * fixed factor for each constant; MPS prints the value unchanged. Symbols are fixed strings that
 * ignore both full and context.
 */
package app.ralsarix.model;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import java.util.Arrays;

public enum SpeedUnit implements UnitFormatter {
    MPS,
    KMPH,
    MPH,
    FPS;

    @Override
    public String formatUnitSymbol(Boolean full, Context context) {
        int i = ordinal();
        if (i == 0) {
            return "m/s";
        }
        if (i == 1) {
            return "km/h";
        }
        if (i == 2) {
            return "mile/h";
        }
        if (i == 3) {
            return "ft/s";
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public String formatValue(float valueInMetricBase) {
        String text;
        int i = ordinal();
        if (i == 0) {
            // For example, 10 m/s prints as 10.00.
            return String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(valueInMetricBase)}, 1));
        }
        if (i == 1) {
            // The float is promoted to double for the product; for example, 10 m/s times 3.6 gives
            // 36.00 km/h.
            text = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(valueInMetricBase * 3.6d)}, 1));
        } else if (i == 2) {
            // For example, 10 m/s times 2.237 gives 22.37 mile/h.
            text = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(valueInMetricBase * 2.237d)}, 1));
        } else {
            if (i != 3) {
                throw new NoWhenBranchMatchedException();
            }
            // For example, 10 m/s times 3.281 gives 32.81 ft/s.
            text = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(valueInMetricBase * 3.281d)}, 1));
        }
        return text;
    }
}
