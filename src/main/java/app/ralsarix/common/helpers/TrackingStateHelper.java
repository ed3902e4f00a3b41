/*
 * Keeps a single activity reference in a final field and has no other state or behaviour.
 */
package app.ralsarix.common.helpers;

import android.app.Activity;

/** Held by ArRenderer for its activity; the renderer needs nothing from it. */
public final class TrackingStateHelper {
    public final Activity activity;

    public TrackingStateHelper(Activity activity) {
        this.activity = activity;
    }
}
