package com.google.ar.core;

/** Stand-in for ARCore's TrackingState: whether the camera's motion tracking currently works. */
public enum TrackingState {
    TRACKING,
    PAUSED
}
