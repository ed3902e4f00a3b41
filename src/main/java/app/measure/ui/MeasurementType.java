/*
 * Protobuf-lite enum of measurement kinds, each paired with its wire number. fromNumber maps a
 * number back to a constant, and getNumber maps a constant to its number.
 */
package app.measure.ui;

import com.google.protobuf.Internal;

public enum MeasurementType implements Internal.EnumLite {
    /**
     * The constants 0 to 10 are declared in numeric order, so each known constant's ordinal equals
     * its number.
     */
    TYPE_DISTANCE_HORIZONTAL(0),
    TYPE_HEIGHT(1),
    TYPE_DISTANCE_3D(2),
    TYPE_ANGLE_AZIMUTH(3),
    TYPE_ANGLE_ELEVATION(4),
    TYPE_DISTANCE_POLYGON(5),
    TYPE_MOVEMENT_PATH(6),
    TYPE_MOVEMENT_SPEED(7),
    TYPE_AREA_RECTANGLE(8),
    TYPE_AREA_CIRCLE(9),
    TYPE_AREA_POLYGON(10),
    UNRECOGNIZED(-1);

    public final int number;

    MeasurementType(int number) {
        this.number = number;
    }

    /**
     * Numbers outside 0 to 10, including -1, return null rather than UNRECOGNIZED.
     */
    public static final MeasurementType fromNumber(int number) {
        switch (number) {
            case 0:
                return TYPE_DISTANCE_HORIZONTAL;
            case 1:
                return TYPE_HEIGHT;
            case 2:
                return TYPE_DISTANCE_3D;
            case 3:
                return TYPE_ANGLE_AZIMUTH;
            case 4:
                return TYPE_ANGLE_ELEVATION;
            case 5:
                return TYPE_DISTANCE_POLYGON;
            case 6:
                return TYPE_MOVEMENT_PATH;
            case 7:
                return TYPE_MOVEMENT_SPEED;
            case 8:
                return TYPE_AREA_RECTANGLE;
            case 9:
                return TYPE_AREA_CIRCLE;
            case 10:
                return TYPE_AREA_POLYGON;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED stands for a wire value this enum does not know, and its stored -1 is not
        // reported, so asking for its number throws.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
