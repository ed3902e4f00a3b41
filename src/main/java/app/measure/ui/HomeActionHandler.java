/*
 * Handles click actions from HomeActivity, chosen by kind. Kind 0 and any kind other than 1 or 2
 * start ProActivity. Kind 1 tries to show the interstitial before opening the main activity, and
 * kind 2 opens the main activity with true. Every call returns S5.l_2.a.
 */
package app.measure.ui;

import android.content.Intent;

import app.ralsarix.HomeActivity;
import app.ralsarix.ProActivity;

public final class HomeActionHandler implements e6.a_2 {

    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    /** The activity the lambda captured. */
    public final HomeActivity home;

    public HomeActionHandler(HomeActivity home, int kind) {
        this.kind = kind;
        this.home = home;
    }

    @Override
    public final Object J() {
        switch (this.kind) {
            case 0:
                int defaultValue = HomeActivity.DEFAULT_VALUE;
                f6.i_2.e(this.home, "this$0");
                this.home.startActivity(new Intent(this.home, ProActivity.class));
                break;
            case 1:
                int defaultValue2 = HomeActivity.DEFAULT_VALUE;
                f6.i_2.e(this.home, "this$0");
                // Show the interstitial first if one is ready; otherwise go on directly.
                if (!this.home.isAdLoading) {
                    // openMainActivity(false) is reached only while isAdLoading is true or
                    // interstitialAd is null; when an ad exists, this branch never calls it.
                    b4.a_2 ad = this.home.interstitialAd;
                    if (ad != null) {
                        // b receives a d_2 built from home before c is called on the ad.
                        ad.b(new com.google.ads.mediation.d_2(this.home, 1));
                        // The field is read again after b; if it is null by then, the branch ends
                        // without showing an ad or navigating.
                        b4.a_2 currentAd = this.home.interstitialAd;
                        if (currentAd != null) {
                            currentAd.c(this.home);
                            break;
                        }
                        break;
                    }
                }
                this.home.openMainActivity(false);
                break;
            case 2:
                int defaultValue3 = HomeActivity.DEFAULT_VALUE;
                f6.i_2.e(this.home, "this$0");
                this.home.openMainActivity(true);
                break;
            default:
                int defaultValue4 = HomeActivity.DEFAULT_VALUE;
                f6.i_2.e(this.home, "this$0");
                this.home.startActivity(new Intent(this.home, ProActivity.class));
                break;
        }
        return S5.l_2.a;
    }
}
