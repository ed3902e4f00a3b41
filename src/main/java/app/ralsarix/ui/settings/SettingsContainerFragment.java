package app.ralsarix.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.G_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.q_2;

import app.ralsarix.R;

import checks.NullChecks;

import preferences.SettingsFragment;

import views.ViewFinder;

public final class SettingsContainerFragment extends q_2 {
    @Override
    public final void G(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        SettingsFragment settingsFragment = new SettingsFragment();
        G_2 fragmentManager = l();
        a_2 transaction = new a_2(fragmentManager);
        transaction.f(R.id.settings_container, settingsFragment, null, 2);
        transaction.e(false);
    }
    
    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_settings_container, null, false);
        // i holds the ID of the next required view, so the exception names the first one missing.
        int i = R.id.settings_container;
        if (((FrameLayout) ViewFinder.findChildViewById(inflate, R.id.settings_container)) != null) {
            i = 2131362377;
            if (((TextView) ViewFinder.findChildViewById(inflate, 2131362377)) != null) {
                // The layout root must be a ConstraintLayout or this cast fails.
                ConstraintLayout root = (ConstraintLayout) inflate;
                NullChecks.checkExpression(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
