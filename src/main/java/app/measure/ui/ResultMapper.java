/*
 * A one-argument callback chosen by kind. Kind 0 takes an exception, separates five ARCore
 * availability and camera exception types from all other exceptions, and returns S5.l_2.a. Any
 * other kind returns a Measurement's timestamp boxed as a Long.
 */
package app.measure.ui;

import app.ralsarix.MeasureActivity;
import app.ralsarix.Measurement;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

public final class ResultMapper implements e6.c_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0: {
                // Each branch casts its argument without a type check, so a value of the wrong
                // type throws ClassCastException.
                Exception exc = (Exception) obj;
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                f6.i_2.e(exc, "exception");
                // An exception that matches any one of the five listed types skips the next step.
                // Only other exceptions reach toString().
                if (!(exc instanceof UnavailableUserDeclinedInstallationException) && !(exc instanceof UnavailableApkTooOldException) && !(exc instanceof UnavailableSdkTooOldException) && !(exc instanceof UnavailableDeviceNotCompatibleException) && !(exc instanceof CameraNotAvailableException)) {
                    exc.toString();
                }
                return S5.l_2.a;
            }
            default: {
                Measurement measurement = (Measurement) obj;
                f6.i_2.e(measurement, "item");
                // The long timestamp is boxed so it can be returned through the Object result of
                // c.
                return Long.valueOf(measurement.getTimestamp());
            }
        }
    }
}
