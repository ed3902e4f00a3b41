/*
 * Handles a tap on a home menu card, using the pro flag captured when HomeProStateUpdater built
 * the listener. A pro-only card without pro opens ProActivity. Otherwise the tap logs a
 * screen_view event and launches MeasureActivity through MainActivity's launcher, passing the
 * card's type ordinal and title.
 */
package app.ralsarix.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ralsarix.MainActivity;
import app.ralsarix.MeasureActivity;
import app.ralsarix.ProActivity;
import app.ralsarix.ui.home.HomeFragment;
import app.ralsarix.view.MenuCard;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import app.ralsarix.model.MeasureType;

public final class MenuCardClickListener implements View.OnClickListener {
    public MenuCardClickListener(MenuCard menuCard, boolean proState, HomeFragment fragment) {
        this.menuCard = menuCard;
        this.proState = proState;
        this.fragment = fragment;
    }
    public final MenuCard menuCard;
    public final boolean proState;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View v) {
        MenuCard menuCard = this.menuCard;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The gate uses the captured proState, not homeFragment.started, so it reflects the flag
        // as of the last update.
        if (menuCard.getProOnly() && !this.proState) {
            homeFragment.startActivity(new Intent(homeFragment.requireActivity(), ProActivity.class));
            return;
        }
        FirebaseAnalytics firebaseAnalytics = homeFragment.analytics;
        // A missing analytics instance throws before anything is logged or launched.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        MeasureType measureType = (MeasureType) homeFragment.callbacks.get(menuCard);
        if (measureType != null) {
            // Locale.US keeps the lowercase name the same on every device locale: DISTANCE_3D
            // gives screen_name measure_distance_3d.
            String lowerCase = measureType.name().toLowerCase(Locale.US);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            bundle.putString("screen_name", "measure_".concat(lowerCase));
        }
        firebaseAnalytics.logEvent("screen_view", bundle);
        // The activity cast throws ClassCastException if the fragment's host is not a
        // MainActivity.
        MainActivity mainActivity = (MainActivity) homeFragment.requireActivity();
        Intent intent = new Intent(homeFragment.getActivity(), MeasureActivity.class);
        MeasureType measureType2 = (MeasureType) homeFragment.callbacks.get(menuCard);
        // A card with no mapped type puts a null typeOrdinal, and the event is logged without a
        // screen_name.
        intent.putExtra("typeOrdinal", measureType2 != null ? Integer.valueOf(measureType2.ordinal()) : null);
        intent.putExtra("title", menuCard.getTitle());
        mainActivity.launcher.launch(intent);
    }
}
