/*
 * Runs one of four deferred actions on a MeasureActivity, chosen by kind. Kind 0 marks the view
 * model busy and active, stamps the current result's times and launches StartMeasurementCoroutine.
 * Kind 1 shows the result and schedules kind 3 for 25 seconds later. Kind 2 marks the view model
 * saved. Any other kind clears the activity's hasResult and isReady flags. Every branch that reads
 * viewModel throws if it has not been set.
 */
package app.measure.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.Handler;
import android.os.Looper;

import result.MeasureResult;
import app.ralsarix.MeasureActivity;

public final class DelayedMeasureTask implements Runnable {
    public final MeasureActivity activity;
    public final int kind;

    public DelayedMeasureTask(MeasureActivity measureActivity, int kind) {
        this.kind = kind;
        this.activity = measureActivity;
    }

    @Override
    public final void run() {
        MeasureActivity measureActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                MeasureViewModel measureViewModel = measureActivity.viewModel;
                if (measureViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                // Both busy flags are set before the coroutine is launched, so the coroutine
                // already sees isActive true when it first runs.
                measureViewModel.isBusy.setValue(Boolean.TRUE);
                measureViewModel.isActive = true;
                LiveData<MeasureResult> liveData = measureViewModel.measurementLive;
                MeasureResult measureResult = liveData.getValue();
                if (measureResult != null) {
                    // The start time is stamped before lastSampleTime copies it, so both hold the
                    // same instant when a result exists.
                    measureResult.startTime = System.currentTimeMillis();
                }
                MeasureResult measureResult2 = liveData.getValue();
                if (measureResult2 != null) {
                    MeasureResult measureResult3 = liveData.getValue();
                    // measurementLive is read again for this value. If that third read returns
                    // null, the current time is used instead.
                    measureResult2.lastSampleTime = measureResult3 != null ? measureResult3.startTime : System.currentTimeMillis();
                }
                // The coroutine is launched in the view model's scope with the empty context and
                // default start. It is therefore cancelled together with that scope rather than
                // with this task.
                BuildersKt.launch(ViewModelKt.getViewModelScope(measureViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartMeasurementCoroutine(measureViewModel, null));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                MeasureViewModel measureViewModel2 = measureActivity.viewModel;
                if (measureViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                // Nothing happens while the saved view is TRUE. Otherwise the result is shown
                // unless hasResultView is exactly FALSE, so a null value also shows it.
                if (!Intrinsics.areEqual(measureViewModel2.isSavedView.getValue(), Boolean.TRUE)) {
                    MeasureViewModel measureViewModel3 = measureActivity.viewModel;
                    if (measureViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(measureViewModel3.hasResultView.getValue(), Boolean.FALSE)) {
                        measureActivity.hasResult.setValue(Boolean.TRUE);
                        // After 25000 ms (25 s), a kind-3 task on the main looper sets hasResult
                        // and isReady back to FALSE.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedMeasureTask(measureActivity, 3), 25000L);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                MeasureViewModel measureViewModel4 = measureActivity.viewModel;
                if (measureViewModel4 != null) {
                    // The only effect is writing TRUE to isSaved. MeasureTypeClickListener posts
                    // this kind 500 ms after adding a polygon point.
                    measureViewModel4.isSaved.setValue(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                // Reached by kind 3 and by any other unlisted value. It touches only fields of the
                // activity, so it never needs the view model.
                measureActivity.hasResult.setValue(Boolean.FALSE);
                measureActivity.isReady.setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
