package app.billing.flow

import app.ralsarix.billing.BillingDataSource
import com.android.billingclient.api.Purchase

suspend fun BillingDataSource.queryPurchases(purchase: Purchase) {
    // Emits whatever purchase.a() returns, not the Purchase itself.
    purchases.emit(purchase.a())
}
