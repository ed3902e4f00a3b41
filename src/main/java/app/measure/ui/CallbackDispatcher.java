package app.measure.ui;

import android.app.Activity;

import androidx.preference.Preference;

import app.billing.flow.SkuState;
import app.ralsarix.HomeActivity;
import app.ralsarix.MainApp;
import app.ralsarix.Measurement;
import app.ralsarix.ProActivity;

import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.v6;

import java.util.Date;

/**
 * Several callback bodies share this one type. The kind value picks the body, and captured must
 * have the type that body casts it to, or the cast throws ClassCastException.
 */
public final class CallbackDispatcher implements e6.c_2 {

    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    /** The object the lambda captured. */
    public final Object captured;

    public CallbackDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object c(Object item) {
        SkuState canceled = SkuState.SKU_STATE_SUBSCRIBED_BUT_CANCELED;
        SkuState acknowledged = SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
        SkuState unknown = SkuState.SKU_STATE_UNKNOWN;
        // Every branch returns this same value, so a caller learns nothing from the result.
        S5.l_2 result = S5.l_2.a;
        Object captured = this.captured;
        switch (this.kind) {
            case 0:
                {
                    S5.f_2 purchaseState = (S5.f_2) item;
                    int defaultValue = HomeActivity.DEFAULT_VALUE;
                    HomeActivity activity = (HomeActivity) captured;
                    f6.i_2.e(activity, "this$0");
                    Object first = purchaseState.a;
                    // Nothing happens while either state is unknown. The first product counts as
                    // owned only when acknowledged; the second also counts when subscribed but
                    // canceled.
                    if (first != unknown) {
                        Object second = purchaseState.b;
                        // Ads are only shown while neither product is owned.
                        if (second != unknown && first != acknowledged && second != acknowledged && second != canceled) {
                            activity.loadInterstitialAd();
                        }
                    }
                    return result;
                }
            case 1:
                {
                    I.P_2 effectScope = (I.P_2) item;
                    int defaultValue = HomeActivity.DEFAULT_VALUE;
                    O2.F_2 player = (O2.F_2) captured;
                    f6.i_2.e(effectScope, "$this$DisposableEffect");
                    return new I0.a_2(2, player);
                }
            case 2:
                {
                    S5.f_2 purchaseState = (S5.f_2) item;
                    l6.c_2[] properties = MainApp.delegatedProperties;
                    MainApp mainApp = (MainApp) captured;
                    f6.i_2.e(mainApp, "this$0");
                    Object first = purchaseState.a;
                    if (first != unknown) {
                        Object second = purchaseState.b;
                        if (second != unknown) {
                            // This starts true and stays true when a product is owned. The ad path
                            // sets it to false. If either state is unknown, initialized is left
                            // unchanged.
                            boolean adsDisabled = true;
                            if (first != acknowledged && second != acknowledged && second != canceled) {
                                AdCache adCache = mainApp.appOpenAdManager;
                                // A null appOpenAdManager reaches the throw, which raises
                                // NullPointerException.
                                if (adCache == null) {
                                    f6.i_2.i("appOpenAdManager");
                                    throw null;
                                }
                                // The age limit 14400000 ms is 4 × 60 × 60 × 1000, measured from
                                // loadTime.
                                loadAd: {
                                    // Load a new app-open ad unless one is loading or the cached one is younger than four hours.
                                    if (!adCache.loading && (adCache.ad == null || new Date().getTime() - adCache.loadTime >= 14400000L)) {
                                        // Loading is set before the request starts, so a second
                                        // callback arriving meanwhile does not start another load.
                                        adCache.loading = true;
                                        O5.c_2 requestBuilder = new O5.c_2(14);
                                        R3.d_2 request = new R3.d_2(requestBuilder);
                                        AdLoadCallback2 loadCallback = new AdLoadCallback2(adCache);
                                        r4.y_2.c("#008 Must be called on the main UI thread.");
                                        P7.b(mainApp);
                                        // When both flags are true, the request goes to the
                                        // executor and break loadAd skips the direct load below.
                                        // Otherwise the ad loads on the current thread.
                                        if ((Boolean) j8.d.q()) {
                                            L7 backgroundFlag = P7.B8;
                                            if ((Boolean) Y3.r_2.d.c.a(backgroundFlag)) {
                                                Pd.b.execute(new G4.j0_2(mainApp, request, loadCallback, 11));
                                                break loadAd;
                                            }
                                        }
                                        new v6(mainApp, "ca-app-pub-0000000000000000/0000000000", request.a, 3, loadCallback).a();
                                    }
                                }
                                // This is also reached when no load started because one was
                                // pending or the cached ad was still fresh.
                                adsDisabled = false;
                            }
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
                    f6.i_2.e(activity, "this$0");
                    // Only true finishes the activity. Unboxing a null item throws
                    // NullPointerException.
                    if (shouldFinish) {
                        activity.finish();
                    }
                    return result;
                }
            case 4:
                {
                    Measurement measurement = (Measurement) item;
                    I.f0_2 measurementToOpen = (I.f0_2) captured;
                    f6.i_2.e(measurementToOpen, "$measurementToOpen");
                    f6.i_2.e(measurement, "it");
                    measurementToOpen.a(measurement);
                    return result;
                }
            default:
                {
                    Boolean enabled = (Boolean) item;
                    Preference preference = (Preference) captured;
                    // A null preference is ignored. The write and notifications happen only when
                    // the value changes, so repeating the same value does nothing.
                    if (preference != null) {
                        boolean booleanValue = enabled;
                        if (preference.F != booleanValue) {
                            preference.F = booleanValue;
                            preference.i(preference.v());
                            preference.h();
                        }
                    }
                    return result;
                }
        }
    }
}
