package app.measure.ui;

import android.os.Handler;
import android.os.Looper;

import app.measure.data.MeasureResult;
import app.ralsarix.MeasureActivity;

/**
 * Runnable posted to the main looper. Kind 0 starts measuring, 1 shows the result and schedules
 * kind 3, and 2 marks the result saved. Any other kind clears hasResult and isReady.
 */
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
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                f6.i_2.e(measureActivity, "this$0");
                MeasureViewModel measureViewModel = measureActivity.viewModel;
                // Running before the activity has a view model ends in a throw, not a skip.
                if (measureViewModel == null) {
                    f6.i_2.i("vm");
                    throw null;
                }
                measureViewModel.isBusy.k(Boolean.TRUE);
                measureViewModel.isActive = true;
                androidx.lifecycle.I_2 liveData = measureViewModel.measurementLive;
                MeasureResult measureResult = (MeasureResult) liveData.d();
                if (measureResult != null) {
                    // The start time is stamped before segmentStart reads it, so both hold the
                    // same instant when a result exists.
                    measureResult.startedTime = System.currentTimeMillis();
                }
                MeasureResult measureResult2 = (MeasureResult) liveData.d();
                if (measureResult2 != null) {
                    MeasureResult measureResult3 = (MeasureResult) liveData.d();
                    // If the value vanished between reads, the current time is used instead.
                    measureResult2.segmentStart = measureResult3 != null ? measureResult3.startedTime : System.currentTimeMillis();
                }
                o6.z_2.o(androidx.lifecycle.U_2.i(measureViewModel), null, 0, new StartMeasurementCoroutine(measureViewModel, null), 3);
                return;
            }
            case 1: {
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                f6.i_2.e(measureActivity, "this$0");
                MeasureViewModel measureViewModel2 = measureActivity.viewModel;
                if (measureViewModel2 == null) {
                    f6.i_2.i("vm");
                    throw null;
                }
                // Continues only when the view is not saved and hasResultView is not explicitly
                // false; a null counts as not false.
                if (!f6.i_2.a(measureViewModel2.isSavedView.d(), Boolean.TRUE)) {
                    MeasureViewModel measureViewModel3 = measureActivity.viewModel;
                    if (measureViewModel3 == null) {
                        f6.i_2.i("vm");
                        throw null;
                    }
                    if (!f6.i_2.a(measureViewModel3.hasResultView.d(), Boolean.FALSE)) {
                        measureActivity.hasResult.a(Boolean.TRUE);
                        // After 25000 ms (25 s), kind 3 sets hasResult and isReady back to false.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedMeasureTask(measureActivity, 3), 25000L);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                f6.i_2.e(measureActivity, "this$0");
                MeasureViewModel measureViewModel4 = measureActivity.viewModel;
                if (measureViewModel4 != null) {
                    measureViewModel4.isSaved.k(Boolean.TRUE);
                    return;
                } else {
                    f6.i_2.i("vm");
                    throw null;
                }
            }
            default: {
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                f6.i_2.e(measureActivity, "this$0");
                measureActivity.hasResult.a(Boolean.FALSE);
                measureActivity.isReady.a(Boolean.FALSE);
                return;
            }
        }
    }
}
