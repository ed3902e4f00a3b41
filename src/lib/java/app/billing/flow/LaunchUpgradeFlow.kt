// Play Billing library code that R8 had inlined into LaunchUpgradeFlow.kt (the checks and field writes of
// SubscriptionUpdateParams.Builder and BillingFlowParams.Builder). Out of the build: LaunchUpgradeFlow.kt
// calls the library's builders instead.

import G4.W_2
import J1.i_2
import N1.a_2
import android.text.TextUtils
import com.google.android.gms.internal.ads.vC
import com.google.android.gms.internal.play_billing.B_2
import com.google.android.gms.internal.play_billing.S_2
import billing.override.d_2
import billing.override.v_2

    // in the one-subscription branch:
            // TextUtils.isEmpty(null) is always true, so this reduces to a non-empty token. Only
            // the second check can throw.
            val hasOldPurchase = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null))
            val noExternalTransactionId = TextUtils.isEmpty(null)
            if (hasOldPurchase && !noExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            if (!hasOldPurchase && noExternalTransactionId) {
                // This is reached whenever oldPurchaseToken is null or empty, before anything is
                // stored in productDetails.
                throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
            }
            val updateBuilder = a_2(6)
            /**
             * The token goes through the a_2(6) builder and then into i_2's b, which is the value
             * read back as updateParams.b before launch.
             */
            updateBuilder.b = oldPurchaseToken
            val updateParams = i_2()
            updateParams.b = updateBuilder.b
            /**
             * This is stored as productDetails.b, the slot that is cast back to i_2 before
             * launchBillingFlow; without this branch, that cast depends on whatever b already
             * held.
             */
            productDetails.b = updateParams

    // before launchBillingFlow:
    val productDetailsParamsList = productDetails.a as ArrayList<*>?
    val hasProducts = productDetailsParamsList != null && !productDetailsParamsList.isEmpty()
    // A null or empty product list throws before anything is launched.
    if (!hasProducts) {
        throw IllegalArgumentException("Details of the products must be provided.")
    }
    @Suppress("UNCHECKED_CAST")
    (productDetails.a as ArrayList<Any?>).forEach(v_2())

    // Assemble the billing flow parameters.
    val flowParams = W_2()
    /**
     * hasProducts is already true here, since a false value threw above, so a is true exactly when
     * the first element's a.d() is non-empty.
     */
    flowParams.a = hasProducts && !((productDetails.a as ArrayList<*>)[0] as d_2).a.d().isEmpty()
    // The cast throws if productDetails.b is null or not an i_2.
    val updateParams = productDetails.b as i_2
    /**
     * The null term is always false, so hasOldPurchase is just a non-empty updateParams.b, the
     * token stored in the one-subscription branch.
     */
    val hasOldPurchase = !TextUtils.isEmpty(updateParams.b) || !TextUtils.isEmpty(null)
    val noExternalTransactionId = TextUtils.isEmpty(null)
    /**
     * As in that branch, noExternalTransactionId is always true, so this throw is never taken.
     */
    if (hasOldPurchase && !noExternalTransactionId) {
        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
    }
    // When updateParams.a is true, no old purchase token is required.
    if (!updateParams.a && !hasOldPurchase && noExternalTransactionId) {
        throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
    }
    val updateBuilder = a_2(6)
    updateBuilder.b = updateParams.b
    /**
     * flowParams.b gets a builder holding the same token, not the i_2 object itself.
     */
    flowParams.b = updateBuilder
    flowParams.d = ArrayList<Any?>()
    /**
     * The product list is read again here; c is B_2.x over it, or S_2.u when the read gives null.
     */
    val paramsList = productDetails.a as ArrayList<*>?
    flowParams.c = if (paramsList != null) B_2.x(paramsList) else S_2.u

