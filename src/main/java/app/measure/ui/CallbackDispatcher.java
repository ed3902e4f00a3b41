/*
 * Runs one of three callbacks, chosen by kind, each reacting to a billing state or a flag with the
 * captured host object. Kinds 0 and 2 take a Pair of two SkuState values and act only once neither
 * value is SKU_STATE_UNKNOWN. Kind 0 asks HomeActivity to load an interstitial, and kind 2
 * refreshes MainApp's app-open ad cache and records whether a product is owned. Kind 3 finishes a
 * ProActivity when given true.
 */
package app.measure.ui;

import android.app.Activity;

import app.billing.flow.SkuState;
import app.ralsarix.HomeActivity;
import app.ralsarix.MainApp;
import app.ralsarix.ProActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Every call returns Unit.INSTANCE; kind 1 and any value other than 0, 2 or 3 fall to the default
 * branch and do nothing.
 */
public final class CallbackDispatcher implements Function1 {

    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    /** The object the lambda captured. */
    public final Object captured;

    public CallbackDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object item) {
        // The states are compared by reference, which is exact for enum constants.
        SkuState canceled = SkuState.SKU_STATE_SUBSCRIBED_BUT_CANCELED;
        SkuState acknowledged = SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
        SkuState unknown = SkuState.SKU_STATE_UNKNOWN;
        Unit result = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.kind) {
            case 0:
                {
                    Pair purchaseState = (Pair) item;
                    int defaultValue = HomeActivity.DEFAULT_VALUE;
                    // captured must be a HomeActivity for kind 0; any other type throws
                    // ClassCastException, and null fails checkNotNullParameter.
                    HomeActivity activity = (HomeActivity) captured;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Object first = purchaseState.getFirst();
                    // An unknown first state returns at once; a known first state with an unknown
                    // second still loads nothing.
                    if (first != unknown) {
                        Object second = purchaseState.getSecond();
                        // Ads are only shown while neither product is owned.
                        if (second != unknown && first != acknowledged && second != acknowledged && second != canceled) {
                            activity.loadInterstitialAd();
                        }
                    }
                    return result;
                }
            case 2:
                {
                    Pair purchaseState = (Pair) item;
                    KProperty[] properties = MainApp.delegatedProperties;
                    MainApp mainApp = (MainApp) captured;
                    Intrinsics.checkNotNullParameter(mainApp, "this$0");
                    Object first = purchaseState.getFirst();
                    if (first != unknown) {
                        Object second = purchaseState.getSecond();
                        // If either state is unknown, initialized keeps whatever value it had
                        // before.
                        if (second != unknown) {
                            boolean adsDisabled = true;
                            if (first != acknowledged && second != acknowledged && second != canceled) {
                                AdCache adCache = mainApp.appOpenAdManager;
                                // An unset appOpenAdManager throws
                                // UninitializedPropertyAccessException instead of skipping the ad;
                                // the throw null after it is never reached.
                                if (adCache == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                                    throw null;
                                }
                                // The age limit 14400000 ms is 4 × 60 × 60 × 1000, measured from
                                // loadTime.
                                // Load a new app-open ad unless one is loading or the cached one is younger than four hours.
                                if (!adCache.loading && (adCache.ad == null || new Date().getTime() - adCache.loadTime >= 14400000L)) {
                                    // loading is set before AppOpenAd.load, so a second callback
                                    // arriving before the load finishes skips the request.
                                    // Example: with loadTime 0, an age of 14,399,999 keeps the
                                    // cached ad and 14,400,000 requests a new one.
                                    adCache.loading = true;
                                    AdRequest request = new AdRequest.Builder().build();
                                    AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(adCache);
                                    AppOpenAd.load(mainApp, "ca-app-pub-0000000000000000/0000000000", request, loadCallback);
                                }
                                adsDisabled = false;
                            }
                            // initialized ends true when either state is purchased and
                            // acknowledged or the second is subscribed but canceled, and false
                            // after the ad branch has run.
                            mainApp.initialized = adsDisabled;
                        }
                    }
                    return result;
                }
            case 3:
                {
                    Boolean shouldFinish = (Boolean) item;
                    int initialId = ProActivity.INITIAL_ID;
                    Activity activity = (ProActivity) captured;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Unboxing a null item throws NullPointerException; false leaves the activity
                    // open.
                    if (shouldFinish) {
                        activity.finish();
                    }
                    return result;
                }
            default:
                return result;
        }
    }
}
