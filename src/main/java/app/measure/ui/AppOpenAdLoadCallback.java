/*
 * Receives the outcome of an app open ad request and records it in a shared AdCache, whose ad,
 * loading and loadTime fields other code reads. A successful load stores the ad with its load
 * time. A failed load only logs the error's message.
 */
package app.measure.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback that writes the outcome into AdCache. Both the success and the failure path clear
 * the loading flag.
 */
public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdCache cache;

    public AppOpenAdLoadCallback(AdCache cache) {
        this.cache = cache;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.cache.loading = false;
        Log.d("MyApplication", "onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // The null check throws before any cache field changes, so a null ad never reaches the
        // cache.
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.cache.ad = ad;
        this.cache.loading = false;
        // Epoch milliseconds at success. On failure, ad and loadTime keep their previous values.
        this.cache.loadTime = new Date().getTime();
        Log.d("MyApplication", "onAdLoaded.");
    }
}
