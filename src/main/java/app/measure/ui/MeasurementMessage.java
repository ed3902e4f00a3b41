package app.measure.ui;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite builder that starts from the supplied default instance.
 */
public final class MeasurementMessage extends GeneratedMessageLite.Builder implements MeasurementMessageOrBuilder {
    public MeasurementMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
