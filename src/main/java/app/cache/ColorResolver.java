/*
 * Looks up a color resource against the context's current theme and hands the resulting packed int
 * to y_2.b, returning its long result.
 */
package app.cache;

import Z.y_2;

import android.content.Context;

import f6.i_2;

public final class ColorResolver {

    public static final ColorResolver INSTANCE = new ColorResolver();

    public final long resolveColor(Context context, int colorResourceId) {
        i_2.e(context, "context");
        return y_2.b(context.getResources().getColor(colorResourceId, context.getTheme()));
    }
}
