// Stand-in for the Play Store behind the Play Billing client (see BillingApi.kt). It offers the products
// listed in products.tsv (this folder) and holds this run's purchases: none, unless a test records one
// with recordPurchase. A launched purchase flow is answered with USER_CANCELED: nobody pays here.
// Listeners are called on the caller's thread; the end of a purchase flow comes later, on the main thread.
package com.android.billingclient.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object PlayStore {
    private val products: List<ProductDetails> by lazy {
        PlayStore::class.java.getResourceAsStream("products.tsv")!!.bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { line ->
                val f = line.split('\t')
                val (id, type, title, price) = f
                val micros = f[4].toLong()
                if (type == BillingClient.ProductType.INAPP) {
                    ProductDetails(id, type, title, ProductDetails.OneTimePurchaseOfferDetails(price, micros), null)
                } else {
                    // A free-trial period, when given, is a first pricing phase at price 0.
                    val phases = listOfNotNull(
                        f.getOrNull(6)?.takeIf { it.isNotEmpty() }?.let { ProductDetails.PricingPhase("Free", 0L, it) },
                        ProductDetails.PricingPhase(price, micros, f[5]),
                    )
                    ProductDetails(id, type, title, null, listOf(ProductDetails.SubscriptionOfferDetails("$id-offer", ProductDetails.PricingPhases(phases))))
                }
            }
    }
    private val purchases = CopyOnWriteArrayList<Purchase>()
    private val clients = CopyOnWriteArrayList<Client>()

    /** Product ids of the purchase flows launched so far, in order. */
    @JvmStatic
    val launchedProducts = CopyOnWriteArrayList<String>()

    /** For tests only: records a paid purchase of [productId] and tells every client, as Play would. */
    @JvmStatic
    @JvmOverloads
    fun recordPurchase(productId: String, autoRenewing: Boolean = true): Purchase {
        val purchase = Purchase(listOf(productId), UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED, autoRenewing)
        purchases.add(purchase)
        clients.forEach { it.listener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), listOf(purchase)) }
        return purchase
    }

    /** For tests only: forgets purchases, launched flows and clients. */
    @JvmStatic
    fun reset() {
        purchases.clear()
        launchedProducts.clear()
        clients.clear()
    }

    internal class Client(val listener: PurchasesUpdatedListener) : BillingClient() {
        /**
         * The connection never drops here: isReady stays true and onBillingServiceDisconnected is
         * never called, while the library's service connection can be lost.
         */
        private var ready = false
        private val ok get() = BillingResult(BillingResponseCode.OK)

        override fun isReady() = ready

        /**
         * Setup succeeds at once, on the calling thread; the library answers asynchronously.
         */
        override fun startConnection(listener: BillingClientStateListener) {
            ready = true
            clients.add(this)
            listener.onBillingSetupFinished(ok)
        }

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            val wanted = params.productList.map { it.productId to it.productType }
            listener.onProductDetailsResponse(ok, products.filter { (it.productId to it.productType) in wanted })
        }

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
            val ofType = products.filter { it.productType == params.productType }.map { it.productId }
            listener.onQueryPurchasesResponse(ok, purchases.filter { p -> p.products.any { it in ofType } })
        }

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            params.productDetailsParamsList.forEach { launchedProducts.add(it.productDetails.productId) }
            Handler(Looper.getMainLooper()).post {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "The stand-in store takes no payment."), null)
            }
            return ok
        }

        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            val purchase = purchases.firstOrNull { it.purchaseToken == params.purchaseToken }
            purchase?.isAcknowledged = true
            listener.onAcknowledgePurchaseResponse(if (purchase != null) ok else BillingResult(BillingResponseCode.ITEM_UNAVAILABLE))
        }
    }
}
