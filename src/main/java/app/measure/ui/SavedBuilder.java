/*
 * Builder for the persisted Saved message: the app open count, the bookmarked measurements and the
 * recent measurement types. As in MeasurementBuilder, each method copies the shared instance
 * before changing it, so an already built Saved stays unchanged, and then returns the builder for
 * chaining.
 */
package app.measure.ui;

import app.ralsarix.Measurement;
import app.ralsarix.Saved;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SavedBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Hands the default instance straight to the superclass; this class adds no state.
     */
    public SavedBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public SavedBuilder setAppOpenCount(int value) {
        copyOnWrite();
        ((Saved) instance).setAppOpenCount(value);
        return this;
    }

    public SavedBuilder addBookmarks(Measurement value) {
        copyOnWrite();
        ((Saved) instance).addBookmarks(value);
        return this;
    }

    /**
     * The index is a position in the bookmark list, counted from zero.
     */
    public SavedBuilder removeBookmarks(int index) {
        copyOnWrite();
        ((Saved) instance).removeBookmarks(index);
        return this;
    }

    public SavedBuilder clearRecent() {
        copyOnWrite();
        ((Saved) instance).clearRecent();
        return this;
    }

    /**
     * Recent types are appended one call at a time, so the list keeps the order of the calls;
     * clearRecent empties it first when it must be rebuilt.
     */
    public SavedBuilder addRecent(MeasurementType value) {
        copyOnWrite();
        ((Saved) instance).addRecent(value);
        return this;
    }
}
