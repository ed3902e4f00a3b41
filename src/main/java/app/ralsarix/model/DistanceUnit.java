/*
 * Distance display unit that takes meters. M prints two decimals, CM multiplies by 100 and prints
 * no decimals, and FEET splits the value into whole feet and inches. formatUnitSymbol returns an
 * empty string for FEET, since that value already carries its own ' and '' marks.
 */
package app.ralsarix.model;

import app.ralsarix.R;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public enum DistanceUnit implements UnitFormatter {
    M,
    CM,
    FEET;

    @Override
    public String formatUnitSymbol(Boolean full, Context context) {
        int i = ordinal();
        if (i == 0) {
            // When full is TRUE, the literal "m" is returned. Null or FALSE tries the localized
            // R.string.unit_meter instead, falling back to "m" when context is null.
            if (Intrinsics.areEqual(full, Boolean.TRUE)) {
                return "m";
            }
            if (context != null) {
                String string = context.getString(R.string.unit_meter);
                if (string != null) {
                    return string;
                }
            }
            return "m";
        }
        if (i != 1) {
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
            return "";
        }
        return "cm";
    }

    @Override
    public String formatValue(float valueInMetricBase) {
        String format;
        int i = ordinal();
        if (i == 0) {
            format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(valueInMetricBase)}, 1));
        } else if (i != 1) {
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // Whole feet, then the remaining fraction as inches
            float feet = valueInMetricBase * 3.28084f;
            float floor = (float) Math.floor(feet);
            // For example, 1 m gives 3.28084 ft, the floor is 3, and 0.28084 * 12 = 3.37,
            // producing 3'3.37''. A negative input floors downward: -1 m gives -4'8.63''.
            format = String.format("%d'%.2f''", Arrays.copyOf(new Object[]{Integer.valueOf((int) floor), Float.valueOf((feet - (int) floor) * 12)}, 2));
        } else {
            // %.0f rounds rather than truncates; for example, 0.456 m becomes 45.6 and prints as
            // 46.
            format = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(valueInMetricBase * 100)}, 1));
        }
        return format;
    }
}
