package app.ralsarix.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.q_2;

import app.ralsarix.ProActivity;
import app.ralsarix.TutorialActivity;
import app.ralsarix.ui.home.HomeFragment;

import f6.i_2;

/**
 * Kind 0 opens ProActivity. Every other kind value opens TutorialActivity.
 */
public final class HomeCardClickListener implements View.OnClickListener {
    public final int kind;

    public HomeCardClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    public final HomeFragment fragment;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                q_2 fragment = this.fragment;
                i_2.e(fragment, "this$0");
                fragment.P(new Intent(fragment.K(), ProActivity.class));
                return;
            }
            default: {
                q_2 fragment = this.fragment;
                i_2.e(fragment, "this$0");
                fragment.P(new Intent(fragment.K(), TutorialActivity.class));
                return;
            }
        }
    }
}
