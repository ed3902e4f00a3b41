/*
 * Shows the settings screen in two steps. onCreateView inflates the container layout, checks that
 * the settings_container frame and settings_title text are present, and returns its
 * ConstraintLayout root. onViewCreated then puts a new SettingsFragment into that frame through
 * the child fragment manager, so the inner fragment follows this fragment's lifecycle.
 */
package app.ralsarix.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ralsarix.R;

import kotlin.jvm.internal.Intrinsics;

import preferences.SettingsFragment;

public final class SettingsContainerFragment extends Fragment {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsFragment settingsFragment = new SettingsFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace drops whatever fragment already sits in the container, so a recreated view ends
        // up with one SettingsFragment, not two stacked.
        transaction.replace(R.id.settings_container, settingsFragment, null);
        transaction.commit();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the fragment attaches the returned root
        // itself.
        View view = inflater.inflate(R.layout.fragment_settings_container, null, false);
        // missingId holds the ID of the next required view, so the exception names the first one missing.
        int missingId = R.id.settings_container;
        if (((FrameLayout) view.findViewById(R.id.settings_container)) != null) {
            missingId = R.id.settings_title;
            if (((TextView) view.findViewById(R.id.settings_title)) != null) {
                // The cast expects the layout root to be a ConstraintLayout; any other root type
                // throws ClassCastException here.
                ConstraintLayout root = (ConstraintLayout) view;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
