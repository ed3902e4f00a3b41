// Stand-in for ARCore (com.google.ar.core), which drives a device's camera and motion sensors: this
// machine has none. ArCoreApk answers from the `availability` setting, which a test or the start
// command sets (default: ARCore installed).
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

import com.google.ar.core.exceptions.UnavailableException;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    /** The stand-in's setting: what checkAvailability answers. */
    public static volatile Availability availability = Availability.SUPPORTED_INSTALLED;

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context applicationContext) {
        return availability;
    }

    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) {
        // This never shows the install flow and never throws, even for an incapable device, which
        // ARCore rejects with an UnavailableException.
        return availability == Availability.SUPPORTED_INSTALLED ? InstallStatus.INSTALLED : InstallStatus.INSTALL_REQUESTED;
    }

    /** The install asked for from a dialog that already told the user (MainActivity's ButtonClickListener). */
    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall, InstallBehavior installBehavior,
                                        UserMessageType messageType) throws UnavailableException {
        // The install behaviour and message type are ignored, whereas ARCore uses them to choose
        // which prompts to show.
        return requestInstall(activity, userRequestedInstall);
    }

    public enum Availability {
        UNKNOWN_ERROR,
        UNKNOWN_CHECKING,
        UNKNOWN_TIMED_OUT,
        UNSUPPORTED_DEVICE_NOT_CAPABLE,
        SUPPORTED_NOT_INSTALLED,
        SUPPORTED_APK_TOO_OLD,
        SUPPORTED_INSTALLED;

        /** Still being checked: ask again later. */
        public boolean isTransient() {
            return this == UNKNOWN_CHECKING;
        }

        /** The device can run ARCore, installed or not. */
        public boolean isSupported() {
            return this == SUPPORTED_NOT_INSTALLED || this == SUPPORTED_APK_TOO_OLD || this == SUPPORTED_INSTALLED;
        }
    }

    public enum InstallStatus {
        INSTALLED,
        INSTALL_REQUESTED
    }

    public enum InstallBehavior {
        REQUIRED,
        OPTIONAL
    }

    public enum UserMessageType {
        APPLICATION,
        FEATURE,
        USER_ALREADY_INFORMED
    }
}
