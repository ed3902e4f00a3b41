/*
 * Re-invokes SavedFragment.Title with the captured title, size and isHome. It passes $$changed
 * with its lowest bit set and $$default unchanged, while ignoring the number it receives apart
 * from requiring it to be non-null.
 */
package saved;

import I.z_2;

import S5.l_2;

import app.ralsarix.ui.saved.SavedFragment;

/** Recomposes the title of SavedFragment. */
public final class SavedTitleLambda implements e6.e {
    public final int $$changed;
    public final int $$default;
    public final boolean $isHome;
    public final long $size;
    public final String $title;
    public final SavedFragment this$0;

    public SavedTitleLambda(SavedFragment savedFragment, String str, long size, boolean isHome, int changed, int defaults) {
        this.this$0 = savedFragment;
        this.$title = str;
        this.$size = size;
        this.$isHome = isHome;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        z_2 composer = (z_2) obj;
        ((Integer) obj2).getClass();
        f6.i_2.e(this.this$0, "$tmp0_rcvr");
        this.this$0.Title(this.$title, this.$size, this.$isHome, composer, this.$$changed | 1, this.$$default);
        return l_2.a;
    }
}
