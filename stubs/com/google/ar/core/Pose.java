// Stand-in for ARCore's Pose, translation only: a point in world space, metres, y up.
package com.google.ar.core;

public class Pose {
    private final float x;
    private final float y;
    private final float z;

    private Pose(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Pose makeTranslation(float x, float y, float z) {
        return new Pose(x, y, z);
    }

    public float tx() {
        return x;
    }

    public float ty() {
        return y;
    }

    public float tz() {
        return z;
    }
}
