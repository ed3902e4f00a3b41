/*
 * Reacts to values delivered for a MainActivity in one of two ways, chosen by kind. Kind 0 takes
 * an app-open count and records it on the activity and in Firebase Analytics. It then starts an
 * in-app review when enough opens have passed since the last review request. Any other kind takes
 * a Pair of two SkuState values and decides whether the user counts as pro. It stores that on the
 * activity, reports it to Firebase, and loads an interstitial ad when the user is not pro.
 */
package app.measure.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.ralsarix.MainActivity;

import app.billing.flow.SkuState;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class MainActivityCallback implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean isPro = false;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Integer appOpenCount = (Integer) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                int count = appOpenCount.intValue();
                mainActivity.appOpenCount = count;
                FirebaseAnalytics firebaseAnalytics = mainActivity.firebaseAnalytics;
                // firebaseAnalytics must be set on the activity before this runs; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.setUserProperty("feature_usage", String.valueOf(count));
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
                Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                // Ask for an in-app review once at least 12 more uses have passed since the last request
                if (appOpenCount.intValue() - preferences.getInt("launchedInAppReviewsAt", 0) >= 12) {
                    int reviewedAt = appOpenCount.intValue();
                    SharedPreferences editPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
                    Intrinsics.checkNotNullExpressionValue(editPreferences, "getDefaultSharedPreferences(...)");
                    // The count is saved before the review is requested, so even a failed request
                    // waits for another 12 opens. For example, a saved 5 and a count of 17 give
                    // 12, which triggers and saves 17, while a count of 16 gives 11 and does not
                    // trigger. With nothing saved, the default of 0 makes the first trigger happen
                    // at count 12.
                    editPreferences.edit().putInt("launchedInAppReviewsAt", reviewedAt).apply();
                    Context applicationContext = mainActivity.getApplicationContext();
                    // Falls back to the activity itself as the context when no application context
                    // is returned.
                    if (applicationContext == null) {
                        applicationContext = mainActivity;
                    }
                    ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
                    // The review is launched only when the request succeeded.
                    reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
                        if (request.isSuccessful()) {
                            reviewManager.launchReviewFlow(mainActivity, (ReviewInfo) request.getResult());
                        }
                    });
                }
                return unit;
            default:
                Pair pair = (Pair) obj;
                int i2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Object skuState = pair.getFirst();
                SkuState skuState2 = SkuState.SKU_STATE_UNKNOWN;
                // If either state is still SKU_STATE_UNKNOWN, nothing is changed or reported, so
                // the decision waits until both states are known.
                if (skuState != skuState2) {
                    Object skuState3 = pair.getSecond();
                    if (skuState3 != skuState2) {
                        SkuState skuState5 = SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
                        // The user is pro when the first state is
                        // SKU_STATE_PURCHASED_AND_ACKNOWLEDGED, or the second is that or
                        // SKU_STATE_SUBSCRIBED_BUT_CANCELED. SKU_STATE_SUBSCRIBED_BUT_CANCELED in
                        // the first slot alone does not count. Only the non-pro path loads an
                        // interstitial ad.
                        if (skuState != skuState5 && skuState3 != skuState5 && skuState3 != SkuState.SKU_STATE_SUBSCRIBED_BUT_CANCELED) {
                            mainActivity.loadInterstitialAd();
                        } else {
                            isPro = true;
                        }
                        mainActivity.resumed = isPro;
                        FirebaseAnalytics firebaseAnalytics2 = mainActivity.firebaseAnalytics;
                        if (firebaseAnalytics2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        firebaseAnalytics2.setUserProperty("pro_user", isPro ? "yes" : "no");
                    }
                }
                return unit;
        }
    }
}
