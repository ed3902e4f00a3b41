package saved;

import androidx.lifecycle.U_2;
import androidx.lifecycle.a0_2;

import app.ralsarix.billing.BillingDataSource;

import app.billing.flow.FlowCollectorSwitch;

import app.measure.ui.BooleanOrCombiner;

import kotlinx.coroutines.flow.t_2;

import app.store.MeasurementRepository;

/** View model of the saved screen: stored measurements and the pro purchase state. */
public final class SavedViewModel extends a0_2 {
    public final androidx.lifecycle.j_2 billingState;
    public final MeasurementRepository repository;
    public final androidx.lifecycle.j_2 userState;

    public SavedViewModel(MeasurementRepository measurementRepository, BillingDataSource billingDataSource) {
        this.repository = measurementRepository;
        // userState follows repository.measurements.
        this.userState = U_2.a(measurementRepository.measurements);
        // The lifetime and subscription purchase states are combined into the single billingState
        // value; BooleanOrCombiner joins the two flows.
        FlowCollectorSwitch lifetimeState = billingDataSource.purchaseState("pro_lifetime");
        FlowCollectorSwitch subscriptionState = billingDataSource.purchaseState("pro_subscription");
        BooleanOrCombiner combiner = new BooleanOrCombiner(3, null, 3);
        this.billingState = U_2.a(new t_2(lifetimeState, subscriptionState, combiner));
    }
}
