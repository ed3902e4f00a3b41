/*
 * Catalog of measurement tools, each mapped to a drawable icon, a string resource naming the tool
 * and a localized label for its result. getIconRes and getTitleRes return resource ids only, while
 * getTitle resolves an actual string through the Context passed in. Several constants share an
 * icon or a result label, so these mappings are not one-to-one.
 */
package app.ralsarix.model;

import app.ralsarix.R;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every lookup switches on ordinal(). Reordering the constants therefore remaps icons and titles,
 * and a new constant throws NoWhenBranchMatchedException until it is added to each switch.
 */
public enum MeasureType {
    DISTANCE_HORIZONTAL,
    HEIGHT,
    DISTANCE_3D,
    ANGLE_AZIMUTH,
    ANGLE_ELEVATION,
    DISTANCE_POLYGON,
    MOVEMENT_PATH,
    MOVEMENT_SPEED,
    AREA_RECTANGLE,
    AREA_CIRCLE,
    AREA_POLYGON;

    public final int getIconRes() {
        switch (ordinal()) {
            case 0:
                return R.drawable.ic_tool_distance_horizontal;
            case 1:
                return R.drawable.ic_tool_height;
            case 2:
                return R.drawable.ic_tool_distance_3d;
            case 3:
                return R.drawable.ic_tool_azimuth;
            case 4:
                return R.drawable.ic_tool_elevation;
            case 5:
                return R.drawable.ic_tool_polygon_distance;
            case 6:
                return R.drawable.ic_tool_path;
            case 7:
                return R.drawable.ic_tool_speed;
            case 8:
            // AREA_RECTANGLE and AREA_POLYGON share the generic area icon; only AREA_CIRCLE gets
            // the circle icon.
            case 10:
                return R.drawable.ic_tool_area;
            case 9:
                return R.drawable.ic_tool_circle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each constant gets its own string naming the tool, unlike getTitle, whose labels for the
     * measured value are shared.
     */
    public final int getTitleRes() {
        switch (ordinal()) {
            case 0:
                return R.string.tool_distance_horizontal;
            case 1:
                return R.string.tool_height;
            case 2:
                return R.string.tool_distance_3d;
            case 3:
                return R.string.tool_angle_azimuth;
            case 4:
                return R.string.tool_angle_elevation;
            case 5:
                return R.string.tool_distance_polygon;
            case 6:
                return R.string.tool_movement_path;
            case 7:
                return R.string.tool_movement_speed;
            case 8:
                return R.string.tool_area_rectangle;
            case 9:
                return R.string.tool_area_circle;
            case 10:
                return R.string.tool_area_polygon;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getTitle(Context context) {
        // A null context throws NullPointerException from this Kotlin intrinsic before any lookup
        // happens.
        Intrinsics.checkNotNullParameter(context, "context");
        switch (ordinal()) {
            case 0:
            // DISTANCE_HORIZONTAL, DISTANCE_3D and MOVEMENT_PATH all report a plain distance,
            // whereas DISTANCE_POLYGON reports a total length instead.
            case 2:
            case 6:
                return context.getString(R.string.value_distance);
            case 1:
                return context.getString(R.string.value_height);
            case 3:
                return context.getString(R.string.value_azimuth);
            case 4:
                return context.getString(R.string.value_elevation);
            case 5:
                return context.getString(R.string.value_total_length);
            // MOVEMENT_SPEED is the only tool whose result is labelled as a speed.
            case 7:
                return context.getString(R.string.value_speed);
            case 8:
            case 9:
            // All three area tools share one result label.
            case 10:
                return context.getString(R.string.value_area);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
