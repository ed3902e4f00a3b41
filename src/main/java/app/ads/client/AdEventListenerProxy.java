/*
 * Client-side binder proxy for AdEventListener: each callback becomes a send of a request parcel
 * under its own transaction code, from 1 for onAdEvent to 5 for onAdImpression.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.t3_2;

import binder.ProxyBase;

public final class AdEventListenerProxy extends ProxyBase implements AdEventListener {
    public AdEventListenerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void onAdEvent(AdEventParcel adEventParcel) {
        Parcel data = obtainRequest();
        // Only onAdEvent carries a payload; the other callbacks send the request exactly as
        // obtainRequest returns it.
        t3_2.c(data, adEventParcel);
        send(1, data);
    }

    @Override
    public final void onAdFailed() {
        send(2, obtainRequest());
    }

    @Override
    public final void onAdClicked() {
        send(3, obtainRequest());
    }

    @Override
    public final void onAdLoaded() {
        send(4, obtainRequest());
    }

    @Override
    public final void onAdImpression() {
        send(5, obtainRequest());
    }
}
