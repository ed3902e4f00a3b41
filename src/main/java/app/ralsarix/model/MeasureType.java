package app.ralsarix.model;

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
                return 2131230973;
            case 1:
                return 2131230976;
            case 2:
                return 2131230972;
            case 3:
                return 2131230963;
            case 4:
                return 2131230974;
            case 5:
                return 2131230991;
            case 6:
                return 2131230989;
            case 7:
                return 2131230998;
            // AREA_RECTANGLE and AREA_POLYGON share one icon.
            case 8:
            case 10:
                return 2131230992;
            case 9:
                return 2131230968;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getTitleRes() {
        switch (ordinal()) {
            case 0:
                return 2132017579;
            case 1:
                return 2132017581;
            case 2:
                return 2132017578;
            case 3:
                return 2132017576;
            case 4:
                return 2132017580;
            case 5:
                return 2132017583;
            case 6:
                return 2132017582;
            case 7:
                return 2132017586;
            case 8:
                return 2132017585;
            case 9:
                return 2132017577;
            case 10:
                return 2132017584;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unlike getTitleRes, some types share a string here. DISTANCE_HORIZONTAL, DISTANCE_3D and
     * MOVEMENT_PATH share one, and the three area types share another.
     */
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        switch (ordinal()) {
            case 0:
            case 2:
            case 6:
                return context.getString(2132017262);
            case 1:
                return context.getString(2132017374);
            case 3:
                return context.getString(2132017196);
            case 4:
                return context.getString(2132017268);
            case 5:
                return context.getString(2132017592);
            case 7:
                return context.getString(2132017564);
            case 8:
            case 9:
            case 10:
                return context.getString(2132017191);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // The result tables of MeasureActivity's card: the circle, the speeds, and the totals of the
    // polygon distance.
    public static final MeasureType CIRCLE = AREA_CIRCLE;
    public static final MeasureType SPEED = MOVEMENT_SPEED;
    public static final MeasureType DISTANCE = DISTANCE_POLYGON;
}
