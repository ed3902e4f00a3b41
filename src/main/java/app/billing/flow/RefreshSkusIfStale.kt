package app.billing.flow

import android.os.SystemClock
import android.util.Log
import app.ralsarix.billing.BillingDataSource

suspend fun BillingDataSource.refreshSkusIfStale(fresh: Boolean) {
    // Requery product details once they are older than four hours.
    if (fresh &&
        SystemClock.elapsedRealtime() - skuDetailsResponseTime > 14400000L
    ) {
        // The timestamp is reset before querying, so the next requery waits four hours even if
        // this one fails.
        skuDetailsResponseTime = SystemClock.elapsedRealtime()
        Log.v("TrivialDrive:BillingDataSource", "Skus not fresh, requerying")
        queryProductDetails()
    }
}
