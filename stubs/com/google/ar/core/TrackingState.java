// Stand-in for ARCore's TrackingState: whether the camera's motion tracking currently works.
package com.google.ar.core;

/**
 * ARCore also has STOPPED.
 */
public enum TrackingState {
    TRACKING,
    PAUSED
}
