/*
 * Handles clicks for HomeFragment. Kind 0 starts ProActivity and any other kind starts
 * TutorialActivity, each through an explicit Intent built from the fragment's requireContext().
 * The clicked view itself is not used.
 */
package app.ralsarix.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ralsarix.ProActivity;
import app.ralsarix.TutorialActivity;
import app.ralsarix.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCardClickListener implements View.OnClickListener {
    public final int kind;

    public HomeCardClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireContext() throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), ProActivity.class));
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), TutorialActivity.class));
                return;
            }
        }
    }
}
