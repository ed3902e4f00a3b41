/*
 * Receives the result of an interstitial ad request and writes it into the activity given at
 * construction, with mode choosing which activity class that is. A failure clears the loading flag
 * and drops any stored ad. A success clears the flag and stores the new ad, so the activity's ad
 * field holds only the latest outcome.
 */
package app.measure.ui;

import android.util.Log;

import androidx.activity.ComponentActivity;

import app.ralsarix.HomeActivity;
import app.ralsarix.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

// Interstitial ad load callback for the home screen (mode 0) or the main screen (any other mode).
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * 0 selects the HomeActivity fields, and every other value, negative ones included, selects
     * the MainActivity fields.
     */
    public final int mode;
    /**
     * Must be a HomeActivity when mode is 0 and a MainActivity otherwise; a mismatch throws
     * ClassCastException at the cast inside either callback.
     */
    public final ComponentActivity activity;

    public AdLoadCallback(ComponentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Only the MainActivity branch logs the error before resetting; the HomeActivity branch
        // resets without logging.
        switch (this.mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.activity;
                homeActivity.isAdLoading = false;
                homeActivity.interstitialAd = null;
                return;
            default:
                Log.d(MainActivity.class.getName(), String.valueOf(error));
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.adLoading = false;
                mainActivity.interstitialAd = null;
                return;
        }
    }

    /**
     * The new ad replaces any earlier one. The null check on the ad runs before either activity
     * field is written.
     */
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                HomeActivity homeActivity = (HomeActivity) this.activity;
                homeActivity.isAdLoading = false;
                homeActivity.interstitialAd = interstitialAd;
                return;
            default:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d(MainActivity.class.getName(), "Ad was loaded.");
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.adLoading = false;
                mainActivity.interstitialAd = interstitialAd;
                return;
        }
    }
}
