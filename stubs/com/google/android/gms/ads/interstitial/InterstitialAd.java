// Stand-in for the Google Mobile Ads SDK: an interstitial ad (see FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The load always succeeds before it returns, whereas the SDK loads asynchronously and may
        // fail.
        callback.onAdLoaded(new InterstitialAd() {
        });
    }
}
