/*
 * Exposes Saved's default instance as a static constant, checked once for null when the class
 * initializes.
 */
package app.store;

import app.ralsarix.Saved;

import kotlin.jvm.internal.Intrinsics;

public final class SavedDefaults {
    public static final Saved defaultSaved;

    static {
        Saved defaultInstance = Saved.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
        defaultSaved = defaultInstance;
    }
}
