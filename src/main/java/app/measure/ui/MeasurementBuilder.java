/*
 * Fills in a Measurement protobuf-lite message one field at a time before it is built and stored,
 * for example as a bookmark by SaveMeasurementCoroutine. Every setter follows one pattern: make
 * sure the builder holds its own mutable copy, write one field on that copy, and return the
 * builder so calls can be chained.
 */
package app.measure.ui;

import app.ralsarix.Measurement;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite builder that starts from the supplied default instance.
 */
public final class MeasurementBuilder extends GeneratedMessageLite.Builder implements MeasurementMessageOrBuilder {
    /**
     * The default instance is the empty Measurement the builder starts from, so any field that is
     * never set keeps its default value.
     */
    public MeasurementBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public MeasurementBuilder setDistanceX(float value) {
        // copyOnWrite must precede each write. After build(), the built message shares the
        // builder's instance, and writing without a fresh copy would change a message that was
        // already handed out.
        copyOnWrite();
        ((Measurement) instance).setDistanceX(value);
        // Returning this allows chaining, as in setDistance(1.5f).setNumOfPoints(2), where both
        // calls write to the same copy.
        return this;
    }

    public MeasurementBuilder setDistanceY(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistanceY(value);
        return this;
    }

    public MeasurementBuilder setDistanceZ(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistanceZ(value);
        return this;
    }

    public MeasurementBuilder setDistance(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistance(value);
        return this;
    }

    public MeasurementBuilder setDistanceHorizontal(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistanceHorizontal(value);
        return this;
    }

    public MeasurementBuilder setElevation(float value) {
        copyOnWrite();
        ((Measurement) instance).setElevation(value);
        return this;
    }

    public MeasurementBuilder setAzimuthReference(float value) {
        copyOnWrite();
        ((Measurement) instance).setAzimuthReference(value);
        return this;
    }

    public MeasurementBuilder setAzimuth(float value) {
        copyOnWrite();
        ((Measurement) instance).setAzimuth(value);
        return this;
    }

    public MeasurementBuilder setTimestamp(long value) {
        copyOnWrite();
        ((Measurement) instance).setTimestamp(value);
        return this;
    }

    public MeasurementBuilder setDistanceCumulative(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistanceCumulative(value);
        return this;
    }

    public MeasurementBuilder setSpeed(float value) {
        copyOnWrite();
        ((Measurement) instance).setSpeed(value);
        return this;
    }

    public MeasurementBuilder setSpeedAverage(float value) {
        copyOnWrite();
        ((Measurement) instance).setSpeedAverage(value);
        return this;
    }

    public MeasurementBuilder setArea(float value) {
        copyOnWrite();
        ((Measurement) instance).setArea(value);
        return this;
    }

    /**
     * The point count is the only int field. The measured quantities are floats, and timestamp,
     * startedTime and elapsedTime are longs.
     */
    public MeasurementBuilder setNumOfPoints(int value) {
        copyOnWrite();
        ((Measurement) instance).setNumOfPoints(value);
        return this;
    }

    public MeasurementBuilder setStartedTime(long value) {
        copyOnWrite();
        ((Measurement) instance).setStartedTime(value);
        return this;
    }

    /**
     * Like every setter, this one overwrites any earlier value for the field, so the last call
     * before build() wins.
     */
    public MeasurementBuilder setElapsedTime(long value) {
        copyOnWrite();
        ((Measurement) instance).setElapsedTime(value);
        return this;
    }

    /**
     * The enum is the only non-numeric field; the other setters take primitives.
     */
    public MeasurementBuilder setType(MeasurementType value) {
        copyOnWrite();
        ((Measurement) instance).setType(value);
        return this;
    }
}
