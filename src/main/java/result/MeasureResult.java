/*
 * Gathers the outputs of all tools in one flat record of public fields with no methods beyond the
 * constructor, so every update is a direct field write. Timestamps and durations are longs,
 * pointCount is the only int, and referenceAzimuth is the only field that can hold null. Because
 * the record changes in place, a reader that needs values across frames must keep its own copy.
 */
package result;

/**
 * The values of one measurement, in metres, radians and milliseconds, as MeasureTask kind 15
 * computes them from the points relative to the origin (MeasureViewModel.lastCoords). Mutable: the
 * per-frame update and MeasureViewModel.reset() write it in place and publish copies.
 */
public final class MeasureResult {
    public float deltaX;
    public float deltaY;
    public float deltaZ;
    public float distance;
    public float horizontalDistance;
    public float heightDifference;
    /** Azimuth relative to referenceAzimuth (azimuth tool only). */
    public float relativeAzimuth;
    /** Direction of the point on the x/z plane, clockwise from -z. */
    public float azimuth;
    /** Angle above the horizontal. */
    public float slope;
    /** The elevation as a dial angle (elevation tool only). */
    public float elevationAngle;
    /**
     * Boxed, unlike the other floats, so a missing reference is null rather than 0; unboxing a
     * null here throws, so a reader must check it first.
     */
    public Float referenceAzimuth;
    public float pathLength;
    public float lastSampledLength;
    public long startTime;
    public long elapsedTime;
    public long markTime;
    public long lastSampleTime;
    public long lastUpdateTime;
    public float sampledSpeed;
    public float currentSpeed;
    public float averageSpeed;
    public float area;
    public float tag;
    public int pointCount;

    /**
     * Takes all 24 values by position in field order. Most neighbours are plain floats or longs,
     * so a swapped pair compiles and quietly stores, say, slope in azimuth.
     */
    public MeasureResult(float deltaX, float deltaY, float deltaZ, float distance, float horizontalDistance,
                         float heightDifference, float relativeAzimuth, float azimuth, float slope, float elevationAngle,
                         Float referenceAzimuth, float pathLength, float lastSampledLength, long startTime,
                         long elapsedTime, long markTime, long lastSampleTime, long lastUpdateTime, float sampledSpeed,
                         float currentSpeed, float averageSpeed, float area, float tag, int pointCount) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaZ = deltaZ;
        this.distance = distance;
        this.horizontalDistance = horizontalDistance;
        this.heightDifference = heightDifference;
        this.relativeAzimuth = relativeAzimuth;
        this.azimuth = azimuth;
        this.slope = slope;
        this.elevationAngle = elevationAngle;
        this.referenceAzimuth = referenceAzimuth;
        this.pathLength = pathLength;
        this.lastSampledLength = lastSampledLength;
        this.startTime = startTime;
        this.elapsedTime = elapsedTime;
        this.markTime = markTime;
        this.lastSampleTime = lastSampleTime;
        this.lastUpdateTime = lastUpdateTime;
        this.sampledSpeed = sampledSpeed;
        this.currentSpeed = currentSpeed;
        this.averageSpeed = averageSpeed;
        this.area = area;
        this.tag = tag;
        this.pointCount = pointCount;
    }
}
