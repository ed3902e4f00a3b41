/*
 * Receives IAdLoadCallback binder calls. H3 unpacks each transaction and dispatches it to
 * onAdLoaded or onAdFailedToLoad, which in turn notify the wrapped LoadCallback.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.t3_2;

import ads.LoadCallback;

public final class AdLoadCallbackStub extends s3_2 implements AdLoadCallback {
    public final LoadCallback callback;
    /**
     * Handed to callback.onLoaded on success; if either it or callback is null, the load is not
     * reported.
     */
    public final ha adResponse;

    public AdLoadCallbackStub(LoadCallback callback, ha adResponse) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = callback;
        this.adResponse = adResponse;
    }

    @Override
    public final boolean H3(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 carries no payload and code 2 carries an AdEventParcel; any other code returns
        // false with no reply written.
        switch (i) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                AdEventParcel adEventParcel = (AdEventParcel) t3_2.a(parcel, AdEventParcel.CREATOR);
                t3_2.b(parcel);
                onAdFailedToLoad(adEventParcel);
                break;
            default:
                return false;
        }
        // Reached only for handled codes, after the callback has run.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onAdLoaded() {
        if (this.callback != null && this.adResponse != null) {
            this.callback.onLoaded(this.adResponse);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdEventParcel adEventParcel) {
        if (this.callback != null) {
            this.callback.onFailedToLoad(adEventParcel.toEvent());
        }
    }
}
