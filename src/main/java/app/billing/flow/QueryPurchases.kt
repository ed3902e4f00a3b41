package app.billing.flow

import app.ralsarix.billing.BillingDataSource
import com.android.billingclient.api.Purchase

suspend fun BillingDataSource.queryPurchases(purchase: Purchase) {
    // Emits the purchase's product ids, not the Purchase itself.
    purchases.emit(purchase.products)
}
