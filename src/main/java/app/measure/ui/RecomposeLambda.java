/*
 * Recomposes ScreenComponents.Content with the stored flags and their lowest bit forced on (flags
 * 4 gives 5); the changed argument is unboxed but not used.
 */
package app.measure.ui;

import components.ScreenComponents;

public final class RecomposeLambda implements e6.e {
    public final int flags;

    public RecomposeLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        I.z_2 composer = (I.z_2) composerArg;
        ((Integer) changedArg).intValue();
        ScreenComponents.Content(this.flags | 1, composer);
        return S5.l_2.a;
    }
}
