/*
 * Handles a dialog button press with one of three actions picked by kind: kind 0 stores a
 * preference flag on a MeasureActivity, kind 1 marks that activity's view model as saved, and any
 * other kind records an analytics user property on a MainActivity and then asks ARCore to install.
 * The pressed button index is ignored, so every button wired to one instance does the same thing.
 */
package app.measure.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.ralsarix.MainActivity;
import app.ralsarix.MeasureActivity;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * Kinds 0 and 1 cast owner to MeasureActivity and every other value casts it to MainActivity,
     * so a mismatched pair fails with ClassCastException only when the button is pressed.
     */
    public final int kind;
    public final AppCompatActivity owner;

    public ButtonClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppCompatActivity activity = this.owner;
        switch (this.kind) {
            case 0:
                Context context = (MeasureActivity) activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                // Sets dontShowCaution to true in the default preferences file. apply()
                // writes in the background, so nothing here waits for the disk.
                preferences.edit().putBoolean("dontShowCaution", true).apply();
                return;
            case 1:
                Intrinsics.checkNotNullParameter((MeasureActivity) activity, "this$0");
                MeasureActivity measureActivity = (MeasureActivity) activity;
                MeasureViewModel measureViewModel = measureActivity.viewModel;
                // A null viewModel is handled as an unset lateinit property: the Kotlin runtime
                // throws UninitializedPropertyAccessException naming vm, and isSaved is left
                // untouched.
                if (measureViewModel != null) {
                    measureViewModel.isSaved.setValue(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter((MainActivity) activity, "this$0");
                MainActivity mainActivity = (MainActivity) activity;
                FirebaseAnalytics firebaseAnalytics = mainActivity.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                // The property is set before the install request, so it reads installing even when
                // requestInstall throws.
                firebaseAnalytics.setUserProperty("play_ar_service", "installing");
                try {
                    // userRequestedInstall is true, and the returned install status is discarded.
                    ArCoreApk.getInstance().requestInstall((MainActivity) activity, true, ArCoreApk.InstallBehavior.REQUIRED, ArCoreApk.UserMessageType.USER_ALREADY_INFORMED);
                } catch (UnavailableException e) {
                    // UnavailableException is checked and onClick cannot declare it, so it is
                    // rethrown wrapped in an unchecked exception.
                    throw new RuntimeException(e);
                }
                return;
        }
    }
}
