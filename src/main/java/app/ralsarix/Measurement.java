package app.ralsarix;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import app.measure.ui.MeasurementBuilder;
import app.measure.ui.MeasurementMessageOrBuilder;
import app.measure.ui.MeasurementType;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Measurement extends GeneratedMessageLite implements MeasurementMessageOrBuilder {
    public static final int AREA_FIELD_NUMBER = 13;
    public static final int AZIMUTH_FIELD_NUMBER = 8;
    public static final int AZIMUTH_REFERENCE_FIELD_NUMBER = 9;
    public static final int DISTANCE_CUMULATIVE_FIELD_NUMBER = 10;
    public static final int DISTANCE_FIELD_NUMBER = 2;
    public static final int DISTANCE_HORIZONTAL_FIELD_NUMBER = 6;
    public static final int DISTANCE_X_FIELD_NUMBER = 3;
    public static final int DISTANCE_Y_FIELD_NUMBER = 4;
    public static final int DISTANCE_Z_FIELD_NUMBER = 5;
    public static final int ELAPSED_TIME_FIELD_NUMBER = 17;
    public static final int ELEVATION_FIELD_NUMBER = 7;
    public static final int NUM_OF_POINTS_FIELD_NUMBER = 14;
    private static volatile Parser PARSER = null;
    public static final int SPEED_AVERAGE_FIELD_NUMBER = 12;
    public static final int SPEED_FIELD_NUMBER = 11;
    public static final int STARTED_TIME_FIELD_NUMBER = 16;
    public static final int TIMESTAMP_FIELD_NUMBER = 15;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final Measurement DEFAULT_INSTANCE;
    private float area_;
    private float azimuthReference_;
    private float azimuth_;
    private float distanceCumulative_;
    private float distanceHorizontal_;
    private float distanceX_;
    private float distanceY_;
    private float distanceZ_;
    private float distance_;
    private long elapsedTime_;
    private float elevation_;
    private int numOfPoints_;
    private float speedAverage_;
    private float speed_;
    private long startedTime_;
    private long timestamp_;
    private int type_;

    private Measurement() {
    }

    private void clearArea() {
        this.area_ = 0f;
    }

    private void clearAzimuth() {
        this.azimuth_ = 0f;
    }

    private void clearAzimuthReference() {
        this.azimuthReference_ = 0f;
    }

    private void clearDistance() {
        this.distance_ = 0f;
    }

    private void clearDistanceCumulative() {
        this.distanceCumulative_ = 0f;
    }

    private void clearDistanceHorizontal() {
        this.distanceHorizontal_ = 0f;
    }

    private void clearDistanceX() {
        this.distanceX_ = 0f;
    }

    private void clearDistanceY() {
        this.distanceY_ = 0f;
    }

    private void clearDistanceZ() {
        this.distanceZ_ = 0f;
    }

    private void clearElapsedTime() {
        this.elapsedTime_ = 0L;
    }

    private void clearElevation() {
        this.elevation_ = 0f;
    }

    private void clearNumOfPoints() {
        this.numOfPoints_ = 0;
    }

    private void clearSpeed() {
        this.speed_ = 0.0f;
    }

    private void clearSpeedAverage() {
        this.speedAverage_ = 0f;
    }

    private void clearStartedTime() {
        this.startedTime_ = 0L;
    }

    private void clearTimestamp() {
        this.timestamp_ = 0L;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static Measurement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MeasurementBuilder newBuilder() {
        return (MeasurementBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static MeasurementBuilder newBuilder(Measurement prototype) {
        return (MeasurementBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Measurement parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Measurement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Measurement parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Measurement parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Measurement parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Measurement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Measurement parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Measurement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Measurement parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Measurement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Measurement parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Measurement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setArea(float value) {
        this.area_ = value;
    }

    public final void setAzimuth(float value) {
        this.azimuth_ = value;
    }

    public final void setAzimuthReference(float value) {
        this.azimuthReference_ = value;
    }

    public final void setDistance(float value) {
        this.distance_ = value;
    }

    public final void setDistanceCumulative(float value) {
        this.distanceCumulative_ = value;
    }

    public final void setDistanceHorizontal(float value) {
        this.distanceHorizontal_ = value;
    }

    public final void setDistanceX(float value) {
        this.distanceX_ = value;
    }

    public final void setDistanceY(float value) {
        this.distanceY_ = value;
    }

    public final void setDistanceZ(float value) {
        this.distanceZ_ = value;
    }

    public final void setElapsedTime(long value) {
        this.elapsedTime_ = value;
    }

    public final void setElevation(float value) {
        this.elevation_ = value;
    }

    public final void setNumOfPoints(int value) {
        this.numOfPoints_ = value;
    }

    public final void setSpeed(float value) {
        this.speed_ = value;
    }

    public final void setSpeedAverage(float value) {
        this.speedAverage_ = value;
    }

    public final void setStartedTime(long value) {
        this.startedTime_ = value;
    }

    public final void setTimestamp(long value) {
        this.timestamp_ = value;
    }

    public final void setType(MeasurementType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized "is initialized" state
                return (byte)1;
            case 1:
                return null;
            case 2: {
                // field names and encoded schema of this message
                Object[] fieldNames = new Object[]{"type_", "distance_", "distanceX_", "distanceY_", "distanceZ_", "distanceHorizontal_", "elevation_", "azimuth_", "azimuthReference_", "distanceCumulative_", "speed_", "speedAverage_", "area_", "numOfPoints_", "timestamp_", "startedTime_", "elapsedTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0011\0\0\u0001\u0011\u0011\0\0\0\u0001\f\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\t\u0001\n\u0001\u000b\u0001\f\u0001\r\u0001\u000e\u0004\u000f\u0002\u0010\u0002\u0011\u0002", fieldNames);
            }
            case 3:
                return new Measurement();
            case 4:
                return new MeasurementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // lazily created shared parser
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Measurement.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public float getArea() {
        return this.area_;
    }

    public float getAzimuth() {
        return this.azimuth_;
    }

    public float getAzimuthReference() {
        return this.azimuthReference_;
    }

    public float getDistance() {
        return this.distance_;
    }

    public float getDistanceCumulative() {
        return this.distanceCumulative_;
    }

    public float getDistanceHorizontal() {
        return this.distanceHorizontal_;
    }

    public float getDistanceX() {
        return this.distanceX_;
    }

    public float getDistanceY() {
        return this.distanceY_;
    }

    public float getDistanceZ() {
        return this.distanceZ_;
    }

    public long getElapsedTime() {
        return this.elapsedTime_;
    }

    public float getElevation() {
        return this.elevation_;
    }

    public int getNumOfPoints() {
        return this.numOfPoints_;
    }

    public float getSpeed() {
        return this.speed_;
    }

    public float getSpeedAverage() {
        return this.speedAverage_;
    }

    public long getStartedTime() {
        return this.startedTime_;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public MeasurementType getType() {
        MeasurementType type = MeasurementType.fromNumber(this.type_);
        MeasurementType result;
        if (type == null) {
            result = MeasurementType.UNRECOGNIZED;
        } else {
            result = type;
        }

        return result;
    }

    public int getTypeValue() {
        return this.type_;
    }

    /**
     * The record's main value, chosen by its type as the saved list shows it: the horizontal
     * distance, the height (distanceY), the 3D distance, the azimuth, the elevation, the cumulative
     * distance of polygon and path, the speed, or the area.
     */
    public float getValue() {
        switch (getType().ordinal()) {
            case 0:
                return getDistanceHorizontal();
            case 1:
                return getDistanceY();
            case 2:
                return getDistance();
            case 3:
                return getAzimuth();
            case 4:
                return getElevation();
            case 5:
            case 6:
                return getDistanceCumulative();
            case 7:
                return getSpeed();
            case 8:
            case 9:
            case 10:
                return getArea();
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    static {
        Measurement defaultInstance = new Measurement();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Measurement.class, defaultInstance);
    }
}
