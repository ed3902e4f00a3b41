package app.measure.ui;

import android.util.Log;

import app.ralsarix.HomeActivity;
import app.ralsarix.MainActivity;

// Interstitial ad load callback for the home screen (mode 0) or the main screen (any other mode).
public final class AdLoadCallback extends T3.a_2 {
    /**
     * 0 means activity is a HomeActivity; any other value means a MainActivity. A mismatch throws
     * ClassCastException in both callbacks.
     */
    public final int mode;
    public final androidx.activity.g_2 activity;

    public AdLoadCallback(androidx.activity.g_2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Failure clears the loading flag and drops any stored ad. Only the main-screen path logs the
     * error.
     */
    @Override
    public final void b(R3.i_2 error) {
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
     * The new ad replaces any earlier one. The f6.i_2.e call on the ad runs before either activity
     * field is written.
     */
    @Override
    public final void d(Object obj) {
        switch (this.mode) {
            case 0:
                b4.a_2 interstitialAd = (b4.a_2) obj;
                f6.i_2.e(interstitialAd, "interstitialAd");
                HomeActivity homeActivity = (HomeActivity) this.activity;
                homeActivity.isAdLoading = false;
                homeActivity.interstitialAd = interstitialAd;
                return;
            default:
                b4.a_2 mainInterstitial = (b4.a_2) obj;
                f6.i_2.e(mainInterstitial, "interstitialAd");
                Log.d(MainActivity.class.getName(), "Ad was loaded.");
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.adLoading = false;
                mainActivity.interstitialAd = mainInterstitial;
                return;
        }
    }
}
