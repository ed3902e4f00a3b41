// Stand-in for ARCore's TrackingFailureReason: why tracking is paused, for the reasons the app tells apart.
// NONE while it works or is still starting.
package com.google.ar.core;

/**
 * ARCore's BAD_STATE, INSUFFICIENT_LIGHT and EXCESSIVE_MOTION are left out.
 */
public enum TrackingFailureReason {
    NONE,
    INSUFFICIENT_FEATURES,
    CAMERA_UNAVAILABLE,
    CAMERA_ACCESS_CONFLICT,
    SENSOR_FAILURE
}
