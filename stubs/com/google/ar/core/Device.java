// The stand-in AR device behind Session (not an ARCore class): the frames its camera delivers, one per
// Session.update(), set by a test or by the start command (Session's "arcoreFrames" extra). When they run
// out the device holds still: the last frame repeats. Before any frame the camera is still starting
// (tracking paused, reason NONE).
package com.google.ar.core;

import java.util.ArrayDeque;

public final class Device {
    private static final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private static Frame current;

    private Device() {
    }

    /**
     * Replaces the frames to come. One token per frame, separated by spaces: "x,y,z" is a tracking
     * frame whose screen centre aims at that world point (metres, y up); "-" a tracking frame
     * that aims at nothing; a TrackingFailureReason name a frame with tracking paused for it.
     */
    public static synchronized void play(String script) {
        frames.clear();
        current = null;
        for (String token : script.trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
            if (token.equals("-")) {
                frames.add(new Frame(new Camera(TrackingState.TRACKING, TrackingFailureReason.NONE), null));
            } else if (token.contains(",")) {
                String[] xyz = token.split(",");
                Pose hit = Pose.makeTranslation(Float.parseFloat(xyz[0]), Float.parseFloat(xyz[1]), Float.parseFloat(xyz[2]));
                frames.add(new Frame(new Camera(TrackingState.TRACKING, TrackingFailureReason.NONE), hit));
            } else {
                frames.add(new Frame(new Camera(TrackingState.PAUSED, TrackingFailureReason.valueOf(token)), null));
            }
        }
    }

    static synchronized Frame next() {
        if (!frames.isEmpty()) {
            current = frames.poll();
        }
        if (current == null) {
            current = new Frame(new Camera(TrackingState.PAUSED, TrackingFailureReason.NONE), null);
        }
        return current;
    }
}
