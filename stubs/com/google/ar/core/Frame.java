// Stand-in for ARCore's Frame: one camera frame of the stand-in device (see Device). Its scene is the one
// point the screen centre aims at, if any.
package com.google.ar.core;

import java.util.Collections;
import java.util.List;

public class Frame {
    private final Camera camera;
    private final Pose centreHit;

    Frame(Camera camera, Pose centreHit) {
        this.camera = camera;
        this.centreHit = centreHit;
    }

    public Camera getCamera() {
        return camera;
    }

    /** The scene point hit from the screen centre; only a tracking camera hits anything. */
    public List<HitResult> hitTest(float x, float y) {
        // The x and y arguments are ignored, whereas ARCore casts the ray through the given pixel.
        if (centreHit == null || camera.getTrackingState() != TrackingState.TRACKING) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new HitResult(centreHit));
    }
}
