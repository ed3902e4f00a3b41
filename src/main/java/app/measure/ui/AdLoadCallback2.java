package app.measure.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.l6_2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback that writes the outcome into AdCache. Both the success and the failure path clear
 * the loading flag.
 */
public final class AdLoadCallback2 extends T3.a_2 {
    public final AdCache cache;

    public AdLoadCallback2(AdCache cacheArg) {
        this.cache = cacheArg;
    }

    @Override
    public final void b(R3.i_2 loadAdError) {
        this.cache.loading = false;
        Log.d("MyApplication", "onAdFailedToLoad: " + (String) loadAdError.s);
    }

    @Override
    public final void d(Object obj) {
        l6_2 ad = (l6_2) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdCache cache = this.cache;
        cache.ad = ad;
        cache.loading = false;
        // Epoch milliseconds at success. On failure, ad and loadTime keep their previous values.
        cache.loadTime = new Date().getTime();
        Log.d("MyApplication", "onAdLoaded.");
    }
}
