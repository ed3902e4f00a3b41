/*
 * Acts as a no-argument callback whose kind fixes what first and second hold. Kind 0 takes a
 * HomeFragment and a MeasureType and opens either ProActivity or MeasureActivity. Any other kind
 * takes a MutableState holding a Measurement plus a SavedFragment, starts removal of that
 * measurement in the view model's scope, and clears the state. Both branches return Unit.
 */
package app.ralsarix.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.ralsarix.MeasureActivity;
import app.ralsarix.Measurement;
import app.ralsarix.ProActivity;
import app.ralsarix.ui.home.HomeFragment;
import app.ralsarix.ui.saved.SavedFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ralsarix.model.MeasureType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import saved.RemoveBookmarkJob;
import saved.SavedViewModel;

public final class MeasureAction implements Function0 {
    public final int kind;

    public MeasureAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.first;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                MeasureType measureType = (MeasureType) this.second;
                Intrinsics.checkNotNullParameter(measureType, "$measureType");
                // Only started being false together with an extras entry equal to TRUE opens
                // ProActivity. A type absent from extras reads as null, fails areEqual and opens
                // MeasureActivity, as does any type once started is true.
                if (!homeFragment.started && Intrinsics.areEqual(homeFragment.extras.get(measureType), Boolean.TRUE)) {
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), ProActivity.class));
                } else {
                    Intent intent = new Intent(homeFragment.getActivity(), MeasureActivity.class);
                    // The type travels as its enum ordinal, which ties the extra to MeasureType's
                    // declaration order. The title is resolved to a string here from
                    // getTitleRes().
                    intent.putExtra("typeOrdinal", measureType.ordinal());
                    int titleRes = measureType.getTitleRes();
                    intent.putExtra("title", homeFragment.getResources().getString(titleRes));
                    homeFragment.startActivity(intent);
                }
                return Unit.INSTANCE;
            default:
                MutableState state = (MutableState) this.first;
                SavedFragment savedFragment = (SavedFragment) this.second;
                Intrinsics.checkNotNullParameter(savedFragment, "this$0");
                Measurement measurement = (Measurement) state.getValue();
                // Only a non-null measurement is handed to a RemoveBookmarkJob. A missing view model
                // throws first.
                if (measurement != null) {
                    SavedViewModel savedViewModel = savedFragment.viewModel;
                    if (savedViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(savedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveBookmarkJob(savedViewModel, measurement, null));
                }
                // launch returns without waiting for the job, so the state becomes null before
                // removal completes. The state is cleared even when it held no measurement.
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
