/*
 * Implements e6.e as one callback class whose kind decides what it draws from target. Kind 0 calls
 * HomeFragment.ComposeSection, kind 1 passes the MeasureType's icon resource to x_2.a, and any
 * other kind calls SavedFragment.SavedContent with the fragment's view model. target is cast
 * according to kind, so a mismatched pair throws ClassCastException. Every branch returns l_2.a.
 */
package app.ralsarix.home;

import G.x_2;

import I.z_2;

import S5.l_2;

import U.i_2;

import Z.p_2;

import app.ralsarix.ui.home.HomeFragment;
import app.ralsarix.ui.saved.SavedFragment;

import com.google.android.gms.internal.measurement.b1;

import app.ralsarix.model.MeasureType;

import saved.SavedViewModel;

import u0.w_2;

import x.C_2;

public final class ComposableContent implements e6.e {
    public final int kind;

    public ComposableContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    public final Object target;

    @Override
    public final Object v(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                z_2 composer = (z_2) composerObject;
                // Every branch runs the same check: when changedObject masked with 11 equals 2 and
                // composer.w() returns true, composer.M() is called and nothing is drawn in this
                // call.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.w()) {
                    composer.M();
                } else {
                    ((HomeFragment) this.target).ComposeSection(8, composer);
                }
                return l_2.a;
            }
            case 1: {
                z_2 composer = (z_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.w()) {
                    composer.M();
                } else {
                    i_2 modifier = i_2.a;
                    // The same value of 30 is passed to both C_2 calls that wrap the modifier.
                    float size = 30;
                    U.l_2 iconModifier = w_2.e(C_2.d(C_2.e(modifier, size), size), 0.0f, 0.0f, 4, 0.0f, 11);
                    x_2.a(b1.a0(((MeasureType) this.target).getIconRes(), composer), null, iconModifier, p_2.g, composer, 3512);
                }
                return l_2.a;
            }
            default: {
                z_2 composer = (z_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.w()) {
                    composer.M();
                } else {
                    SavedFragment savedFragment = (SavedFragment) this.target;
                    SavedViewModel savedViewModel = savedFragment.viewModel;
                    // Without a view model, f6.i_2.i is called with "vm" and the branch throws, so
                    // SavedContent only ever receives a non-null view model.
                    if (savedViewModel != null) {
                        savedFragment.SavedContent(null, savedViewModel, composer, 576);
                    } else {
                        f6.i_2.i("vm");
                        throw null;
                    }
                }
                return l_2.a;
            }
        }
    }
}
