// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served and is an ad
// service: initialisation completes at once; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs before initialize returns, with an empty adapter map, whereas the SDK
        // reports later.
        listener.onInitializationComplete(Collections::emptyMap);
    }
}
