/*
 * Checks what Save stores for unpaid and pro users after the same 5 m horizontal measurement. It
 * compares the toast shown with the recent list and bookmarks read from
 * MeasurementRepository.instance's data store. Writes land asynchronously, so each check polls
 * with waitFor before reading.
 */
package app.ralsarix.measure

import app.measure.ui.MeasurementType
import app.ralsarix.MainApp
import app.ralsarix.R
import app.ralsarix.Saved
import app.ralsarix.model.MeasureType
import app.ralsarix.testing.FreshApp
import app.ralsarix.testing.waitFor
import app.store.MeasurementRepository
import com.android.billingclient.api.PlayStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeasureSaveTest {
    @get:Rule
    val fresh = FreshApp()

    /**
     * Takes a fresh snapshot on every call, so repeated calls see later writes.
     */
    private fun saved(): Saved = runBlocking { MeasurementRepository.instance.dataStore.data.first() }

    /** Measures 5 m across, taps Done, then Save. */
    private fun measureAndSave(screen: MeasureScreen) {
        // From (0,0,0) to (3,1,-4) gives 5 m horizontally and 1 m up, the values the pro test
        // expects in the bookmark.
        screen.frames("0,0,0 3,1,-4")
        screen.click { it.binding.buttonType }
        screen.click { it.binding.buttonQuaternary }
    }

    @Test
    fun anUnpaidUsersSaveStoresNothing() {
        val screen = MeasureScreen(MeasureType.DISTANCE_HORIZONTAL)
        measureAndSave(screen)
        assertEquals(screen.app.getString(R.string.measurement_save_pro), ShadowToast.getTextOfLatestToast())
        // The session itself is recorded among the recent tools.
        waitFor { saved().recentList.isNotEmpty() }
        assertEquals(listOf(MeasurementType.TYPE_DISTANCE_HORIZONTAL), saved().recentList)
        assertTrue(saved().bookmarksList.isEmpty())
    }

    @Test
    fun aProUsersSaveStoresTheMeasurementAsABookmark() {
        val screen = MeasureScreen(MeasureType.DISTANCE_HORIZONTAL)
        // The test's own purchase, which the billing data source then finds.
        PlayStore.recordPurchase("pro_lifetime")
        // Refreshes purchases so the billing data source knows of the purchase before measuring;
        // runBlocking waits until it has.
        runBlocking { (screen.app as MainApp).billingDataSource.refreshPurchases() }
        // Polls until the activity reports isStarted, so the frames below are measured.
        waitFor { screen.activity { it.isStarted } }
        measureAndSave(screen)
        assertEquals(screen.app.getString(R.string.measurement_saved), ShadowToast.getTextOfLatestToast())
        waitFor { saved().bookmarksList.isNotEmpty() }
        val bookmark = saved().bookmarksList.single()
        assertEquals(MeasurementType.TYPE_DISTANCE_HORIZONTAL, bookmark.type)
        // The 1e-5 tolerance absorbs float rounding in the stored values.
        assertEquals(5f, bookmark.distanceHorizontal, 1e-5f)
        assertEquals(1f, bookmark.distanceY, 1e-5f)
    }
}
