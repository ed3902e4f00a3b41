/*
 * Renders one entry of the saved measurements list by index. It reads the measurement from the
 * captured list and builds or reuses a remembered ClickAction from the click handler and that
 * measurement. It then passes both to SavedFragment.MeasurementItem, forwarding the constant 512
 * as the flag argument.
 */
package saved;

import I.z_2;

import S5.l_2;

import app.ralsarix.Measurement;
import app.ralsarix.ui.saved.SavedFragment;

import app.measure.ui.ClickAction;

import java.util.List;

/** Item content of the saved measurements list. */
public final class MeasurementListContent extends f6.j_2 implements e6.g_2 {
    public final List $measurements;
    public final SavedFragment this$0;
    public final e6.c_2 $onClicked;

    public MeasurementListContent(List list, SavedFragment savedFragment, e6.c_2 onClicked) {
        super(4);
        this.$measurements = list;
        this.this$0 = savedFragment;
        this.$onClicked = onClicked;
    }

    /**
     * Bits of changed that are unset are filled from composer checks: 4 or 2 from
     * composer.e(itemScope), and 32 or 16 from composer.c(index). For example, with changed = 128
     * and both checks false, flags = 128|2|16 = 146, so the item is skipped if composer.w() is
     * true, while changed = 0 gives 18 and always draws.
     */
    @Override
    public final Object K(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        y.g_2 itemScope = (y.g_2) obj;
        int index = ((Number) obj2).intValue();
        z_2 composer = (z_2) obj3;
        int changed = ((Number) obj4).intValue();
        f6.i_2.e(itemScope, "$this$items");
        if ((changed & 14) == 0) {
            flags = (composer.e(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= composer.c(index) ? 32 : 16;
        }
        if ((flags & 731) == 146 && composer.w()) {
            composer.M();
        } else {
            // index must be within $measurements, or List.get throws IndexOutOfBoundsException.
            Measurement measurement = (Measurement) this.$measurements.get(index);
            composer.S(122919931);
            composer.S(1112344405);
            e6.c_2 onClicked = this.$onClicked;
            // Remembers the click callback until the handler or the item changes
            boolean inputsChanged = composer.e(onClicked) | composer.e(measurement);
            Object remembered = composer.y();
            // A new ClickAction is built and stored through e0 when composer.e reports that either
            // input changed or y() returns the I.j_2.a marker; otherwise the stored one is reused.
            if (inputsChanged || remembered == I.j_2.a) {
                remembered = new ClickAction(onClicked, 3, measurement);
                composer.e0(remembered);
            }
            e6.a_2 onItemClicked = (e6.a_2) remembered;
            composer.p(false);
            this.this$0.MeasurementItem(measurement, onItemClicked, composer, 512);
            composer.p(false);
        }
        return l_2.a;
    }
}
