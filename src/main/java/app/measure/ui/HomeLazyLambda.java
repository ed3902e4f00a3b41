/*
 * Supplies one of two single-argument lambdas, chosen by kind. Kind 0 builds a view from the
 * captured Context, attaches the captured O2.F_2 player and turns its controller off. Any other
 * kind fills a LazyRow from the list held in a state object, with one HomeListItem per entry for
 * the captured HomeFragment.
 */
package app.measure.ui;

import android.content.Context;

import app.ralsarix.HomeActivity;
import app.ralsarix.home.HomeListItem;
import app.ralsarix.ui.home.HomeFragment;

import java.util.List;

public final class HomeLazyLambda implements e6.c_2 {

    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    /** First captured value. */
    public final Object context;

    /** Second captured value. */
    public final Object host;

    public HomeLazyLambda(Object context, int kind, Object host) {
        this.kind = kind;
        this.context = context;
        this.host = host;
    }

    @Override
    public final Object c(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    Context viewContext = (Context) p1;
                    int defaultValue = HomeActivity.DEFAULT_VALUE;
                    // The view is built from this captured context; the viewContext passed in is
                    // only checked.
                    Context capturedContext = (Context) this.context;
                    f6.i_2.e(capturedContext, "$context");
                    O2.F_2 player = (O2.F_2) this.host;
                    f6.i_2.e(viewContext, "it");
                    M3.I_2 playerView = new M3.I_2(capturedContext);
                    playerView.setPlayer(player);
                    playerView.setUseController(false);
                    return playerView;
                }
            default:
                {
                    y.F_2 lazyRow = (y.F_2) p1;
                    // For this kind, the field named context holds the list state and host holds
                    // the fragment.
                    I.f0_2 itemsState = (I.f0_2) this.context;
                    HomeFragment fragment = (HomeFragment) this.host;
                    f6.i_2.e(fragment, "this$0");
                    f6.i_2.e(lazyRow, "$this$LazyRow");
                    // The list is read from the state each time this lambda runs, and f6.i_2.b is
                    // applied to it before it is wrapped.
                    List list = (List) itemsState.getValue();
                    f6.i_2.b(list);
                    T5.x_2 immutableWrapper = new T5.x_2(list);
                    // The same wrapper supplies the item count from e() and is shared by the
                    // H0.a_2 helper and every HomeListItem.
                    lazyRow.a(immutableWrapper.e(), null, new H0.a_2(24, immutableWrapper), w4.a_2.w(-632812321, true, new HomeListItem(immutableWrapper, fragment)));
                    return S5.l_2.a;
                }
        }
    }
}
