package app.ralsarix.home;

import androidx.lifecycle.U_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.j_2;

import app.ralsarix.billing.BillingDataSource;

import data.ProStateCombiner;

import app.billing.flow.o_2;

import kotlinx.coroutines.flow.t_2;

import app.store.MeasurementRepository;

/**
 * Only combinedState comes from billing data. The other two states wrap repository flows.
 */
public final class BillingViewModel extends a0_2 {
    public final j_2 combinedState;
    public final j_2 lifetimeState;
    public final j_2 subscriptionState;

    public BillingViewModel(MeasurementRepository repository, BillingDataSource billingDataSource) {
        this.lifetimeState = U_2.a(repository.bookmarksFlow);
        this.subscriptionState = U_2.a(repository.countFlow);
        // The product ids are literal strings. Both product flows feed ProStateCombiner in this
        // order.
        o_2 lifetimeFlow = billingDataSource.productFlow("pro_lifetime");
        o_2 subscriptionFlow = billingDataSource.productFlow("pro_subscription");
        ProStateCombiner combineFunction = new ProStateCombiner(3, null, 2);
        this.combinedState = U_2.a(new t_2(lifetimeFlow, subscriptionFlow, combineFunction));
    }
}
