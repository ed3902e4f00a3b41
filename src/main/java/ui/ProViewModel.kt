/*
 * Combines billing flows into LiveData for the pro screen. Each offer is built by its own combine:
 * from purchasability and price, plus, for the subscription, two values read from its SKU details
 * flow. The outer combine emits only after both offers have a value and emits again on any change.
 * The purchase flow feeds two LiveData: one maps every purchase to true, and one passes the
 * product list through.
 */
package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.billing.flow.ChannelFlowAdapter
import app.measure.ui.LifetimeCombiner
import app.measure.ui.SubscriptionCombiner
import app.ralsarix.billing.BillingDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import model.BillingState

/**
 * View model of the pro screen: both offers, whether the subscription is owned, and the purchases
 * that just went through.
 */
@Suppress("UNCHECKED_CAST")
class ProViewModel(billing: BillingDataSource) : ViewModel() {
    /** The subscription offer and the lifetime offer, in that order. */
    val productDetails: LiveData<List<BillingState>> = combine(
        combine(
            billing.isPurchasable("pro_subscription"),
            billing.getSkuPrice("pro_subscription"),
            ChannelFlowAdapter(billing.skuDetailsFlows["pro_subscription"]!!, 1) as Flow<String>,
            ChannelFlowAdapter(billing.skuDetailsFlows["pro_subscription"]!!, 2) as Flow<String>,
            SubscriptionCombiner(5, null, 0) as suspend (Boolean, String, String, String) -> BillingState
        ),
        combine(
            billing.isPurchasable("pro_lifetime"),
            billing.getSkuPrice("pro_lifetime"),
            LifetimeCombiner(3, null, 0) as suspend (Boolean, String) -> BillingState
        )
    ) { subscription, lifetime -> listOf(subscription, lifetime) }.asLiveData()

    /** True once a purchase has gone through. */
    val unlocked: LiveData<Boolean> = billing.purchases.map { true }.asLiveData()

    /**
     * Follows the purchased state of the subscription product only; owning the lifetime product
     * does not change it.
     */
    val subscribed: LiveData<Boolean> = billing.isPurchased("pro_subscription").asLiveData()

    /** The products of each purchase that went through, for the user to see. */
    val showMessage: LiveData<List<String>> = billing.purchases.asLiveData()
}
