package app.measure.ui;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.ralsarix.billing.BillingDataSource;

import app.billing.flow.ChannelFlowAdapter;
import app.billing.flow.FlowCollectorSwitch;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Builds LiveData from the billing source's flows for the "pro_lifetime" and "pro_subscription"
 * SKUs.
 */
public final class PurchaseViewModel extends ViewModel {
    public final LiveData subscriptionState;
    public final LiveData proActive;
    public final LiveData purchaseState;
    public final LiveData subscriptionSkuState;
    public final LiveData lifetimeState;

    public PurchaseViewModel(BillingDataSource billing) {
        super();
        Intrinsics.checkNotNullParameter(billing, "billing");
        kotlinx.coroutines.flow.t_2 lifetimePurchasable = billing.isPurchasable("pro_lifetime");
        ChannelFlowAdapter lifetimePrice = billing.getSkuPrice("pro_lifetime");
        LifetimeCombiner proSkuFlow = new LifetimeCombiner(3, (Continuation) null, 0);
        // The resulting LiveData is not kept
        FlowLiveDataConversions.asLiveData(new kotlinx.coroutines.flow.t_2(lifetimePurchasable, lifetimePrice, proSkuFlow));
        kotlinx.coroutines.flow.t_2 subscriptionPurchasable = billing.isPurchasable("pro_subscription");
        ChannelFlowAdapter subscriptionPrice = billing.getSkuPrice("pro_subscription");
        HashMap map = billing.skuDetailsFlows;
        // Throws during construction if the billing source has no details flow for
        // "pro_subscription", rather than exposing a partial subscription state.
        Object obj = map.get("pro_subscription");
        Intrinsics.checkNotNull(obj);
        kotlinx.coroutines.flow.J_2 detailsFlow = (kotlinx.coroutines.flow.J_2) obj;
        // The same details flow is wrapped twice with adapter kinds 1 and 2, producing the
        // order-id and purchase-token inputs.
        ChannelFlowAdapter observeSubscriptionOrderId = new ChannelFlowAdapter(detailsFlow, 1);
        Object obj2 = map.get("pro_subscription");
        Intrinsics.checkNotNull(obj2);
        kotlinx.coroutines.flow.J_2 detailsFlow2 = (kotlinx.coroutines.flow.J_2) obj2;
        ChannelFlowAdapter observeSubscriptionPurchaseToken = new ChannelFlowAdapter(detailsFlow2, 2);
        SubscriptionCombiner proSubFlow = new SubscriptionCombiner(5, (Continuation) null, 0);
        // Array order becomes the argument order of SubscriptionCombiner.invoke, so it must stay
        // purchasable, price, orderId, purchaseToken.
        Flow[] flows = {subscriptionPurchasable, subscriptionPrice, observeSubscriptionOrderId, observeSubscriptionPurchaseToken};
        this.subscriptionState = FlowLiveDataConversions.asLiveData(new FlowCollectorSwitch(flows, proSubFlow));
        FlowCollectorSwitch lifetimePurchased = billing.isPurchased("pro_lifetime");
        FlowCollectorSwitch subscriptionPurchased = billing.isPurchased("pro_subscription");
        // proActive is true when either SKU reports purchased.
        BooleanOrCombiner booleanOrCombiner = new BooleanOrCombiner(3, (Continuation) null, 0);
        this.proActive = FlowLiveDataConversions.asLiveData(new kotlinx.coroutines.flow.t_2(lifetimePurchased, subscriptionPurchased, booleanOrCombiner));
        Flow lifetimeSkuStateFlow = billing.getSkuState("pro_lifetime");
        Flow subscriptionSkuStateFlow = billing.getSkuState("pro_subscription");
        // purchaseState emits a Pair with the lifetime state first and the subscription state
        // second; MainActivityCallback relies on that order.
        SkuStateCombiner skuProto = new SkuStateCombiner(3, (Continuation) null, 0);
        this.purchaseState = FlowLiveDataConversions.asLiveData(new kotlinx.coroutines.flow.t_2(lifetimeSkuStateFlow, subscriptionSkuStateFlow, skuProto));
        this.subscriptionSkuState = FlowLiveDataConversions.asLiveData(billing.getSkuState("pro_subscription"));
        this.lifetimeState = FlowLiveDataConversions.asLiveData(billing.isPurchased("pro_lifetime"));
    }
}
