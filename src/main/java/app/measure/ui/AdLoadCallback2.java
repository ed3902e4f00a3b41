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
public final class AdLoadCallback2 extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdCache cache;

    public AdLoadCallback2(AdCache cacheArg) {
        this.cache = cacheArg;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.cache.loading = false;
        Log.d("MyApplication", "onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd ad = obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdCache cache = this.cache;
        cache.ad = ad;
        cache.loading = false;
        // Epoch milliseconds at success. On failure, ad and loadTime keep their previous values.
        cache.loadTime = new Date().getTime();
        Log.d("MyApplication", "onAdLoaded.");
    }
}
