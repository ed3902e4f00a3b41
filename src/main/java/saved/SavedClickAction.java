/*
 * Runs a click by casting its single held object according to kind: kinds 0 and 1 share
 * clearState, and any other kind goes through openPro.
 */
package saved;

import I.f0_2;

import S5.l_2;

import android.content.Intent;

import androidx.fragment.app.q_2;

import app.ralsarix.ProActivity;
import app.ralsarix.ui.saved.SavedFragment;

/** Click handler: clears the held state (kinds 0 and 1) or opens the pro screen (other kinds). */
public final class SavedClickAction implements e6.a_2 {
    public final int kind;
    public final Object $onClicked;

    /**
     * obj must fit the kind, an f0_2 for kinds 0 and 1 and a SavedFragment otherwise, or J fails
     * with ClassCastException.
     */
    public SavedClickAction(int kind, Object obj) {
        this.kind = kind;
        this.$onClicked = obj;
    }

    private final Object clearState() {
        ((f0_2) this.$onClicked).a(null);
        return l_2.a;
    }

    private final Object openPro() {
        q_2 fragment = (SavedFragment) this.$onClicked;
        f6.i_2.e(fragment, "this$0");
        // The Intent targets ProActivity with fragment.K() as its context and is handed to
        // fragment.P.
        fragment.P(new Intent(fragment.K(), ProActivity.class));
        return l_2.a;
    }

    @Override
    public final Object J() {
        switch (this.kind) {
            case 0:
                return clearState();
            case 1:
                return clearState();
            default:
                return openPro();
        }
    }
}
