package app.ralsarix.home;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.ralsarix.billing.BillingDataSource;

import app.measure.ui.BooleanOrCombiner;
import app.measure.ui.MeasurementType;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import app.store.MeasurementRepository;

/**
 * Only status comes from billing data. The other two states wrap repository flows.
 */
public final class BillingViewModel extends ViewModel {
    public final LiveData<Boolean> status;
    public final LiveData<Integer> events;
    public final LiveData<List<MeasurementType>> types;

    public BillingViewModel(MeasurementRepository repository, BillingDataSource billingDataSource) {
        this.events = FlowLiveDataConversions.asLiveData(repository.countFlow);
        this.types = FlowLiveDataConversions.asLiveData(repository.recentFlow);
        // The product ids are literal strings. Both product flows feed BooleanOrCombiner in this
        // order.
        Flow<Boolean> lifetimeFlow = billingDataSource.isPurchased("pro_lifetime");
        Flow<Boolean> subscriptionFlow = billingDataSource.isPurchased("pro_subscription");
        BooleanOrCombiner combineFunction = new BooleanOrCombiner(3, null, 2);
        this.status = FlowLiveDataConversions.asLiveData(FlowKt.combine(lifetimeFlow, subscriptionFlow, combineFunction));
    }
}
