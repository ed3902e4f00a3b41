/*
 * A Function2 that calls one of three composable methods with the receiver and argument captured
 * at construction, selected by kind. Kind 0 calls ProActivity.showCheckItem with a text, kind 1
 * calls HomeFragment.MenuItemContent with a MeasurementType, and any other kind calls
 * SavedFragment.SavedScreen. The first invoke argument is passed on to the target. The second, an
 * Integer, is only unboxed or class-checked, so null there throws a NullPointerException.
 */
package app.measure.ui;

import app.ralsarix.ProActivity;
import app.ralsarix.ui.home.HomeFragment;
import app.ralsarix.ui.saved.SavedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecomposeUpdater implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final int flags;

    /**
     * Argument order differs from field order: the third parameter is stored as flags and the
     * fourth as kind.
     */
    public RecomposeUpdater(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.flags;
        Object obj3 = this.receiver;
        Object obj4 = this.argument;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                int stability = ProActivity.DEFAULT_FLAG;
                ProActivity proActivity = (ProActivity) obj3;
                Intrinsics.e(proActivity, "$tmp0_rcvr");
                String text = (String) obj4;
                Intrinsics.e(text, "$text");
                // The expression i2 | 1 forces the lowest bit on, so stored flags of 6 become 7
                // and 7 stays 7; the other two branches do the same.
                proActivity.showCheckItem(text, (I.z_2) obj, i2 | 1);
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                HomeFragment homeFragment = (HomeFragment) obj3;
                Intrinsics.e(homeFragment, "$tmp0_rcvr");
                MeasurementType measurementType = (MeasurementType) obj4;
                Intrinsics.e(measurementType, "$type");
                homeFragment.MenuItemContent(measurementType, (I.z_2) obj, i2 | 1);
                return unit;
            default:
                ((Integer) obj2).getClass();
                SavedFragment savedFragment = (SavedFragment) obj3;
                Intrinsics.e(savedFragment, "$tmp1_rcvr");
                savedFragment.SavedScreen((I.f0_2) obj4, (I.z_2) obj, i2 | 1);
                return unit;
        }
    }
}
