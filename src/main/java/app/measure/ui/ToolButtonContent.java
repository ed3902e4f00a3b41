/*
 * Draws one MeasureActivity panel into the composer: kind 0 draws the measurements and any other
 * kind draws the speed results, and both pass 8.
 */
package app.measure.ui;

import app.ralsarix.MeasureActivity;

public final class ToolButtonContent implements e6.e {
    public final int kind;
    public final MeasureActivity activity;

    public ToolButtonContent(MeasureActivity measureActivity, int i) {
        this.kind = i;
        this.activity = measureActivity;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                I.z_2 composer = (I.z_2) composerArg;
                // The draw is skipped only when changed & 11 equals 2 and w() is true, for example
                // for changed values 2 or 6. M() is called instead, and the same result is
                // returned either way.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.w()) {
                    composer.M();
                } else {
                    this.activity.drawMeasurements(8, composer);
                }
                return S5.l_2.a;
            default:
                I.z_2 speedComposer = (I.z_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && speedComposer.w()) {
                    speedComposer.M();
                } else {
                    this.activity.drawSpeedResults(8, speedComposer);
                }
                return S5.l_2.a;
        }
    }
}
