/*
 * Replays a composable call on an activity with the four arguments and the flags captured at
 * construction, picking the target by kind. Kind 0 calls HomeActivity.HomeScreen with four state
 * values, and kind 1 calls HomeActivity.ProductCard. Every other kind calls
 * ProActivity.ProductCard. Each branch passes p1 as the composer, sets the lowest bit of flags and
 * returns S5.l_2.a.
 */
package app.measure.ui;

import app.ralsarix.HomeActivity;
import app.ralsarix.ProActivity;

public final class ComposeRetainedUpdate implements e6.e {

    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    /** The activity whose composable is recomposed. */
    public final androidx.activity.g_2 owner;

    /**
     * The four arguments are typed only by the branch that reads them; a value that does not match
     * the kind throws ClassCastException at the cast.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Passed on with bit 1 set, so 6 becomes 7 and 7 stays 7.
     */
    public final int flags;

    public ComposeRetainedUpdate(androidx.activity.g_2 owner, Object firstArg, Object secondArg, Object thirdArg,
            Object fourthArg, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
    }

    @Override
    public final Object v(Object p1, Object p2) {
        S5.l_2 result = S5.l_2.a;
        switch (this.kind) {
            case 0:
                {
                    // p2 is cast to Integer only to check its type; its value is never used, and a
                    // null p2 throws NullPointerException.
                    I.z_2 composer = (I.z_2) p1;
                    ((Integer) p2).getClass();
                    int defaultValue = HomeActivity.DEFAULT_VALUE;
                    HomeActivity activity = (HomeActivity) this.owner;
                    f6.i_2.e(activity, "$tmp0_rcvr");
                    // firstState is the only one of the four passed on without an f6.i_2.e call.
                    I.f0_2 firstState = (I.f0_2) this.firstArg;
                    I.f0_2 pro = (I.f0_2) this.secondArg;
                    f6.i_2.e(pro, "$pro");
                    I.f0_2 subscriptionState = (I.f0_2) this.thirdArg;
                    f6.i_2.e(subscriptionState, "$subscriptionState");
                    I.f0_2 lifetimePurchased = (I.f0_2) this.fourthArg;
                    f6.i_2.e(lifetimePurchased, "$lifetimePurchased");
                    activity.HomeScreen(firstState, pro, subscriptionState, lifetimePurchased, composer, this.flags | 1);
                    return result;
                }
            case 1:
                {
                    I.z_2 composer = (I.z_2) p1;
                    ((Integer) p2).getClass();
                    int defaultValue = HomeActivity.DEFAULT_VALUE;
                    HomeActivity activity = (HomeActivity) this.owner;
                    f6.i_2.e(activity, "$tmp0_rcvr");
                    // Here onClick and fourthArg skip the f6.i_2.e call that price and title get.
                    HomeActionHandler onClick = (HomeActionHandler) this.firstArg;
                    String price = (String) this.secondArg;
                    f6.i_2.e(price, "$price");
                    String title = (String) this.thirdArg;
                    f6.i_2.e(title, "$title");
                    activity.ProductCard(onClick, price, title, (u0.e) this.fourthArg, composer, this.flags | 1);
                    return result;
                }
            // Every kind other than 0 and 1 lands here, so owner must then be a ProActivity and
            // firstArg an e6.a_2.
            default:
                {
                    I.z_2 composer = (I.z_2) p1;
                    ((Integer) p2).intValue();
                    int initialId = ProActivity.INITIAL_ID;
                    ProActivity activity = (ProActivity) this.owner;
                    f6.i_2.e(activity, "$tmp0_rcvr");
                    e6.a_2 onClick = (e6.a_2) this.firstArg;
                    f6.i_2.e(onClick, "$onClick");
                    String price = (String) this.secondArg;
                    f6.i_2.e(price, "$price");
                    String title = (String) this.thirdArg;
                    f6.i_2.e(title, "$title");
                    u0.e desc = (u0.e) this.fourthArg;
                    f6.i_2.e(desc, "$desc");
                    activity.ProductCard(onClick, price, title, desc, composer, this.flags | 1);
                    return result;
                }
        }
    }
}
