/*
 * Converts each value sent to a wrapped downstream collector, using a mapping fixed at
 * construction by kind. Kind 0 turns a count into a flag, kinds 1 to 3 pull price, billing period
 * or trial period from product details, and kinds 4 to 6 pass on fields of Saved.
 */
package app.billing.flow

import app.ralsarix.Saved
import kotlinx.coroutines.flow.FlowCollector
import com.android.billingclient.api.ProductDetails

/**
 * Maps each upstream value by kind: 0 to 6 select fixed mappings.
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 6 drops the value and emits nothing.
        when (kind) {
            // A count of 3 gives true, while 0 or a negative gives false.
            0 -> downstream.emit((value as Number).toInt() > 0)

            1 -> {
                // In-app products use the one-time offer, others the last pricing phase of the first offer.
                val input = value as ProductDetails?
                val price = if (input != null && input.productType == "inapp") {
                    input.oneTimePurchaseOfferDetails?.formattedPrice
                } else {
                    input?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
                }
                // A null input or missing offer gives a null price, so the value is skipped.
                if (price != null) downstream.emit(price)
            }

            2 -> {
                val input = value as ProductDetails?
                val billingPeriod = input?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod
                if (billingPeriod != null) downstream.emit(billingPeriod)
            }

            3 -> {
                // A free first pricing phase yields its period, a paid one yields "".
                val input = value as ProductDetails?
                val firstPhase = input?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                // A missing first phase counts as zero micros, yields null, and emits nothing.
                val trialPeriod = if ((firstPhase?.priceAmountMicros ?: 0L) == 0L) firstPhase?.billingPeriod else ""
                if (trialPeriod != null) downstream.emit(trialPeriod)
            }

            4 -> downstream.emit((value as Saved).appOpenCount)

            5 -> downstream.emit((value as Saved).bookmarksList)

            6 -> downstream.emit((value as Saved).recentList)
        }
    }
}
