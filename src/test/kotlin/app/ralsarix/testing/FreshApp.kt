/*
 * Holds what every Robolectric test here shares. FreshApp resets the app's singletons and the
 * billing and AR stubs once a test ends. waitFor polls a condition while letting the main looper's
 * posted work run.
 */
package app.ralsarix.testing

import app.ralsarix.billing.BillingDataSource
import app.store.MeasurementRepository
import com.android.billingclient.api.PlayStore
import com.google.ar.core.ArCoreApk
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * Robolectric keeps static fields from one test to the next, and it creates the application (MainApp)
 * before a test's rules run: this rule clears the app's singletons and the stand-ins' state after each
 * test, so that the next test starts the app afresh and unpaid. Every Robolectric test class uses it.
 */
class FreshApp : TestWatcher() {
    override fun finished(description: Description) {
        BillingDataSource.instance = null
        MeasurementRepository.instance = null
        PlayStore.reset()
        // A test may change ARCore's availability, so it is set back to installed and supported
        // for the next test.
        ArCoreApk.availability = ArCoreApk.Availability.SUPPORTED_INSTALLED
    }
}

/** Polls [condition] (running the main looper between polls) until it holds or [timeoutMillis] pass. */
fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    // The condition is checked before any idling, so one that already holds returns at once.
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        // The test runs on the main thread, so work posted to the main looper, such as PlayStore's
        // cancellation, runs only when it is idled here.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
