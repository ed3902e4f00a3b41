package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

import com.google.ar.core.exceptions.UnavailableException;

/**
 * Stand-in for ARCore's ArCoreApk (the Google Play Services for AR app, which no machine here has):
 * the stand-in device of this folder is always there and installed.
 */
public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public enum Availability { UNKNOWN_CHECKING, SUPPORTED_NOT_INSTALLED, SUPPORTED_INSTALLED }

    public enum InstallStatus { INSTALLED, INSTALL_REQUESTED }

    public enum InstallBehavior { REQUIRED, OPTIONAL }

    public enum UserMessageType { APPLICATION, FEATURE, USER_ALREADY_INFORMED }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return Availability.SUPPORTED_INSTALLED;
    }

    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) throws UnavailableException {
        return InstallStatus.INSTALLED;
    }

    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall, InstallBehavior installBehavior,
                                        UserMessageType messageType) throws UnavailableException {
        return InstallStatus.INSTALLED;
    }
}
