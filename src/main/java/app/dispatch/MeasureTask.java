/*
 * Runs one of three pieces of MeasureActivity's work, chosen by kind in run(), and shares state
 * with the activity and its MeasureViewModel through their fields instead of return values. Kind
 * 14 stores the tracking-failure dialog in pendingDialog, and kind 15 then drops position updates
 * while that dialog shows. Kind 16 writes a status string to pendingState and sets isResumed,
 * which the next kind 15 run uses to decide when the message and the panel's dimming end. Kind 15
 * measures the new point against vm.lastCoords, updates the shared MeasureResult and republishes
 * it through measurementLive, or records path points while paused.
 */
package app.dispatch;

import androidx.compose.runtime.MutableState;

import android.app.Dialog;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import app.ralsarix.MeasureActivity;
import app.ralsarix.R;

import com.google.ar.core.TrackingFailureReason;

import databinding.MeasureBinding;

import androidx.appcompat.app.AlertDialog;

import app.measure.ui.ButtonClickListener;
import app.measure.ui.DismissListener;
import app.measure.ui.MeasureViewModel;

import app.ralsarix.model.MeasureCategory;
import app.ralsarix.model.MeasureType;

import result.MeasureResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * MeasureActivity's UI-thread work, chosen by kind (TaskDispatcher's kinds 14 to 16): 14 shows the
 * tracking-failure dialog, 15 turns a hit point into the measurement, 16 shows a status message.
 * Owner and payload must have the types each case casts to, or a ClassCastException is thrown.
 */
public final class MeasureTask implements Runnable {
    /**
     * Values outside 14 to 16 match no case, so run() then does nothing.
     */
    public final int kind;
    /**
     * owner is the activity for kinds 15 and 16, but the TrackingFailureReason for kind 14.
     */
    public final Object owner;
    /**
     * payload is a Float[] point for kind 15, an Integer string id or null for kind 16, and the
     * activity for kind 14.
     */
    public final Object payload;

    public MeasureTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                // Here the roles are swapped: owner carries the reason and payload the activity. A
                // null reason throws NullPointerException at the switch below.
                TrackingFailureReason reason = (TrackingFailureReason) owner;
                MeasureActivity activity = (MeasureActivity) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // titleId and messageId are filled by two separate switches over the same reason,
                // and both must be non-null for a dialog to appear.
                Integer titleId = null;
                // Any other reason (NONE) leaves the ids null, and then no dialog is shown.
                switch (reason) {
                    case INSUFFICIENT_FEATURES:
                        titleId = R.string.ar_error_insufficient_features_title;
                        break;
                    case CAMERA_UNAVAILABLE:
                        titleId = R.string.ar_error_camera_not_available_title;
                        break;
                    case CAMERA_ACCESS_CONFLICT:
                        titleId = R.string.ar_error_cam_access_conflict_title;
                        break;
                    case SENSOR_FAILURE:
                        titleId = R.string.ar_error_sensor_failure_title;
                        break;
                }
                Integer messageId = null;
                switch (reason) {
                    case INSUFFICIENT_FEATURES:
                        messageId = R.string.ar_error_insufficient_features;
                        break;
                    case CAMERA_UNAVAILABLE:
                        messageId = R.string.ar_error_camera_not_available;
                        break;
                    case CAMERA_ACCESS_CONFLICT:
                        // API 31 and later get a different message text.
                        messageId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.string.ar_error_cam_access_conflict_api31 : R.string.ar_error_cam_access_conflict;
                        break;
                    case SENSOR_FAILURE:
                        messageId = R.string.ar_error_sensor_failure;
                        break;
                }
                Dialog pendingDialog = activity.pendingDialog;
                // No new dialog is shown while one is already showing.
                if ((pendingDialog == null || !pendingDialog.isShowing()) && titleId != null && messageId != null) {
                    // The dialog takes its title and message from the resolved ids and offers only
                    // the close button, handled by ButtonClickListener(activity, 1).
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(activity.getString(titleId.intValue()));
                    builder.setMessage(activity.getString(messageId.intValue()));
                    // With setCancelable(false), back presses and outside touches don't close it,
                    // so the close button is the way out.
                    builder.setCancelable(false);
                    builder.setPositiveButton(activity.getString(R.string.close), new ButtonClickListener(activity, 1));
                    DismissListener dismissListener = new DismissListener();
                    builder.setOnDismissListener(dismissListener);
                    // The new dialog is stored in pendingDialog at once, so every later run that
                    // reads that field sees this dialog.
                    Window window = (activity.pendingDialog = builder.create()).getWindow();
                    if (window != null) {
                        // FLAG_NOT_FOCUSABLE keeps the window from taking focus while it is
                        // shown, and it is cleared after show() so the button can be used.
                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                    Dialog pendingDialog3 = activity.pendingDialog;
                    if (pendingDialog3 != null) {
                        Window window2 = pendingDialog3.getWindow();
                        if (window2 != null) {
                            View decorView = window2.getDecorView();
                            if (decorView != null) {
                                // Hiding the navigation bar with the sticky immersive flag lets it
                                // reappear only briefly on a swipe while the dialog is up.
                                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            }
                        }

                    }
                    Dialog pendingDialog4 = activity.pendingDialog;
                    if (pendingDialog4 != null) {
                        pendingDialog4.show();
                    }
                    Dialog pendingDialog5 = activity.pendingDialog;
                    if (pendingDialog5 != null) {
                        Window window3 = pendingDialog5.getWindow();
                        if (window3 != null) {
                            window3.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }
                    }
                }
                return;
            }
            case 15: {
                MeasureActivity target = (MeasureActivity) this.owner;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // The point needs three entries, x at 0, y at 1 and z at 2; a null entry throws
                // when it is unboxed in the arithmetic.
                Float[] updateCoords = (Float[]) this.payload;
                Dialog pendingDlg = target.pendingDialog;
                // Position updates are skipped while a dialog is showing.
                if (pendingDlg != null && pendingDlg.isShowing()) {
                    return;
                }
                MutableState<String> pendingState = target.pendingState;
                // A status message set by case 16 survives one update, because isResumed is still
                // true. It is cleared on the next update, and the status view returns to full
                // alpha.
                if (pendingState.getValue() != null && !target.isResumed) {
                    MeasureBinding binder = target.binding;
                    if (binder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Alpha 1.0 undoes the 0.4 set by kind 16 when the message is cleared.
                    binder.detailPanel.setAlpha(1.0f);
                    pendingState.setValue(null);
                }
                // isResumed is cleared on every update that gets past the dialog check, even when
                // no message is pending.
                target.isResumed = false;
                MeasureViewModel vm = target.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                // Values are computed only while busy and not yet saved.
                if (Intrinsics.areEqual(vm.isBusyView.getValue(), Boolean.TRUE) && !Intrinsics.areEqual(vm.isSavedView.getValue(), Boolean.TRUE)) {
                    MutableLiveData<MeasureResult> measurementLive = vm.measurementLive;
                    // A null current result skips all computation, and lastCoords is then left
                    // where it was.
                    MeasureResult result = measurementLive.getValue();
                    if (result != null) {
                        // horizontalDistance is recomputed against lastCoords first, because the
                        // PATH, AREA circle and pause steps below all read it.
                        result.horizontalDistance = MeasureViewModel.getDistance(updateCoords, vm.lastCoords);
                        Float[] start = vm.lastCoords;
                        double dx = updateCoords[0] - start[0];
                        // This is the 3D straight-line distance. From (0,0,0) to (3,0,4) it is 5.
                        result.distance = (float) Math.sqrt((float) Math.pow(dx, 2)
                                + (float) Math.pow(updateCoords[1] - start[1], 2)
                                + (float) Math.pow(updateCoords[2] - start[2], 2));
                        // One timestamp serves the speeds, lastUpdateTime and elapsedTime, so they
                        // all refer to the same instant.
                        long stamp = System.currentTimeMillis();
                        MeasureType measurementType = vm.measureType;
                        MeasureCategory stepKind = vm.resultKind;
                        if (stepKind == MeasureCategory.ANGLE) {
                            if (measurementType == MeasureType.ANGLE_AZIMUTH) {
                                result.azimuth = MeasureViewModel.getAzimuth(updateCoords, vm.lastCoords);
                                float az = MeasureViewModel.getAzimuth(updateCoords, vm.lastCoords);
                                Float reference = result.referenceAzimuth;
                                // A null referenceAzimuth counts as 0, which leaves
                                // relativeAzimuth equal to the azimuth.
                                float relative = az - (reference != null ? reference.floatValue() : 0.0f);
                                result.relativeAzimuth = relative;
                                // Wraps the relative azimuth into [0, 2π). An azimuth of 0.5 with
                                // a reference of 1.0 gives -0.5 + 6.2832 = 5.7832.
                                if (relative < 0.0f) {
                                    result.relativeAzimuth = relative + 6.2831855f;
                                }
                            } else if (measurementType == MeasureType.ANGLE_ELEVATION) {
                                Float[] origin = vm.lastCoords;
                                float dist2 = MeasureViewModel.getDistance(updateCoords, origin);
                                float dy2 = updateCoords[1] - origin[1];
                                float dx2 = updateCoords[0] - origin[0];
                                float dz2 = updateCoords[2] - origin[2];
                                // The x offset sets the sign unless |dz| exceeds |dx| + 1, in
                                // which case -dz is used.
                                float vertical = !(Math.abs(dx2) + 1.0f >= Math.abs(dz2)) ? -dz2 : dx2;
                                // If dist2 is 0, the float division gives infinity or NaN, and
                                // atan then yields ±π/2 or NaN.
                                float angle = (float) Math.atan(dy2 / dist2);
                                // A positive side gives π/2 - angle, otherwise 3π/2 + angle.
                                result.elevationAngle = (vertical > 0.0f) ? (1.5707964f - angle) : (4.712389f + angle);
                            }
                        } else if (stepKind == MeasureCategory.PATH) {
                            float totalSoFar = result.pathLength;
                            float segment = result.horizontalDistance;
                            float total = totalSoFar + segment;
                            // pathLength grows by this update's horizontalDistance, measured from
                            // lastCoords, which PATH moves to the new point below.
                            result.pathLength = total;
                            // Timestamps are in milliseconds, so the speeds are in distance units
                            // per second.
                            result.currentSpeed = segment / ((stamp - result.lastUpdateTime) / 1000.0f);
                            // A segment of 0.5 over 250 ms gives a current speed of 0.5 / 0.25 =
                            // 2; the average divides the running total by the time since
                            // startTime.
                            result.averageSpeed = total / ((stamp - result.startTime) / 1000.0f);
                            long lastSampleTime = result.lastSampleTime;
                            long spacing = stamp - lastSampleTime;
                            // A speed sample needs an earlier sample time and at least 500 ms
                            // since it. Total 12, last sampled 10 and a 1000 ms gap give 2.
                            if (lastSampleTime > 0 && spacing >= 500) {
                                result.sampledSpeed = (total - result.lastSampledLength) / (spacing / 1000.0f);
                                // The sample baseline moves only when a sample is taken, so
                                // shorter gaps add up into the next sample.
                                result.lastSampledLength = total;
                                result.lastSampleTime = stamp;
                            }
                        } else if (stepKind == MeasureCategory.AREA) {
                            if (measurementType == MeasureType.AREA_CIRCLE) {
                                float radius = result.horizontalDistance;
                                // The circle's radius is horizontalDistance, so a radius of 2
                                // gives an area of about 12.566.
                                result.area = 3.1415927f * radius * radius;
                            } else if (measurementType == MeasureType.AREA_RECTANGLE) {
                                Float[] origin = vm.lastCoords;
                                float dx3 = updateCoords[0] - origin[0];
                                float dz3 = updateCoords[2] - origin[2];
                                float width = Math.abs(dx3);
                                // Width times depth. Height is ignored.
                                result.area = Math.abs(dz3) * width;
                            }
                        }
                        // lastUpdateTime is written only after currentSpeed has used the old
                        // value; if it were set earlier, the time gap would be 0.
                        result.lastUpdateTime = stamp;
                        result.elapsedTime = stamp - result.startTime;
                        // azimuth is recomputed for every category here, after the ANGLE branch
                        // has already set it.
                        result.azimuth = MeasureViewModel.getAzimuth(updateCoords, vm.lastCoords);
                        result.heightDifference = updateCoords[1] - vm.lastCoords[1];
                        Float[] slopeOrigin = vm.lastCoords;
                        float altDist = MeasureViewModel.getDistance(updateCoords, slopeOrigin);
                        // The slope uses the same rise-over-distance atan as the elevation, so a
                        // zero distance gives the same infinity or NaN case.
                        result.slope = (float) Math.atan((updateCoords[1] - slopeOrigin[1]) / altDist);
                        Float[] diff = new Float[3];
                        Float[] diffOrigin = vm.lastCoords;
                        diff[0] = updateCoords[0] - diffOrigin[0];
                        diff[1] = updateCoords[1] - diffOrigin[1];
                        diff[2] = updateCoords[2] - diffOrigin[2];
                        // The deltas are the new point minus lastCoords, read before lastCoords is
                        // moved below.
                        result.deltaX = diff[0];
                        result.deltaY = diff[1];
                        result.deltaZ = diff[2];
                        // A copy is published only when not paused. When paused, the result is
                        // changed in place below.
                        if (!vm.isPaused) {
                            // Arguments are positional and mostly floats, so their order must
                            // follow MeasureResult's constructor; a swap would still compile.
                            MeasureResult updated = new MeasureResult(result.deltaX, result.deltaY, result.deltaZ, result.distance,
                                    result.horizontalDistance, result.heightDifference, result.relativeAzimuth, result.azimuth,
                                    result.slope, result.elevationAngle, result.referenceAzimuth, result.pathLength,
                                    result.lastSampledLength, result.startTime, result.elapsedTime, result.markTime,
                                    result.lastSampleTime, result.lastUpdateTime, result.sampledSpeed, result.currentSpeed,
                                    result.averageSpeed, result.area, result.tag, result.pointCount);
                            // setValue needs the main thread, and observers are notified of null
                            // first and then of the copy.
                            measurementLive.setValue(null);
                            measurementLive.setValue(updated);
                        }
                        // The origin moves to the new point only for path measurements or when
                        // isActive is set. Otherwise values stay relative to the fixed origin.
                        if (vm.isActive || stepKind == MeasureCategory.PATH) {
                            // lastCoords takes the updateCoords array itself, and isActive is
                            // cleared, so one set flag moves the origin only once.
                            vm.lastCoords = updateCoords;
                            vm.isActive = false;
                        }
                        // This is still inside the non-null result check, so a paused update needs
                        // a current result too.
                        if (vm.isPaused) {
                            // A path point is added only after moving more than 0.1.
                            if (result.horizontalDistance > 0.1d) {
                                // Points keep x and z, the horizontal plane, so the area below
                                // ignores height.
                                vm.pathPoints.add(new PointF(updateCoords[0].floatValue(), updateCoords[2].floatValue()));
                            }
                            vm.isPaused = false;
                            // Pausing always moves the origin to the new point, whatever isActive
                            // or the category is.
                            vm.lastCoords = updateCoords;
                            // pointCount counts stored points, which can lag behind the updates
                            // because moves of 0.1 or less are not stored.
                            result.pointCount = vm.pathPoints.size();
                            result.pathLength += result.horizontalDistance;
                            // Shoelace formula over the recorded path points.
                            float area = 0.0f;
                            if (!vm.pathPoints.isEmpty()) {
                                // With one point, last is 0: the loop is skipped and tail equals
                                // head, so the area is 0; two points also cancel to 0.
                                int last = vm.pathPoints.size() - 1;
                                float sum = 0.0f;
                                for (int idx = 0; idx < last; idx++) {
                                    float t1 = vm.pathPoints.get(idx).x;
                                    float t2 = vm.pathPoints.get(idx + 1).y;
                                    float t3 = vm.pathPoints.get(idx + 1).x;
                                    float t4 = vm.pathPoints.get(idx).y;
                                    sum += (t1 * t2) - (t3 * t4);
                                }
                                // These two terms close the polygon from the last point back to
                                // the first. For the square (0,0), (1,0), (1,1), (0,1) the sum is
                                // 2, so the area is 1.
                                float tail = vm.pathPoints.get(last).x * vm.pathPoints.get(0).y;
                                float head = vm.pathPoints.get(0).x * vm.pathPoints.get(last).y;
                                // abs makes the result the same whichever way round the points
                                // were recorded.
                                float raw = Math.abs(tail + sum - head);
                                area = raw / 2.0f;
                            }
                            result.area = area;
                            // Reset after being added to pathLength.
                            result.horizontalDistance = 0.0f;
                        }
                    }
                }
                return;
            }
            case 16: {
                MeasureActivity target = (MeasureActivity) this.owner;
                Intrinsics.checkNotNullParameter(target, "this$0");
                MutableState<String> pendingState = target.pendingState;
                // The status view is dimmed only when the first message arrives.
                if (pendingState.getValue() == null) {
                    MeasureBinding binder = target.binding;
                    // binding must be set before kind 15 or 16 reaches it, or the
                    // uninitialized-property exception is thrown.
                    if (binder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0.4 dims the panel while a message is pending; kind 15 restores 1.0 when it
                    // clears the message.
                    binder.detailPanel.setAlpha(0.4f);
                }
                // payload must be an Integer or null; any other type throws ClassCastException
                // here.
                Integer messageId = (Integer) this.payload;
                // A null id clears the message. isResumed makes the next case 15 update keep it.
                pendingState.setValue(messageId != null ? target.getString(messageId.intValue()) : null);
                target.isResumed = true;
                return;
            }
        }
    }
}
