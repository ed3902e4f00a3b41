/*
 * Ties a DisplayWatcher to its owner's lifecycle: the watcher is registered with its display
 * manager on resume and unregistered on pause, so display callbacks reach it only between those
 * two events. The constructor builds the watcher and a TrackingStateHelper from the given
 * MeasureActivity. The renderState, sessionState and started fields are not assigned in this
 * class.
 */
package app.ralsarix.ar;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ralsarix.MeasureActivity;

import app.ralsarix.common.helpers.TrackingStateHelper;

import helpers.DisplayWatcher;

import render.RenderState;

import session.SessionState;

public final class ArRenderer implements DefaultLifecycleObserver {
    public RenderState renderState;
    public SessionState sessionState;
    public boolean started;
    public final MeasureActivity activity;
    public final DisplayWatcher displayWatcher;
    public final TrackingStateHelper trackingStateHelper;

    public ArRenderer(MeasureActivity measureActivity) {
        this.activity = measureActivity;
        this.displayWatcher = new DisplayWatcher(measureActivity);
        this.trackingStateHelper = new TrackingStateHelper(measureActivity);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        DisplayWatcher displayWatcher = this.displayWatcher;
        displayWatcher.displayManager.unregisterDisplayListener(displayWatcher);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        DisplayWatcher displayWatcher = this.displayWatcher;
        // A null handler makes the display manager deliver callbacks on the calling thread's
        // looper. Each resume must be matched by the pause above, or the watcher stays registered.
        displayWatcher.displayManager.registerDisplayListener(displayWatcher, null);
    }
}
