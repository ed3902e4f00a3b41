package app.measure.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import app.ralsarix.MainActivity;

import app.billing.flow.SkuState;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ts;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.TaskCompleteListener;

/**
 * Kind 0 handles the usage count (an Integer). Every other kind handles a Pair of lifetime and
 * subscription SKU states.
 */
public final class MainActivityCallback implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean isPro = false;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                int intValue = num.intValue();
                mainActivity.pendingRequests = intValue;
                FirebaseAnalytics firebaseAnalytics = mainActivity.firebaseAnalytics;
                // firebaseAnalytics is assigned later than construction. Reading it before then
                // throws UninitializedPropertyAccessException instead of a plain NPE.
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.setUserProperty("feature_usage", String.valueOf(intValue));
                SharedPreferences preferences = mainActivity.getSharedPreferences(
                        PreferenceManager.getDefaultSharedPreferencesName(mainActivity), 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                // Ask for an in-app review once at least 12 more uses have passed since the last request
                if (num.intValue() - preferences.getInt("launchedInAppReviewsAt", 0) >= 12) {
                    int intValue2 = num.intValue();
                    SharedPreferences editPreferences = mainActivity.getSharedPreferences(
                            PreferenceManager.getDefaultSharedPreferencesName(mainActivity), 0);
                    Intrinsics.checkNotNullExpressionValue(editPreferences, "getDefaultSharedPreferences(...)");
                    // The count is stored before the review result is known, so even a failed
                    // request waits another 12 uses. For example, reaching 12 stores 12, and the
                    // next request needs 24.
                    editPreferences.edit().putInt("launchedInAppReviewsAt", intValue2).apply();
                    Context applicationContext = mainActivity.getApplicationContext();
                    // Falls back to the activity itself when no application context is available.
                    if (applicationContext == null) {
                        applicationContext = mainActivity;
                    }
                    Object[] logArgs = new Object[1];
                    ts tsVar = new ts(new n5.g_2(applicationContext));
                    n5.g_2 reviewManager = (n5.g_2) tsVar.b;
                    logArgs[0] = reviewManager.b;
                    M3.h logger = n5.g_2.c;
                    logger.c("requestInAppReview (%s)", logArgs);
                    o5.j_2 service = reviewManager.a;
                    J4.m_2 task;
                    // Without a service, no request is posted; an error Status with code -1 is
                    // built instead.
                    if (service == null) {
                        Object[] noArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore",
                                    M3.h.e(logger.b,
                                    "Play Store app is either not installed or not the official version", noArgs));
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap errorNames = p5.a_2.a;
                        Integer errorKey = -1;
                        // With code -1 the message starts "Review Error(-1): ". The name and
                        // reference link follow only when -1 is a key in the names map; otherwise
                        // the suffix is empty.
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !errorNames.containsKey(errorKey) ? ""
                                : (String) errorNames.get(errorKey)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) p5.a_2.b.get(errorKey) + ")");
                        Status status = new Status(-1, message, null, null);
                        n5.a_2 error = new n5.a_2(status);
                        task = new J4.m_2();
                        task.f(error);
                    } else {
                        J4.h completionSource = new J4.h();
                        n5.e request = new n5.e(reviewManager, completionSource, completionSource);
                        o5.g_2 runnable = new o5.g_2(service, completionSource, completionSource, request);
                        // The request is posted rather than run inline, so the task may still be
                        // pending when the listener is attached.
                        service.a().post(runnable);
                        task = completionSource.a;
                    }
                    Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                    task.a(new TaskCompleteListener(tsVar, 8, mainActivity));
                }
                return unit;
            default:
                Pair pair = (Pair) obj;
                int i2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Ignores the pair while either state is SKU_STATE_UNKNOWN, so nothing changes
                // until both SKUs have reported.
                Object skuState = pair.getFirst();
                SkuState skuState2 = SkuState.SKU_STATE_UNKNOWN;
                if (skuState != skuState2) {
                    Object skuState3 = pair.getSecond();
                    if (skuState3 != skuState2) {
                        SkuState skuState5 = SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
                        // Pro means lifetime acknowledged, or subscription acknowledged or
                        // subscribed-but-canceled. (UNPURCHASED, SUBSCRIBED_BUT_CANCELED) counts
                        // as pro; (SUBSCRIBED_BUT_CANCELED, UNPURCHASED) does not and loads an ad.
                        if (skuState != skuState5 && skuState3 != skuState5 && skuState3 != SkuState.SKU_STATE_SUBSCRIBED_BUT_CANCELED) {
                            mainActivity.loadInterstitialAd();
                        } else {
                            isPro = true;
                        }
                        // Set on every fully known pair, so it can return to false after having
                        // been true.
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
