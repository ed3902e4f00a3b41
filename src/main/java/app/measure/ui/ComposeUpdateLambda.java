/*
 * Re-invokes one composable on a captured host, chosen by kind: HomeActivity.playIntroVideo,
 * ProActivity.showProductList, h6.a_2.h on a u0.e, or HomeFragment.HomeContent for any other kind.
 * Each branch takes p1 as the composer, forwards the stored flags with bit 1 set and returns
 * S5.l_2.a.
 */
package app.measure.ui;

import app.ralsarix.HomeActivity;
import app.ralsarix.ProActivity;
import app.ralsarix.ui.home.HomeFragment;

public final class ComposeUpdateLambda implements e6.e {

    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    /** The object whose composable is recomposed. */
    public final Object host;

    public final int flags;

    public ComposeUpdateLambda(Object host, int flags, int kind) {
        this.kind = kind;
        this.host = host;
        this.flags = flags;
    }

    /**
     * Fixes kind to 2, the branch that casts host to u0.e.
     */
    public ComposeUpdateLambda(u0.e host, int flags) {
        this.kind = 2;
        this.host = host;
        this.flags = flags;
    }

    @Override
    public final Object v(Object p1, Object p2) {
        S5.l_2 result = S5.l_2.a;
        int flags = this.flags;
        Object host = this.host;
        int kind = this.kind;
        I.z_2 composer = (I.z_2) p1;
        // revision is only unboxed or type-checked; a null value throws NullPointerException, and
        // its number is never used.
        Integer revision = (Integer) p2;
        switch (kind) {
            case 0:
                {
                    revision.intValue();
                    int defaultValue = HomeActivity.DEFAULT_VALUE;
                    HomeActivity activity = (HomeActivity) host;
                    f6.i_2.e(activity, "$tmp0_rcvr");
                    // Stored flags such as 4 reach the callee as 5.
                    activity.playIntroVideo(flags | 1, composer);
                    return result;
                }
            case 1:
                {
                    revision.intValue();
                    int initialId = ProActivity.INITIAL_ID;
                    ProActivity activity = (ProActivity) host;
                    f6.i_2.e(activity, "$tmp0_rcvr");
                    activity.showProductList(flags | 1, composer);
                    return result;
                }
            case 2:
                {
                    revision.getClass();
                    // Unlike the other branches, the host is passed as an argument here and the
                    // flags come last.
                    h6.a_2.h((u0.e) host, composer, flags | 1);
                    return result;
                }
            default:
                {
                    revision.intValue();
                    HomeFragment fragment = (HomeFragment) host;
                    f6.i_2.e(fragment, "$tmp0_rcvr");
                    fragment.HomeContent(flags | 1, composer);
                    return result;
                }
        }
    }
}
