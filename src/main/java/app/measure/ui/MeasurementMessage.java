package app.measure.ui;

import app.ralsarix.Measurement;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite builder that starts from the supplied default instance.
 */
public final class MeasurementMessage extends GeneratedMessageLite.Builder implements MeasurementMessageOrBuilder {
    public MeasurementMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public MeasurementMessage setDistanceX(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistanceX(value);
        return this;
    }

    public MeasurementMessage setDistanceY(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistanceY(value);
        return this;
    }

    public MeasurementMessage setDistanceZ(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistanceZ(value);
        return this;
    }

    public MeasurementMessage setDistance(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistance(value);
        return this;
    }

    public MeasurementMessage setDistanceHorizontal(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistanceHorizontal(value);
        return this;
    }

    public MeasurementMessage setElevation(float value) {
        copyOnWrite();
        ((Measurement) instance).setElevation(value);
        return this;
    }

    public MeasurementMessage setAzimuthReference(float value) {
        copyOnWrite();
        ((Measurement) instance).setAzimuthReference(value);
        return this;
    }

    public MeasurementMessage setAzimuth(float value) {
        copyOnWrite();
        ((Measurement) instance).setAzimuth(value);
        return this;
    }

    public MeasurementMessage setTimestamp(long value) {
        copyOnWrite();
        ((Measurement) instance).setTimestamp(value);
        return this;
    }

    public MeasurementMessage setDistanceCumulative(float value) {
        copyOnWrite();
        ((Measurement) instance).setDistanceCumulative(value);
        return this;
    }

    public MeasurementMessage setSpeed(float value) {
        copyOnWrite();
        ((Measurement) instance).setSpeed(value);
        return this;
    }

    public MeasurementMessage setSpeedAverage(float value) {
        copyOnWrite();
        ((Measurement) instance).setSpeedAverage(value);
        return this;
    }

    public MeasurementMessage setArea(float value) {
        copyOnWrite();
        ((Measurement) instance).setArea(value);
        return this;
    }

    public MeasurementMessage setNumOfPoints(int value) {
        copyOnWrite();
        ((Measurement) instance).setNumOfPoints(value);
        return this;
    }

    public MeasurementMessage setStartedTime(long value) {
        copyOnWrite();
        ((Measurement) instance).setStartedTime(value);
        return this;
    }

    public MeasurementMessage setElapsedTime(long value) {
        copyOnWrite();
        ((Measurement) instance).setElapsedTime(value);
        return this;
    }

    public MeasurementMessage setType(MeasurementType value) {
        copyOnWrite();
        ((Measurement) instance).setType(value);
        return this;
    }
}
