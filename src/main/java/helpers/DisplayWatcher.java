/*
 * The only state is the display manager, fetched from the activity once at construction. It is
 * public so the code that registers this listener can add and remove it through the same manager;
 * all three callbacks are empty.
 */
package helpers;

import android.hardware.display.DisplayManager;

import app.ralsarix.MeasureActivity;

/**
 * Display listener that ArRenderer registers while the screen is resumed. Display changes need no
 * handling here: the camera image is not drawn.
 */
public final class DisplayWatcher implements DisplayManager.DisplayListener {
    public final DisplayManager displayManager;

    public DisplayWatcher(MeasureActivity activity) {
        this.displayManager = activity.getSystemService(DisplayManager.class);
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
    }
}
