/*
 * A dialog click listener that does nothing, whichever button or item was chosen.
 */
package app.measure.ui;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
