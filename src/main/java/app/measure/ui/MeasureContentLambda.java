/*
 * Packages a call to MeasureActivity.drawMeasureOverlay, for a fixed measure type, as a
 * two-argument callback that receives the composer. Kind 0 and every other kind make the same call
 * with changed | 1. They differ only in the receiver string passed to f6.i_2.e.
 */
package app.measure.ui;

import app.ralsarix.MeasureActivity;
import app.ralsarix.model.MeasureType;

public final class MeasureContentLambda implements e6.e {
    public final int changed;
    public final MeasureType measureType;
    public final int kind;
    public final MeasureActivity activity;

    public MeasureContentLambda(MeasureActivity measureActivity, MeasureType measureType, int changed, int kind) {
        this.kind = kind;
        this.activity = measureActivity;
        this.measureType = measureType;
        this.changed = changed;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        S5.l_2 unit = S5.l_2.a;
        // The first argument must be an I.z_2 and the second an Integer. Otherwise the cast throws
        // before drawing.
        I.z_2 composer = (I.z_2) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = MeasureActivity.DEFAULT_FLAG;
        int kind = this.kind;
        MeasureType measureType = this.measureType;
        MeasureActivity measureActivity = this.activity;
        int changed = this.changed;
        switch (kind) {
            case 0:
                f6.i_2.e(measureActivity, "$tmp0_rcvr");
                f6.i_2.e(measureType, "$measureType");
                // The argument order differs from ActivityComposableLambda: here the composer
                // comes before the flags. changed | 1 forces bit 0 on, so 6 becomes 7.
                measureActivity.drawMeasureOverlay(measureType, composer, changed | 1);
                return unit;
            default:
                f6.i_2.e(measureActivity, "$tmp2_rcvr");
                f6.i_2.e(measureType, "$measureType");
                measureActivity.drawMeasureOverlay(measureType, composer, changed | 1);
                return unit;
        }
    }
}
