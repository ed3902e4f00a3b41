/*
 * Packages one of four MeasureActivity drawing calls as a two-argument callback that is invoked
 * later with a composer. kind picks which method runs, and changed is forwarded with its lowest
 * bit set.
 */
package app.measure.ui;

import app.ralsarix.MeasureActivity;

public final class ActivityComposableLambda implements e6.e {
    public final int changed;
    public final int kind;
    public final MeasureActivity activity;

    public ActivityComposableLambda(MeasureActivity measureActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = measureActivity;
        this.changed = changed;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        S5.l_2 unit = S5.l_2.a;
        // The first argument must be an I.z_2 and the second an Integer. Any other type makes the
        // cast throw before any drawing happens.
        I.z_2 composer = (I.z_2) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = MeasureActivity.DEFAULT_FLAG;
        int kind = this.kind;
        MeasureActivity measureActivity = this.activity;
        int changed = this.changed;
        // Kind 0 draws speed results, 1 draws circle results, 2 draws measurements, and any other
        // value draws grid results. Every branch returns S5.l_2.a.
        switch (kind) {
            case 0:
                f6.i_2.e(measureActivity, "$tmp0_rcvr");
                // changed | 1 forces bit 0 on. For example, changed 4 is passed as 5, while 5
                // stays 5.
                measureActivity.drawSpeedResults(changed | 1, composer);
                return unit;
            case 1:
                f6.i_2.e(measureActivity, "$tmp0_rcvr");
                measureActivity.drawCircleResults(changed | 1, composer);
                return unit;
            case 2:
                f6.i_2.e(measureActivity, "$tmp0_rcvr");
                measureActivity.drawMeasurements(changed | 1, composer);
                return unit;
            default:
                f6.i_2.e(measureActivity, "$tmp0_rcvr");
                measureActivity.drawGridResults(changed | 1, composer);
                return unit;
        }
    }
}
