/*
 * Protobuf-lite accessor type that adds no members to MessageLiteOrBuilder.
 */
package app.measure.ui;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MeasurementMessageOrBuilder extends MessageLiteOrBuilder {
}
