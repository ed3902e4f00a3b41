/*
 * Re-invokes either ValueRow or MeasurementList on SavedFragment with captured arguments. The
 * fields title, extra and unit hold different types per kind and are cast back at the call, and
 * flags is forwarded with its lowest bit set.
 */
package saved;

import I.z_2;

import S5.l_2;

import T5.x_2;

import app.ralsarix.ui.saved.SavedFragment;

import app.ralsarix.model.UnitFormatter;

/** Recomposes the value row (kind 0) or the measurement list (other kinds) of SavedFragment. */
public final class SavedFragmentLambda implements e6.e {
    public final Object extra;
    public final SavedFragment this$0;
    public final Object title;
    public final Object unit;
    public final int flags;
    public final int kind;

    /**
     * For kind 0, obj is a String, obj2 a Float and obj3 a UnitFormatter; otherwise they are an
     * x_2, an e6.c_2 and a U.l_2. A mismatch fails with ClassCastException in v.
     */
    public SavedFragmentLambda(SavedFragment savedFragment, Object obj, Object obj2, Object obj3, int flags, int kind) {
        this.kind = kind;
        this.this$0 = savedFragment;
        this.title = obj;
        this.extra = obj2;
        this.unit = obj3;
        this.flags = flags;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                z_2 composer = (z_2) obj;
                ((Integer) obj2).intValue();
                f6.i_2.e(this.this$0, "$tmp0_rcvr");
                Object obj3 = this.title;
                f6.i_2.e((String) obj3, "$title");
                // extra is cast to Float without a null check, so a null value reaches ValueRow
                // unchanged.
                this.this$0.ValueRow((String) obj3, (Float) this.extra, (UnitFormatter) this.unit, composer, this.flags | 1);
                return l_2.a;
            }
            default: {
                z_2 composer = (z_2) obj;
                ((Integer) obj2).getClass();
                f6.i_2.e(this.this$0, "$tmp0_rcvr");
                Object obj4 = this.extra;
                f6.i_2.e((e6.c_2) obj4, "$onItemClicked");
                this.this$0.MeasurementList((x_2) this.title, (e6.c_2) obj4, (U.l_2) this.unit, composer, this.flags | 1);
                return l_2.a;
            }
        }
    }
}
