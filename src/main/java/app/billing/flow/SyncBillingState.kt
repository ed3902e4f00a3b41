/*
 * Requeries product details first, then refreshes purchases.
 */
package app.billing.flow

import app.ralsarix.billing.BillingDataSource

suspend fun BillingDataSource.syncBillingState() {
    queryProductDetails()
    refreshPurchases()
}
