// Stand-in for ARCore's HitResult: where a ray from the screen meets the scene.
package com.google.ar.core;

public class HitResult {
    private final Pose hitPose;

    HitResult(Pose hitPose) {
        this.hitPose = hitPose;
    }

    public Pose getHitPose() {
        return hitPose;
    }
}
