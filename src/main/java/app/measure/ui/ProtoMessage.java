package app.measure.ui;

import app.ralsarix.Measurement;
import app.ralsarix.Saved;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Hands the default instance straight to the superclass; this class adds no state.
     */
    public ProtoMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ProtoMessage setAppOpenCount(int value) {
        copyOnWrite();
        ((Saved) instance).setAppOpenCount(value);
        return this;
    }

    public ProtoMessage addBookmarks(Measurement value) {
        copyOnWrite();
        ((Saved) instance).addBookmarks(value);
        return this;
    }

    public ProtoMessage removeBookmarks(int index) {
        copyOnWrite();
        ((Saved) instance).removeBookmarks(index);
        return this;
    }

    public ProtoMessage clearRecent() {
        copyOnWrite();
        ((Saved) instance).clearRecent();
        return this;
    }

    public ProtoMessage addRecent(MeasurementType value) {
        copyOnWrite();
        ((Saved) instance).addRecent(value);
        return this;
    }
}
