/*
 * Binder interface for five ad callbacks, implemented over a binder by AdEventListenerProxy.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onAdClicked();

    void onAdEvent(AdEventParcel adEventParcel);

    void onAdFailed();

    void onAdImpression();

    void onAdLoaded();
}
