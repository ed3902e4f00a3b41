/*
 * Re-invokes one of three SavedFragment composables with arguments captured at construction. The
 * two untyped fields $any and $arg change meaning with kind and are cast back and checked by
 * f6.i_2.e before the call. The fragment's stored $$changed is always forwarded with its lowest
 * bit set, while the flag value passed in is not.
 */
package saved;

import I.f0_2;
import I.z_2;

import U.l_2;

import app.ralsarix.Measurement;
import app.ralsarix.ui.saved.SavedFragment;

/** Recomposes the screen (kind 0), the navigation host (kind 1) or a measurement item (other kinds). */
public final class SavedFragmentDispatch implements e6.e {
    public final int kind;
    public final int $$changed;
    public final Object $any;
    public final Object $arg;
    public final SavedFragment this$0;

    /**
     * For kind 0, $any is a U.l_2 and $arg a SavedViewModel; for kind 1, a U.l_2 and an f0_2;
     * otherwise, a Measurement and an e6.a_2.
     */
    public SavedFragmentDispatch(SavedFragment savedFragment, Object obj, Object obj2, int changed, int kind) {
        this.kind = kind;
        this.this$0 = savedFragment;
        this.$any = obj;
        this.$arg = obj2;
        this.$$changed = changed;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        int kind = this.kind;
        z_2 composer = (z_2) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                // The incoming Integer is only touched through getClass(), so a null value throws,
                // but its number is never used.
                changed.getClass();
                f6.i_2.e(this.this$0, "$tmp1_rcvr");
                Object obj3 = this.$arg;
                f6.i_2.e((SavedViewModel) obj3, "$vm");
                this.this$0.SavedScreen((l_2) this.$any, (SavedViewModel) obj3, composer, this.$$changed | 1);
                return S5.l_2.a;
            }
            case 1: {
                changed.getClass();
                f6.i_2.e(this.this$0, "$tmp0_rcvr");
                Object obj4 = this.$arg;
                this.this$0.NavigationHost((l_2) this.$any, (f0_2) obj4, composer, this.$$changed | 1);
                return S5.l_2.a;
            }
            default: {
                changed.intValue();
                f6.i_2.e(this.this$0, "$tmp1_rcvr");
                f6.i_2.e((Measurement) this.$any, "$item");
                Object obj5 = this.$arg;
                f6.i_2.e((e6.a_2) obj5, "$onClicked");
                this.this$0.MeasurementItem((Measurement) this.$any, (e6.a_2) obj5, composer, this.$$changed | 1);
                return S5.l_2.a;
            }
        }
    }
}
