/*
 * Creates a view model from CreationExtras for a view-model factory, choosing the class by kind.
 * Kind 0 gives BillingViewModel, kind 1 gives ScreenViewModel, and any other kind gives
 * SavedViewModel. Each call builds a new instance that shares the stored repository and billing
 * source.
 */
package app.measure.ui;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.ralsarix.billing.BillingDataSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import saved.SavedViewModel;
import screen.ScreenViewModel;
import app.store.MeasurementRepository;

public final class ViewModelInitializer2 implements Function1 {
    public final int kind;
    public final MeasurementRepository repository;
    public final BillingDataSource billing;

    public ViewModelInitializer2(MeasurementRepository measurementRepository, BillingDataSource billingDataSource, int i) {
        this.kind = i;
        this.repository = measurementRepository;
        this.billing = billingDataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CreationExtras creationExtras = (CreationExtras) obj;
        switch (i) {
            case 0:
                // The extras are only checked for null, which throws; their contents are never
                // read.
                Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
                return new BillingViewModel(this.repository, this.billing);
            case 1:
                Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
                return new ScreenViewModel(this.repository, this.billing);
            default:
                // Any kind other than 0 or 1, including negative ones, lands here.
                Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
                return new SavedViewModel(this.repository, this.billing);
        }
    }
}
