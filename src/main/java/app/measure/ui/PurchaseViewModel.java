/*
 * Turns billing flows for the pro_lifetime and pro_subscription products into LiveData for the UI.
 * The constructor reads flows from BillingDataSource and merges them with FlowKt.combine, using
 * the combiner classes as transforms. It converts each result with asLiveData, which collects the
 * flow while the LiveData has active observers. The only action is purchaseSubscription, which
 * hands the activity to the billing source.
 */
package app.measure.ui;

import android.app.Activity;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.ralsarix.billing.BillingDataSource;

import app.billing.flow.ChannelFlowAdapter;
import app.billing.flow.SkuState;

import java.util.HashMap;

import model.BillingState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class PurchaseViewModel extends ViewModel {
    public final LiveData<BillingState> subscriptionState;
    public final LiveData<Boolean> proActive;
    public final LiveData purchaseState;
    public final LiveData<SkuState> subscriptionSkuState;
    public final LiveData<Boolean> lifetimeState;
    private final BillingDataSource billing;

    public PurchaseViewModel(BillingDataSource billing) {
        super();
        // A null billing source throws here, before any flow is requested.
        Intrinsics.checkNotNullParameter(billing, "billing");
        this.billing = billing;
        Flow lifetimePurchasable = billing.isPurchasable("pro_lifetime");
        Flow lifetimePrice = billing.getSkuPrice("pro_lifetime");
        LifetimeCombiner proSkuFlow = new LifetimeCombiner(3, (Continuation) null, 0);
        // The resulting LiveData is not kept
        FlowLiveDataConversions.asLiveData(FlowKt.combine(lifetimePurchasable, lifetimePrice, proSkuFlow));
        Flow subscriptionPurchasable = billing.isPurchasable("pro_subscription");
        Flow subscriptionPrice = billing.getSkuPrice("pro_subscription");
        HashMap map = billing.skuDetailsFlows;
        Object obj = map.get("pro_subscription");
        // Throws if the billing source has no details flow for pro_subscription, so that product
        // must be registered before this view model is built. Both adapters wrap the same
        // StateFlow, and kinds 1 and 2 feed the order-id and purchase-token slots.
        Intrinsics.checkNotNull(obj);
        StateFlow detailsFlow = (StateFlow) obj;
        ChannelFlowAdapter observeSubscriptionOrderId = new ChannelFlowAdapter(detailsFlow, 1);
        Object obj2 = map.get("pro_subscription");
        Intrinsics.checkNotNull(obj2);
        StateFlow detailsFlow2 = (StateFlow) obj2;
        ChannelFlowAdapter observeSubscriptionPurchaseToken = new ChannelFlowAdapter(detailsFlow2, 2);
        SubscriptionCombiner proSubFlow = new SubscriptionCombiner(5, (Continuation) null, 0);
        // Argument order matters, because SubscriptionCombiner reads the purchasable flag, price,
        // order id and token by position.
        this.subscriptionState = FlowLiveDataConversions.asLiveData(FlowKt.combine(subscriptionPurchasable, subscriptionPrice, observeSubscriptionOrderId, observeSubscriptionPurchaseToken, proSubFlow));
        Flow lifetimePurchased = billing.isPurchased("pro_lifetime");
        Flow subscriptionPurchased = billing.isPurchased("pro_subscription");
        BooleanOrCombiner booleanOrCombiner = new BooleanOrCombiner(3, (Continuation) null, 0);
        // True when either product is purchased, and false only when neither is.
        this.proActive = FlowLiveDataConversions.asLiveData(FlowKt.combine(lifetimePurchased, subscriptionPurchased, booleanOrCombiner));
        Flow lifetimeSkuStateFlow = billing.getSkuState("pro_lifetime");
        Flow subscriptionSkuStateFlow = billing.getSkuState("pro_subscription");
        SkuStateCombiner skuProto = new SkuStateCombiner(3, (Continuation) null, 0);
        // Emits a Pair with the lifetime state first and the subscription state second.
        this.purchaseState = FlowLiveDataConversions.asLiveData(FlowKt.combine(lifetimeSkuStateFlow, subscriptionSkuStateFlow, skuProto));
        this.subscriptionSkuState = FlowLiveDataConversions.asLiveData(billing.getSkuState("pro_subscription"));
        // These two LiveData mirror single flows directly, with no combining.
        this.lifetimeState = FlowLiveDataConversions.asLiveData(billing.isPurchased("pro_lifetime"));
    }

    /** Starts the purchase of the subscription. */
    public final void purchaseSubscription(Activity activity) {
        billing.launchBillingFlow(activity, "pro_subscription");
    }
}
