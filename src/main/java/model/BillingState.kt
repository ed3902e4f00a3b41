/*
 * Immutable offer description for the purchase screens; the secondary constructor builds the
 * lifetime product's offer.
 */
package model

/**
 * A product's offer as the purchase screens show it: whether it can be bought, its price and, for a
 * subscription, its billing period and free-trial period (ISO 8601, e.g. "P1M"; "" without a trial).
 */
data class BillingState(
    val productId: String,
    val available: Boolean,
    val price: String,
    val billingPeriod: String,
    val freeTrialPeriod: String?,
) {
    /**
     * Fixes the id to pro_lifetime with an empty billing period and a null trial, so only the
     * price and availability vary.
     */
    constructor(price: String, available: Boolean) : this("pro_lifetime", available, price, "", null)
}
