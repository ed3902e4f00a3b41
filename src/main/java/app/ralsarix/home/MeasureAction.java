package app.ralsarix.home;

import I.f0_2;

import S5.l_2;

import android.content.Intent;

import androidx.lifecycle.U_2;

import app.ralsarix.MeasureActivity;
import app.ralsarix.Measurement;
import app.ralsarix.ProActivity;
import app.ralsarix.ui.home.HomeFragment;
import app.ralsarix.ui.saved.SavedFragment;

import f6.i_2;

import app.ralsarix.model.MeasureType;

import o6.z_2;

import saved.MeasurementJob;
import saved.SavedViewModel;

/**
 * Kind 0 expects first to be a HomeFragment and second a MeasureType. Other kinds expect a state
 * holding a Measurement and a SavedFragment.
 */
public final class MeasureAction implements e6.a_2 {
    public final int kind;

    public MeasureAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    public final Object first;
    public final Object second;

    @Override
    public final Object J() {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.first;
                i_2.e(homeFragment, "this$0");
                MeasureType measureType = (MeasureType) this.second;
                i_2.e(measureType, "$measureType");
                // Opens ProActivity only when the type is marked pro-only and pro is off. A type
                // missing from extras counts as free.
                if (!homeFragment.started && i_2.a(homeFragment.extras.get(measureType), Boolean.TRUE)) {
                    homeFragment.P(new Intent(homeFragment.J(), ProActivity.class));
                } else {
                    Intent intent = new Intent(homeFragment.h(), MeasureActivity.class);
                    intent.putExtra("typeOrdinal", measureType.ordinal());
                    int titleRes = measureType.getTitleRes();
                    // The title is resolved from the type's string resource at click time.
                    intent.putExtra("title", homeFragment.m().getString(titleRes));
                    homeFragment.P(intent);
                }
                return l_2.a;
            default:
                f0_2 state = (f0_2) this.first;
                SavedFragment savedFragment = (SavedFragment) this.second;
                i_2.e(savedFragment, "this$0");
                Measurement measurement = (Measurement) state.getValue();
                // Only a non-null measurement is handed to a MeasurementJob. A missing view model
                // throws first.
                if (measurement != null) {
                    SavedViewModel savedViewModel = savedFragment.viewModel;
                    if (savedViewModel == null) {
                        i_2.i("vm");
                        throw null;
                    }
                    z_2.o(U_2.i(savedViewModel), null, 0, new MeasurementJob(savedViewModel, measurement, null), 3);
                }
                state.a(null);
                return l_2.a;
        }
    }
}
