/*
 * Receiving side of the IOnPaidEventListener binder interface, plus asInterface for turning an
 * IBinder into an OnPaidEventListener.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.t3_2;

public final class OnPaidEventListenerStub extends s3_2 implements OnPaidEventListener {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    /**
     * Returns null for a null binder. It returns the local object itself when queryLocalInterface
     * finds an OnPaidEventListener in this process, and otherwise a new OnPaidEventListenerProxy
     * wrapping the binder.
     */
    public static OnPaidEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof OnPaidEventListener) {
            return (OnPaidEventListener) queryLocalInterface;
        }
        return new OnPaidEventListenerProxy(iBinder);
    }

    @Override
    public final boolean H3(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; any other code returns false and writes no reply.
        if (code == 1) {
            // The event is read from the parcel and then discarded.
            PaidEventParcel paidEventParcel = (PaidEventParcel) t3_2.a(data, PaidEventParcel.CREATOR);
            t3_2.b(data);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void onPaidEvent(PaidEventParcel paidEventParcel) {
    }
}
