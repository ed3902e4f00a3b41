/*
 * Re-runs a ScreenComponents text composable for the stored text, calling TextBlock for kind 0 and
 * TextLabel otherwise, each with flags | 1.
 */
package app.measure.ui;

import components.ScreenComponents;

public final class TextLambda implements e6.e {
    public final int kind;
    public final String text;
    public final int flags;

    public TextLambda(String text, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The changed argument is only cast, so a non-Integer throws ClassCastException; its value
        // is not used.
        I.z_2 composer = (I.z_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                ScreenComponents.TextBlock(this.text, composer, this.flags | 1);
                return S5.l_2.a;
            default:
                ScreenComponents.TextLabel(this.text, composer, this.flags | 1);
                return S5.l_2.a;
        }
    }
}
