/*
 * Builds four lifecycle-held states from one BillingDataSource, using flows keyed by the product
 * ids "pro_lifetime" and "pro_subscription". Product details come from combining each product's
 * info and details flows. Entitlement merges both purchase flags with the subscription's SkuState
 * through ProStateCollector. All wiring happens once in the constructor, and the fields are final.
 */
package app.measure.ui;

import app.billing.flow.ChannelFlowAdapter;
import app.billing.flow.FlowCollectorSwitch;
import app.ralsarix.billing.BillingDataSource;

import java.util.HashMap;

public final class BillingViewModel2 extends androidx.lifecycle.a0_2 {
    public final androidx.lifecycle.j_2 lifetimeState;
    public final androidx.lifecycle.j_2 subscriptionState;
    public final androidx.lifecycle.j_2 proEntitlement;
    public final androidx.lifecycle.j_2 lifetimeOwned;

    public BillingViewModel2(BillingDataSource billing) {
        f6.i_2.e(billing, "billing");
        this.lifetimeState = androidx.lifecycle.U_2.a(new kotlinx.coroutines.flow.t_2(billing.skuInfoFlow("pro_lifetime"), billing.skuDetailsFlow("pro_lifetime"), new LifetimeDetailsCombiner(3, null, 1)));
        kotlinx.coroutines.flow.t_2 subscriptionInfo = billing.skuInfoFlow("pro_subscription");
        ChannelFlowAdapter flowAdapter1 = billing.skuDetailsFlow("pro_subscription");
        HashMap map = billing.skuDetailsFlows;
        // HashMap.get gives null when the map has no "pro_subscription" key; the entry is looked
        // up twice and cast to J_2 both times, so both adapters wrap the same object.
        Object obj = map.get("pro_subscription");
        f6.i_2.b(obj);
        ChannelFlowAdapter flowAdapter2 = new ChannelFlowAdapter((kotlinx.coroutines.flow.J_2) obj, 1);
        Object obj2 = map.get("pro_subscription");
        f6.i_2.b(obj2);
        // flowAdapter2 and flowAdapter3 differ only in their second argument, 1 versus 2.
        ChannelFlowAdapter flowAdapter3 = new ChannelFlowAdapter((kotlinx.coroutines.flow.J_2) obj2, 2);
        SubscriptionDetailsCombiner combiner = new SubscriptionDetailsCombiner(5, null, 1);
        // The combiner receives the four flows in this order: info, details, then the two
        // adapters.
        kotlinx.coroutines.flow.e[] flows = {subscriptionInfo, flowAdapter1, flowAdapter2, flowAdapter3};
        this.subscriptionState = androidx.lifecycle.U_2.a(new FlowCollectorSwitch(flows, combiner));
        FlowCollectorSwitch lifetimePurchased = billing.isPurchasedFlow("pro_lifetime");
        FlowCollectorSwitch subscriptionPurchased = billing.isPurchasedFlow("pro_subscription");
        kotlinx.coroutines.flow.e subscriptionSkuState = billing.skuStateFlow("pro_subscription");
        ProStateCollector collector = new ProStateCollector(4, null);
        // Listed in the same order ProStateCollector.K takes its inputs: the lifetime purchase
        // flag, the subscription purchase flag, then the subscription SkuState.
        kotlinx.coroutines.flow.e[] entitlementFlows = {lifetimePurchased, subscriptionPurchased, subscriptionSkuState};
        this.proEntitlement = androidx.lifecycle.U_2.a(new FlowCollectorSwitch(3, collector, entitlementFlows));
        // Holds the lifetime product's SkuState flow itself, not a boolean, whatever the field's
        // name suggests.
        this.lifetimeOwned = androidx.lifecycle.U_2.a(billing.skuStateFlow("pro_lifetime"));
    }
}
