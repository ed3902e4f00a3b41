/*
 * Wraps a v2_2 callback in a binder object registered under the override-service callback
 * interface name, so it can be written into a Parcel as a strong binder.
 */
package billing.override;

import com.google.android.gms.internal.play_billing.v2_2;
import stub.BinderStub;

/** Binder callback handed to the billing override service. */
public final class BillingOverrideCallback extends BinderStub {
    public final v2_2 callback;

    public BillingOverrideCallback(v2_2 callback) {
        super(2);
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.callback = callback;
    }
}
