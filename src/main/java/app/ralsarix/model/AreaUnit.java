/*
 * Area display unit that takes square meters. Feet and yards are converted by fixed factors and
 * printed with two decimals; acres and hectares are converted by division and printed with four
 * decimals. formatUnitSymbol returns a fixed symbol that ignores both full and context.
 */
package app.ralsarix.model;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import java.util.Arrays;

public enum AreaUnit implements UnitFormatter {
    SQUARE_METER,
    SQUARE_FOOT,
    SQUARE_YARD,
    ACRE,
    HECTARE;

    @Override
    public String formatUnitSymbol(Boolean full, Context context) {
        // Both switches go by ordinal, so the order of the constants must match these case
        // numbers.
        switch (ordinal()) {
            case 0:
                return "m²";
            case 1:
                return "ft²";
            case 2:
                return "yd²";
            case 3:
                return "ac";
            case 4:
                return "ha";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public String formatValue(float valueInMetricBase) {
        String format;
        switch (ordinal()) {
            case 0:
                format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(valueInMetricBase)}, 1));
                break;
            case 1:
                // For example, 10 m² times 10.764 gives 107.64 ft², computed in double because the
                // float is promoted.
                format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(valueInMetricBase * 10.764d)}, 1));
                break;
            case 2:
                format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(valueInMetricBase * 1.196d)}, 1));
                break;
            case 3:
                // The int 4047 is promoted to float before dividing; for example, 4047 m² gives
                // 1.0000 ac.
                format = String.format("%.4f", Arrays.copyOf(new Object[]{Float.valueOf(valueInMetricBase / 4047)}, 1));
                break;
            case 4:
                // For example, 25000 m² divided by 10000 gives 2.5000 ha.
                format = String.format("%.4f", Arrays.copyOf(new Object[]{Float.valueOf(valueInMetricBase / 10000)}, 1));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return format;
    }
}
