package app.measure.ui;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Mutable ad state written by AppOpenAdLoadCallback; loadTime is epoch milliseconds.
 */
public final class AdCache {
    public AppOpenAd ad;
    public boolean loading;
    public long loadTime;
}
