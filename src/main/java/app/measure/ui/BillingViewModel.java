package app.measure.ui;

import app.ralsarix.billing.BillingDataSource;
import app.store.MeasurementRepository;

public final class BillingViewModel extends androidx.lifecycle.a0_2 {
    public final androidx.lifecycle.j_2 baseState;
    public final androidx.lifecycle.j_2 proStatus;

    public BillingViewModel(MeasurementRepository measurementRepository, BillingDataSource billingDataSource) {
        this.baseState = androidx.lifecycle.U_2.a(measurementRepository.bookmarksFlow);
        // Lifetime and subscription SKU states are combined into one value, so both products feed
        // the same status.
        this.proStatus = androidx.lifecycle.U_2.a(new kotlinx.coroutines.flow.t_2(billingDataSource.skuFlow("pro_lifetime"), billingDataSource.skuFlow("pro_subscription"), new SkuStateCombiner(3, null, 2)));
    }
}
