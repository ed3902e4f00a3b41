/*
 * Presents the stored integer wire numbers of the recent types as MeasurementType values.
 */
package app.measure.ui;

import com.google.protobuf.Internal;

/**
 * Converter for the stored recent types: wire number to MeasurementType, UNRECOGNIZED for a number
 * this enum does not list.
 */
public final class MeasurementTypeConverter implements Internal.ListAdapter.Converter<Integer, MeasurementType> {
    @Override
    public MeasurementType convert(Integer from) {
        MeasurementType result = MeasurementType.fromNumber(from);
        // fromNumber gives null for an unlisted number; UNRECOGNIZED keeps nulls out of the list.
        return result == null ? MeasurementType.UNRECOGNIZED : result;
    }
}
