// Stand-in for the Google Mobile Ads SDK: a plain full-screen ad. show() reports shown, then dismissed;
// nothing is drawn. Loads answer at once with such an ad.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Without a callback, show() has no effect here, while the SDK still displays the ad.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
