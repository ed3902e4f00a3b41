// Stand-in for ARCore's Camera of one frame: its tracking state and, when paused, why.
package com.google.ar.core;

public class Camera {
    private final TrackingState trackingState;
    private final TrackingFailureReason trackingFailureReason;

    Camera(TrackingState trackingState, TrackingFailureReason trackingFailureReason) {
        this.trackingState = trackingState;
        this.trackingFailureReason = trackingFailureReason;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public TrackingFailureReason getTrackingFailureReason() {
        return trackingFailureReason;
    }
}
