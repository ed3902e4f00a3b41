/*
 * Two-argument content callback that routes drawing, by kind, to a MeasureActivity or
 * SavedFragment method that takes the composer. Kind 0 draws the measure overlay for the stored
 * MeasureType, and kinds 1 and 2 pick a result panel from that type. Any other kind renders saved
 * content with arg as its state. Every path shares one skip test before drawing and returns the
 * same unit value.
 */
package app.measure.ui;

import app.ralsarix.MeasureActivity;
import app.ralsarix.model.MeasureType;
import app.ralsarix.ui.saved.SavedFragment;

public final class MeasureModeContent implements e6.e {
    /**
     * Values 0 to 2 expect owner to be a MeasureActivity and arg a MeasureType; other values
     * expect a SavedFragment owner and an I.f0_2 arg.
     */
    public final int kind;
    public final Object arg;
    public final Object owner;

    /**
     * Builds the MeasureActivity form; the other constructor accepts any owner and arg, as the
     * saved-content kind needs.
     */
    public MeasureModeContent(int i, MeasureActivity measureActivity, MeasureType measureType) {
        this.kind = i;
        this.arg = measureType;
        this.owner = measureActivity;
    }

    public MeasureModeContent(Object owner, int i, Object arg) {
        this.kind = i;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        S5.l_2 unit = S5.l_2.a;
        switch (this.kind) {
            case 0:
                I.z_2 composer = (I.z_2) composerArg;
                // Drawing is skipped only when the changed bits masked with 11 equal 2 and w() is
                // true. For example, 6 & 11 = 2 can skip, while 3 & 11 = 3 always draws.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.w()) {
                    composer.M();
                } else {
                    ((MeasureActivity) this.owner).drawMeasureOverlay((MeasureType) this.arg, composer, 64);
                }
                return unit;
            case 1:
                I.z_2 polygonComposer = (I.z_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && polygonComposer.w()) {
                    polygonComposer.M();
                } else if ((MeasureType) this.arg == MeasureType.DISTANCE_POLYGON) {
                    polygonComposer.S(-1302087812);
                    ((MeasureActivity) this.owner).drawGridResults(8, polygonComposer);
                    polygonComposer.p(false);
                } else {
                    polygonComposer.S(-1301999741);
                    ((MeasureActivity) this.owner).drawMeasurements(8, polygonComposer);
                    polygonComposer.p(false);
                }
                return unit;
            case 2:
                I.z_2 areaComposer = (I.z_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && areaComposer.w()) {
                    areaComposer.M();
                } else if ((MeasureType) this.arg == MeasureType.AREA_CIRCLE) {
                    areaComposer.S(-1301020327);
                    ((MeasureActivity) this.owner).drawCircleResults(8, areaComposer);
                    areaComposer.p(false);
                } else if (this.arg == MeasureType.AREA_POLYGON) {
                    areaComposer.S(-1300884516);
                    ((MeasureActivity) this.owner).drawGridResults(8, areaComposer);
                    areaComposer.p(false);
                } else {
                    // Any other measure type still issues one S and one p(false) with nothing
                    // between them, so this branch draws no panel.
                    areaComposer.S(-1300804753);
                    areaComposer.p(false);
                }
                return unit;
            default:
                I.z_2 savedComposer = (I.z_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && savedComposer.w()) {
                    savedComposer.M();
                } else {
                    ((SavedFragment) this.owner).savedContent(null, (I.f0_2) this.arg, savedComposer, 512);
                }
                return unit;
        }
    }
}
