/*
 * GL calls these callbacks in order: surface created, then surface changed with a size, then one
 * draw per frame. The size from onSurfaceChanged goes into the shared RenderContext, and the draw
 * step reads it back to aim at the centre. lastFailure is the renderer's only own state. It is
 * touched only on the GL thread and keeps the failure dialog from being posted again on every
 * frame.
 */
package render;

import android.opengl.GLES30;
import android.opengl.GLSurfaceView;

import app.dispatch.MeasureTask;
import app.ralsarix.MeasureActivity;
import app.ralsarix.R;
import app.ralsarix.ar.ArRenderer;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingFailureReason;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;

import graphics.RenderContext;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The measuring screen's GL renderer. Drawing the camera image and the guide lines is left to a
 * plain stand-in: the frame is only cleared. Each frame reads the AR session's current frame:
 * while the camera tracks, the point the screen centre aims at goes to the per-frame update
 * (MeasureTask kind 15); while it does not, the status message shows (kind 16), and a new failure
 * reason goes to the tracking-failure dialog (kind 14). Runs on the GL thread; the tasks run on
 * the UI thread.
 */
public final class ArSceneRenderer implements GLSurfaceView.Renderer {
    public final RenderContext renderContext;
    public final ArRenderer arRenderer;
    /**
     * Reset to NONE whenever tracking resumes, so a failure reason that comes back after a
     * recovery shows its dialog again.
     */
    private TrackingFailureReason lastFailure = TrackingFailureReason.NONE;

    public ArSceneRenderer(RenderContext renderContext, ArRenderer arRenderer) {
        this.renderContext = renderContext;
        this.arRenderer = arRenderer;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES30.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES30.glViewport(0, 0, width, height);
        renderContext.viewportWidth = width;
        renderContext.viewportHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);
        MeasureActivity activity = arRenderer.activity;
        Session session = activity.arCoreHelper.session;
        // Without a session, the cleared frame is all that is drawn and no task is posted.
        if (session == null) {
            return;
        }
        Frame frame;
        try {
            // If the camera is not available, only this frame is skipped; the next draw call tries
            // the update again.
            frame = session.update();
        } catch (CameraNotAvailableException e) {
            return;
        }
        Camera camera = frame.getCamera();
        if (camera.getTrackingState() != TrackingState.TRACKING) {
            TrackingFailureReason reason = camera.getTrackingFailureReason();
            // Example: three failing frames with the same reason post kind 14 once but kind 16
            // three times. A non-tracking frame whose reason is NONE posts no dialog while
            // lastFailure already holds NONE.
            if (reason != lastFailure) {
                lastFailure = reason;
                activity.runOnUiThread(new MeasureTask(reason, 14, activity));
            }
            // Posted on every non-tracking frame, so the UI thread gets one such task per frame
            // until tracking returns.
            activity.runOnUiThread(new MeasureTask(activity, 16, R.string.msg_move_device));
            return;
        }
        lastFailure = TrackingFailureReason.NONE;
        // Aims at the centre of the stored viewport; for example, a 1080 by 2340 surface gives the
        // point 540, 1170.
        List<HitResult> hits = frame.hitTest(renderContext.viewportWidth / 2f, renderContext.viewportHeight / 2f);
        // Hit results come sorted by distance from the camera, so only the nearest is used; an
        // empty list posts nothing for this frame.
        if (!hits.isEmpty()) {
            Pose pose = hits.get(0).getHitPose();
            // The coordinates go into a new array each frame, so the UI task keeps its own values
            // while the GL thread moves on.
            activity.runOnUiThread(new MeasureTask(activity, 15, new Float[]{pose.tx(), pose.ty(), pose.tz()}));
        }
    }
}
