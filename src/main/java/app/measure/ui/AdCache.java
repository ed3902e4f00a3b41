package app.measure.ui;

import com.google.android.gms.internal.ads.l6_2;

/**
 * Mutable ad state written by AdLoadCallback2; loadTime is epoch milliseconds.
 */
public final class AdCache {
    public l6_2 ad;
    public boolean loading;
    public long loadTime;
}
