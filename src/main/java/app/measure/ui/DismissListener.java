/*
 * Implements the dismiss callback with an empty body, so dismissal triggers nothing.
 */
package app.measure.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
