/*
 * Wraps a Play Billing client for a fixed set of in-app and subscription products and turns
 * billing results into per-product flows that the UI observes. Construction creates a state flow
 * and a details flow for every known product and then starts the connection; once setup succeeds,
 * syncBillingState runs on the default scope. Purchase results go to onPurchasesUpdated and
 * refreshed purchases to refreshPurchases, and both feed processPurchaseList, which sets product
 * states and acknowledges new purchases. billingFlowInProcess returns to false after every
 * purchase result.
 */
package app.ralsarix.billing

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.util.Log
import app.billing.flow.ChannelFlowAdapter
import app.billing.flow.PurchaseResultListener
import app.billing.flow.SkuState
import app.billing.flow.SourceFlow
import app.billing.flow.launchUpgradeFlow
import app.billing.flow.queryPurchases
import app.billing.flow.refreshSkusIfStale
import app.billing.flow.syncBillingState
import app.measure.ui.SkuStateCombiner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private const val TAG = "TrivialDrive:BillingDataSource"

/**
 * The app's side of Play Billing for its products: the connection, the product details, each
 * product's state as a flow, the purchase flow and the acknowledgement of new purchases. One
 * instance serves the whole app (MainApp creates it).
 */
class BillingDataSource(
    application: Application,
    private val defaultScope: CoroutineScope,
    knownInappSkus: Array<String>?,
    knownSubscriptionSkus: Array<String>?,
) : BillingClientStateListener {

    companion object {
        /**
         * Volatile makes an instance set on one thread visible to reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: BillingDataSource? = null
    }

    /**
     * Null arrays become empty lists, so the loops and the isEmpty check below need no null
     * handling.
     */
    private val knownInappSkus = knownInappSkus?.toList() ?: emptyList()
    private val knownSubscriptionSkus = knownSubscriptionSkus?.toList() ?: emptyList()
    /**
     * Keys are fixed during construction. getSkuState and isPurchasable use !!, so an id that was
     * not passed in throws.
     */
    private val skuStateMap = HashMap<String, MutableStateFlow<SkuState>>()

    @JvmField
    val skuDetailsFlows = HashMap<String, MutableStateFlow<ProductDetails?>>()

    /** Product ids of each purchase that was just acknowledged. */
    val purchases = MutableSharedFlow<List<String>>()
    /**
     * Reset to false on the default scope after every purchase result, whatever its response code.
     */
    val billingFlowInProcess = MutableStateFlow(false)
    /**
     * Holds the elapsedRealtime of the last successful details query, or 0 until one succeeds.
     * Because it counts from boot, changes to the wall clock do not affect it.
     */
    var skuDetailsResponseTime = 0L

    /**
     * Purchase results from the client reach this object through PurchaseResultListener.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(PurchaseResultListener(this, 0))
        .enablePendingPurchases()
        .build()

    init {
        addSkuFlows(this.knownInappSkus)
        addSkuFlows(this.knownSubscriptionSkus)
        // The maps are filled before the connection starts, so the setup callback and
        // syncBillingState find every known product.
        billingClient.startConnection(this)
    }

    private fun addSkuFlows(skus: List<String>) {
        for (sku in skus) {
            skuStateMap[sku] = MutableStateFlow(SkuState.SKU_STATE_UNKNOWN)
            // Stays null until a details query returns this product; launchBillingFlow refuses to
            // start while it is null.
            val details = MutableStateFlow<ProductDetails?>(null)
            // Product details are queried again when somebody watches them and they have grown old.
            SourceFlow(details.subscriptionCount)
                .distinctUntilChanged()
                .onEach { refreshSkusIfStale(it as Boolean) }
                .launchIn(defaultScope)
            skuDetailsFlows[sku] = details
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        // Any other setup result only logs. The disconnect callback also only logs, so no code
        // here restarts the connection.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            defaultScope.launch { syncBillingState() }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    fun getSkuState(sku: String): Flow<SkuState> = skuStateMap[sku]!!

    /**
     * True while the product is owned: purchased and acknowledged, or a cancelled subscription still
     * running. Nothing is emitted while the state is unknown.
     */
    fun isPurchased(sku: String): Flow<Boolean> = getSkuState(sku).filter { it != SkuState.SKU_STATE_UNKNOWN }.map {
        // For example, states UNKNOWN, PENDING and PURCHASED_AND_ACKNOWLEDGED emit false and then
        // true. A purchase that is not yet acknowledged counts as not owned.
        it == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED || it == SkuState.SKU_STATE_SUBSCRIBED_BUT_CANCELED
    }

    /** True when the product is not owned and its details are known. */
    @Suppress("UNCHECKED_CAST")
    fun isPurchasable(sku: String): Flow<Boolean> =
        combine(skuStateMap[sku]!!, skuDetailsFlows[sku]!!, SkuStateCombiner(3, null, 3) as suspend (SkuState, ProductDetails?) -> Boolean)

    /** The product's formatted price, once its details are known. */
    @Suppress("UNCHECKED_CAST")
    fun getSkuPrice(sku: String): Flow<String> = ChannelFlowAdapter(skuDetailsFlows[sku]!!, 0) as Flow<String>

    suspend fun queryProductDetails() {
        // In-app products are queried first and subscriptions second, one after the other.
        queryProductDetails(knownInappSkus, BillingClient.ProductType.INAPP)
        queryProductDetails(knownSubscriptionSkus, BillingClient.ProductType.SUBS)
    }

    private suspend fun queryProductDetails(skus: List<String>, type: String) {
        // An empty list returns before any request is made.
        if (skus.isEmpty()) return
        val params = QueryProductDetailsParams.newBuilder().setProductList(skus.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        // suspendCoroutine turns the callback into a suspending call that resumes once with the
        // result and the list.
        val (result, detailsList) = suspendCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { result, list -> continuation.resume(result to list) }
        }
        // On failure no flow changes and the response time keeps its old value.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "onProductDetailsResponse: ${result.responseCode} ${result.debugMessage}")
            return
        }
        skuDetailsResponseTime = SystemClock.elapsedRealtime()
        for (details in detailsList) {
            // Details for an id that is not known are dropped. Emitting to a state flow replaces
            // the product's previous details.
            skuDetailsFlows[details.productId]?.emit(details)
        }
    }

    /** Purchases of the given type that hold one of the given products. */
    suspend fun getPurchases(skus: Array<String>, type: String): List<Purchase> =
        queryPurchases(type).orEmpty().filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.any { it in skus }
        }

    private suspend fun queryPurchases(type: String): List<Purchase>? {
        val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
        val (result, purchaseList) = suspendCoroutine { continuation ->
            billingClient.queryPurchasesAsync(params) { result, list -> continuation.resume(result to list) }
        }
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Problem getting purchases: ${result.debugMessage}")
            // Callers read null differently: getPurchases treats it as no purchases, while
            // processPurchaseList still resets every listed product.
            return null
        }
        return purchaseList
    }

    suspend fun refreshPurchases() {
        // Each type's known products are passed, so any product missing from the query result
        // becomes unpurchased.
        processPurchaseList(queryPurchases(BillingClient.ProductType.INAPP), knownInappSkus)
        processPurchaseList(queryPurchases(BillingClient.ProductType.SUBS), knownSubscriptionSkus)
    }

    /** Sets the state of each purchase's products, acknowledges new purchases; [skusToUpdate] without a purchase become unpurchased. */
    private suspend fun processPurchaseList(purchaseList: List<Purchase>?, skusToUpdate: List<String>?) {
        // A failed query passes null, which leaves this set empty, so every product in
        // skusToUpdate is then set to unpurchased.
        val updatedSkus = HashSet<String>()
        purchaseList?.forEach { purchase ->
            updatedSkus.addAll(purchase.products)
            setSkuStateFromPurchase(purchase)
            // Only completed purchases that are not yet acknowledged are acknowledged; pending
            // ones wait for a later result.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                val result = suspendCoroutine { continuation ->
                    billingClient.acknowledgePurchase(params) { continuation.resume(it) }
                }
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    setSkuStateFromPurchase(purchase)
                    queryPurchases(purchase)
                } else {
                    // On failure the product keeps the SKU_STATE_PURCHASED state set above.
                    Log.e(TAG, "Error acknowledging purchase: ${purchase.products}")
                }
            }
        }
        // For example, with known products [a, b] and one purchase holding a, b becomes
        // UNPURCHASED. A null list, as from onPurchasesUpdated, resets nothing.
        skusToUpdate?.filter { it !in updatedSkus }?.forEach { skuStateMap[it]?.emit(SkuState.SKU_STATE_UNPURCHASED) }
    }

    private suspend fun setSkuStateFromPurchase(purchase: Purchase) {
        // An acknowledged subscription that no longer auto-renews becomes SUBSCRIBED_BUT_CANCELED,
        // while an acknowledged in-app product ignores auto-renewal. Any state other than pending
        // or purchased becomes UNPURCHASED.
        val state = when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> SkuState.SKU_STATE_PENDING
            Purchase.PurchaseState.PURCHASED -> when {
                !purchase.isAcknowledged -> SkuState.SKU_STATE_PURCHASED
                // A purchase counts as a subscription if any one of its products is a known
                // subscription.
                purchase.products.any { it in knownSubscriptionSkus } && !purchase.isAutoRenewing -> SkuState.SKU_STATE_SUBSCRIBED_BUT_CANCELED
                else -> SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
            }
            else -> SkuState.SKU_STATE_UNPURCHASED
        }
        // Every product in the purchase receives the same state; ids that are not known are only
        // logged.
        for (sku in purchase.products) {
            val flow = skuStateMap[sku]
            if (flow == null) {
                Log.e(TAG, "Unknown product $sku. Check to make sure the product matches the products in the Play developer console.")
            } else {
                flow.emit(state)
            }
        }
    }

    fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when (billingResult.responseCode) {
            // OK with a null list processes nothing, yet the flag below is still reset.
            BillingClient.BillingResponseCode.OK -> if (list != null) {
                defaultScope.launch { processPurchaseList(list, null) }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            else -> Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
        // This runs for every response code, including a cancel, so the flag always returns to
        // false.
        defaultScope.launch { billingFlowInProcess.emit(false) }
    }

    /** Starts the purchase flow for [sku]; a held subscription among [upgradeSkus] is replaced by it. */
    fun launchBillingFlow(activity: Activity?, sku: String, vararg upgradeSkus: String) {
        val details = skuDetailsFlows[sku]?.value
        // A missing activity also returns here and logs the same details message.
        if (details == null || activity == null) {
            Log.e(TAG, "ProductDetails not found for: $sku")
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription uses the first offer's token. In-app products have no subscription
        // offers, so no token is set for them.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build()))
        // The upgrade products are copied into an array, and the flow starts on the default scope,
        // so this call returns at once.
        defaultScope.launch { launchUpgradeFlow(arrayOf(*upgradeSkus), builder, activity) }
    }
}
