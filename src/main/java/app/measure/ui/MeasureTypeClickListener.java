/*
 * Handles a click that completes a measurement of the given type. The two polygon types add a
 * final point, pause the view model and mark it saved 500 ms later. Every other type marks it
 * saved at once. For DISTANCE_HORIZONTAL the click also sets the activity result to RESULT_OK when
 * the shown horizontal distance is greater than 8.
 */
package app.measure.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import databinding.MeasureBinding;
import result.MeasureResult;
import app.ralsarix.MeasureActivity;
import app.ralsarix.model.MeasureType;

public final class MeasureTypeClickListener implements View.OnClickListener {
    public final MeasureActivity activity;
    public final MeasureType measureType;

    public MeasureTypeClickListener(MeasureType measureType, MeasureActivity measureActivity) {
        this.measureType = measureType;
        this.activity = measureActivity;
    }

    @Override
    public final void onClick(View view) {
        MeasureType measureType = this.measureType;
        MeasureActivity measureActivity = this.activity;
        Intrinsics.checkNotNullParameter(measureActivity, "this$0");
        if (measureType == MeasureType.DISTANCE_POLYGON || measureType == MeasureType.AREA_POLYGON) {
            MeasureBinding measureBinding = measureActivity.binding;
            if (measureBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            measureBinding.polygonView.addPoint();
            MeasureViewModel measureViewModel = measureActivity.viewModel;
            if (measureViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vm");
                throw null;
            }
            measureViewModel.isPaused = true;
            // isSaved is written by the kind-2 task 500 ms later, not immediately. Its observers
            // therefore run after the point has been added and isPaused has been set.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedMeasureTask(measureActivity, 2), 500L);
        } else {
            MeasureViewModel measureViewModel2 = measureActivity.viewModel;
            if (measureViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vm");
                throw null;
            }
            measureViewModel2.isSaved.setValue(Boolean.TRUE);
        }
        if (measureType != MeasureType.DISTANCE_HORIZONTAL) {
            return;
        }
        MeasureViewModel measureViewModel3 = measureActivity.viewModel;
        if (measureViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        MeasureResult measureResult = (MeasureResult) measureViewModel3.measurementView.getValue();
        // A missing result counts as 0, so it never passes. The test is strictly greater than: 8.5
        // passes, but 8.0 does not.
        if ((measureResult != null ? measureResult.horizontalDistance : 0.0f) > 8.0f) {
            // resultCode is stored as well as passed to setResult. The restart branch of
            // MeasureActionClickListener reads it to decide whether to add lastResultIsOK.
            measureActivity.resultCode = Activity.RESULT_OK;
            measureActivity.setResult(Activity.RESULT_OK);
        }
    }
}
