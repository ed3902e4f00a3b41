package saved;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;

import app.ralsarix.billing.BillingDataSource;

import kotlinx.coroutines.flow.Flow;

import app.measure.ui.BooleanOrCombiner;

import kotlinx.coroutines.flow.FlowKt;

import app.store.MeasurementRepository;

import app.ralsarix.Measurement;

import java.util.List;

/** View model of the saved screen: stored measurements and the pro purchase state. */
public final class SavedViewModel extends ViewModel {
    public final androidx.lifecycle.LiveData<Boolean> isProUser;
    public final MeasurementRepository repository;
    public final androidx.lifecycle.LiveData<List<Measurement>> measurements;

    public SavedViewModel(MeasurementRepository measurementRepository, BillingDataSource billingDataSource) {
        this.repository = measurementRepository;
        // measurements follows repository.bookmarksFlow.
        this.measurements = FlowLiveDataConversions.asLiveData(measurementRepository.bookmarksFlow);
        // The lifetime and subscription purchase states are combined into the single isProUser
        // value; BooleanOrCombiner joins the two flows.
        Flow<Boolean> lifetimeState = billingDataSource.isPurchased("pro_lifetime");
        Flow<Boolean> subscriptionState = billingDataSource.isPurchased("pro_subscription");
        BooleanOrCombiner combiner = new BooleanOrCombiner(3, null, 3);
        this.isProUser = FlowLiveDataConversions.asLiveData(FlowKt.combine(lifetimeState, subscriptionState, combiner));
    }
}
