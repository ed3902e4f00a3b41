// Stand-in for ARCore's Session on the stand-in device (see Device), which has a camera and no depth
// sensor. A session started from an activity whose intent holds the extra "arcoreFrames" plays those frames
// (Device.play's format).
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;

import java.util.Set;

public class Session {
    private Config config = new Config();

    public Session(Context context, Set<?> features) {
        if (context instanceof Activity) {
            String frames = ((Activity) context).getIntent().getStringExtra("arcoreFrames");
            if (frames != null) {
                Device.play(frames);
            }
        }
    }

    public Config getConfig() {
        return config;
    }

    public void configure(Config config) {
        // This throws UnsupportedOperationException, where ARCore throws
        // UnsupportedConfigurationException.
        if (config.depthMode != Config.DepthMode.DISABLED && !isDepthModeSupported(config.depthMode)) {
            throw new UnsupportedOperationException("depth mode " + config.depthMode + " is not supported");
        }
        this.config = config;
    }

    public boolean isDepthModeSupported(Config.DepthMode mode) {
        return mode == Config.DepthMode.DISABLED;
    }

    public void resume() throws CameraNotAvailableException {
    }

    public void pause() {
    }

    public void close() {
    }

    /** The device's next frame. */
    public Frame update() throws CameraNotAvailableException {
        // This returns frames even when the session is not resumed, whereas ARCore throws
        // SessionPausedException.
        return Device.next();
    }
}
