/*
 * Folds two purchase flags and a SkuState into one entitlement boolean. K copies its three inputs
 * into a fresh instance and runs e on it. e returns true when the first flag is set, or when the
 * second is set and the state is not SKU_STATE_SUBSCRIBED_BUT_CANCELED.
 */
package app.measure.ui;

import app.billing.flow.SkuState;

public final class ProStateCollector extends Y5.j_2 implements e6.g_2 {
    public boolean subscribedFlag;
    public boolean ownedFlag;
    public SkuState purchaseState;

    public ProStateCollector(int arity, W5.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object K(Object p1, Object p2, Object p3, Object p4) {
        boolean subscribed = (Boolean) p1;
        boolean owned = (Boolean) p2;
        SkuState state = (SkuState) p3;
        W5.d_2 completion = (W5.d_2) p4;
        // A new instance per call keeps each evaluation's values apart from the instance the
        // collector was built with.
        ProStateCollector it = new ProStateCollector(4, completion);
        it.subscribedFlag = subscribed;
        it.ownedFlag = owned;
        it.purchaseState = state;
        return it.e(S5.l_2.a);
    }

    @Override
    public final Object e(Object obj) {
        z2.a_2.T(obj);
        boolean subscribed = this.subscribedFlag;
        boolean owned = this.ownedFlag;
        // && binds before ||, so a canceled state cannot clear a true first flag; for example,
        // false, true and canceled give false.
        return this.purchaseState != SkuState.SKU_STATE_SUBSCRIBED_BUT_CANCELED && owned || subscribed;
    }
}
