package app.billing.flow

import android.app.Activity
import android.util.Log
import app.ralsarix.billing.BillingDataSource
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase

/**
 * Only exactly one active "subs" purchase sets the subscription update of productDetails here.
 * With none or several, productDetails keeps whatever it already held.
 */
suspend fun BillingDataSource.launchUpgradeFlow(skus: Array<String>, productDetails: BillingFlowParams.Builder, activity: Activity) {
    val subscriptions = getPurchases(skus, "subs")
    when (subscriptions.size) {
        0 -> {}
        1 -> {
            // A single active subscription gets replaced through its purchase token.
            val oldPurchaseToken = (subscriptions[0] as Purchase).purchaseToken
            productDetails.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchaseToken).build()
            )
        }
        else -> Log.e(
            "TrivialDrive:BillingDataSource",
            "${subscriptions.size} subscriptions subscribed to. Upgrade not possible."
        )
    }

    val client = billingClient
    val result = client.launchBillingFlow(activity, productDetails.build())
    // Only result code 0 marks the flow as in process. Other codes are logged, and nothing is
    // thrown.
    if (result.responseCode == 0) {
        billingFlowInProcess.emit(true)
    } else {
        Log.e("TrivialDrive:BillingDataSource", "Billing failed: + " + result.debugMessage)
    }
}
