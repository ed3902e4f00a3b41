/*
 * Turns two flows into LiveData and holds two event values. asLiveData collects a flow only while
 * its LiveData has active observers, so the open count and product status update only while a
 * screen observes them.
 */
package ui;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.measure.ui.SkuStateCombiner;
import app.ralsarix.billing.BillingDataSource;
import app.store.MeasurementRepository;

import kotlin.Unit;

/**
 * View model of the main screen: the app-open count, both products' states, and the requests to
 * show an interstitial ad (showDialog) or the pro screen (showPro).
 */
public final class MainViewModel extends ViewModel {
    public final LiveData appOpenCount;
    public final LiveData proStatus;
    /**
     * Each value is a request with no payload. LiveData keeps the last value and hands it to any
     * observer that attaches later.
     */
    public final MutableLiveData<Unit> showDialog = new MutableLiveData<>();
    public final MutableLiveData<Unit> showPro = new MutableLiveData<>();

    public MainViewModel(MeasurementRepository measurementRepository, BillingDataSource billingDataSource) {
        this.appOpenCount = FlowLiveDataConversions.asLiveData(measurementRepository.countFlow);
        // Lifetime and subscription SKU states are combined into one value, so both products feed
        // the same status.
        this.proStatus = FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.combine(billingDataSource.getSkuState("pro_lifetime"), billingDataSource.getSkuState("pro_subscription"), new SkuStateCombiner(3, null, 2)));
    }
}
