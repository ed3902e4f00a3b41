/*
 * Builds one view model around the stored billing source, chosen by kind: PurchaseViewModel for 0,
 * BillingViewModel2 for 1 and BillingViewModel for any other value.
 */
package app.measure.ui;

import app.ralsarix.billing.BillingDataSource;

import viewmodel.BillingViewModel;

// View model factory initializers that build a view model from the billing data source.
public final class ViewModelInitializer implements e6.c_2 {
    public final int kind;
    public final BillingDataSource billing;

    public ViewModelInitializer(BillingDataSource billingDataSource, int kind) {
        this.kind = kind;
        this.billing = billingDataSource;
    }

    @Override
    public final Object c(Object obj) {
        int kind = this.kind;
        // The extras are cast and checked but never read; any argument that is not a z1.b_2 throws
        // ClassCastException.
        z1.b_2 extras = (z1.b_2) obj;
        BillingDataSource billingDataSource = this.billing;
        switch (kind) {
            case 0:
                f6.i_2.e(billingDataSource, "$billing");
                f6.i_2.e(extras, "$this$initializer");
                return new PurchaseViewModel(billingDataSource);
            case 1:
                f6.i_2.e(billingDataSource, "$billing");
                f6.i_2.e(extras, "$this$initializer");
                return new BillingViewModel2(billingDataSource);
            default:
                // Unlike kinds 0 and 1, this branch does not check the billing source before the
                // constructor call.
                f6.i_2.e(extras, "$this$initializer");
                return new BillingViewModel(billingDataSource);
        }
    }
}
