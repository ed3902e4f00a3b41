/*
 * Handles clicks for six measurement screen actions, chosen by action. Action 0 stores the current
 * azimuth as the reference and posts hasResult. Action 1 adds a polygon point and pauses. Action 2
 * recreates the activity with extras that record it started. Action 3 resets the view model.
 * Action 4 finishes the activity. Any other value saves the shown measurement when isStarted is
 * true, copying it into a Measurement builder for SaveMeasurementCoroutine. Branches that read
 * viewModel or binding throw when it is unset.
 */
package app.measure.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;
import android.widget.Toast;

import databinding.MeasureBinding;
import result.MeasureResult;
import app.ralsarix.MeasureActivity;
import app.ralsarix.Measurement;
import app.ralsarix.R;
import app.ralsarix.model.MeasureType;

public final class MeasureActionClickListener implements View.OnClickListener {
    public final int action;
    public final MeasureActivity activity;

    public MeasureActionClickListener(MeasureActivity measureActivity, int action) {
        this.action = action;
        this.activity = measureActivity;
    }

    @Override
    public final void onClick(View view) {
        MeasureActivity measureActivity = this.activity;
        // reference stays null unless the second read of measurementLive returns a result. In that
        // case it holds that result's azimuth.
        Float reference = null;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                MeasureViewModel measureViewModel = measureActivity.viewModel;
                if (measureViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                LiveData<MeasureResult> measurementLive = measureViewModel.measurementLive;
                MeasureResult measureResult2 = measurementLive.getValue();
                if (measureResult2 != null) {
                    MeasureResult measureResult3 = measurementLive.getValue();
                    if (measureResult3 != null) {
                        reference = Float.valueOf(measureResult3.azimuth);
                    }
                    // The reference is taken from the result's own azimuth at click time. A later
                    // save reads it back as referenceAzimuth and uses 0 when it is null.
                    measureResult2.referenceAzimuth = reference;
                }
                // postValue queues the update for the main thread instead of setting it
                // immediately, so observers see TRUE only after this click handler returns.
                measureViewModel.hasResult.postValue(Boolean.TRUE);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                MeasureBinding measureBinding = measureActivity.binding;
                if (measureBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The point is added first and isPaused is set afterwards.
                // MeasureTypeClickListener runs the same two steps for the polygon types.
                measureBinding.polygonView.addPoint();
                MeasureViewModel measureViewModel2 = measureActivity.viewModel;
                if (measureViewModel2 != null) {
                    measureViewModel2.isPaused = true;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                // The restart runs only when pendingState holds no value. Otherwise the click has
                // no effect.
                if (measureActivity.pendingState.getValue() == null) {
                    // The extras are put on the activity's intent before recreate() is called.
                    // lastResultIsOK is added only when resultCode is RESULT_OK, which
                    // MeasureTypeClickListener sets.
                    measureActivity.getIntent().putExtra("started", true);
                    if (measureActivity.resultCode == Activity.RESULT_OK) {
                        measureActivity.getIntent().putExtra("lastResultIsOK", true);
                    }
                    measureActivity.recreate();
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                MeasureViewModel measureViewModel3 = measureActivity.viewModel;
                if (measureViewModel3 != null) {
                    measureViewModel3.reset();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                measureActivity.finish();
                return;
            }
            default: {
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                // Saving needs isStarted, which MeasureObserver kind 0 writes. Without it, the
                // measurement_save_pro message is shown and nothing is saved.
                if (measureActivity.isStarted) {
                    MeasureViewModel measureViewModel4 = measureActivity.viewModel;
                    if (measureViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    MeasureResult measureResult4 = (MeasureResult) measureViewModel4.measurementView.getValue();
                    // When no result is shown, nothing is built or launched, but the saved toast
                    // below still appears.
                    if (measureResult4 != null) {
                        MeasureType measureType = measureViewModel4.measureType;
                        measureType.getClass();
                        // MeasureType is converted to MeasurementType by ordinal, so both enums
                        // must list their constants in the same order. An ordinal past the end of
                        // MeasurementType.values() throws ArrayIndexOutOfBoundsException.
                        MeasurementType measurementType = MeasurementType.values()[measureType.ordinal()];
                        Intrinsics.checkNotNullParameter(measurementType, "type");
                        MeasurementBuilder builder = Measurement.newBuilder();
                        // The field names differ between the two types. slope is stored as
                        // elevation, relativeAzimuth as azimuth, pathLength as distanceCumulative,
                        // sampledSpeed as speed and pointCount as numOfPoints.
                        float distanceX = measureResult4.deltaX;
                        builder.setDistanceX(distanceX);
                        float distanceY = measureResult4.deltaY;
                        builder.setDistanceY(distanceY);
                        float distanceZ = measureResult4.deltaZ;
                        builder.setDistanceZ(distanceZ);
                        float distance = measureResult4.distance;
                        builder.setDistance(distance);
                        float distanceHorizontal = measureResult4.horizontalDistance;
                        builder.setDistanceHorizontal(distanceHorizontal);
                        float elevation = measureResult4.slope;
                        builder.setElevation(elevation);
                        Float azimuthRef = measureResult4.referenceAzimuth;
                        // A null reference azimuth is stored as 0.0f, so a missing reference and a
                        // reference of exactly 0 give the same stored value.
                        float floatValue = azimuthRef != null ? azimuthRef.floatValue() : 0.0f;
                        builder.setAzimuthReference(floatValue);
                        float azimuth = measureResult4.relativeAzimuth;
                        builder.setAzimuth(azimuth);
                        // The timestamp records when the save happens. startTime and elapsedTime
                        // below carry when the measurement itself ran.
                        long currentTimeMillis = System.currentTimeMillis();
                        builder.setTimestamp(currentTimeMillis);
                        float distanceCumulative = measureResult4.pathLength;
                        builder.setDistanceCumulative(distanceCumulative);
                        float speed = measureResult4.sampledSpeed;
                        builder.setSpeed(speed);
                        float speedAverage = measureResult4.averageSpeed;
                        builder.setSpeedAverage(speedAverage);
                        float area = measureResult4.area;
                        builder.setArea(area);
                        int numOfPoints = measureResult4.pointCount;
                        builder.setNumOfPoints(numOfPoints);
                        long startedTime = measureResult4.startTime;
                        builder.setStartedTime(startedTime);
                        long elapsedTime = measureResult4.elapsedTime;
                        builder.setElapsedTime(elapsedTime);
                        builder.setType(measurementType);
                        // The builder is handed to the coroutine without being built. The
                        // coroutine runs in the view model's scope, so the save can finish after
                        // the toast has been shown.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(measureViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveMeasurementCoroutine(measureViewModel4, builder, null));
                    }
                    Toast.makeText(measureActivity, measureActivity.getString(R.string.measurement_saved), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(measureActivity, measureActivity.getString(R.string.measurement_save_pro), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
