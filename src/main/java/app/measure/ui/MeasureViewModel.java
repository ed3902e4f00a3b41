/*
 * Holds the live state of one measuring session. That state is the category derived from the
 * measure type, observable busy, saved and result flags, the current MeasureResult, the last
 * coordinates and the path traced so far. Each flag's MutableLiveData is also held by a paired
 * view field that points to the same object, so a write through one field is seen by observers of
 * the other. The static helpers work out planar distance and azimuth between two x/y/z points.
 * reset() returns the session to its starting values and mutates the existing MeasureResult rather
 * than replacing it.
 */
package app.measure.ui;

import android.graphics.PointF;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.ralsarix.billing.BillingDataSource;
import app.ralsarix.model.MeasureCategory;
import app.ralsarix.model.MeasureType;
import app.store.MeasurementRepository;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowKt;
import result.MeasureResult;

import java.util.ArrayList;
import java.util.Arrays;

public final class MeasureViewModel extends ViewModel {
    public final MutableLiveData hasResult;
    public final MutableLiveData hasResultView;
    public boolean isActive;
    public final MutableLiveData isBusy;
    public final MutableLiveData isBusyView;
    public final LiveData isPro;
    public boolean isPaused;
    public final MutableLiveData isSaved;
    public final MutableLiveData isSavedView;
    public final MeasureType measureType;
    public final MutableLiveData<MeasureResult> measurementLive;
    public final MutableLiveData measurementView;
    public final MeasurementRepository repository;
    /**
     * Chosen once in the constructor from the measure type's ordinal and never reassigned.
     */
    public final MeasureCategory resultKind;
    public final LiveData sessionState;
    /**
     * Last known x, y, z position; the planar helpers below ignore index 1.
     */
    public Float[] lastCoords = new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)};
    /**
     * Starts with the single origin point (0,0), and reset() restores exactly that state.
     */
    public final ArrayList<PointF> pathPoints = new ArrayList<>(Arrays.asList(new PointF[]{new PointF(0.0f, 0.0f)}));

    public MeasureViewModel(MeasureType type, MeasurementRepository repository, BillingDataSource billingDataSource) {
        this.measureType = type;
        this.repository = repository;
        // Mapping by ordinal ties the groups to MeasureType's declaration order: ordinals 0-2 and
        // 5 give DISTANCE, 3-4 give ANGLE, 6-7 give PATH and 8-10 give AREA. Any other ordinal
        // throws.
        switch (measureType.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 5:
                resultKind = MeasureCategory.DISTANCE;
                break;
            case 3:
            case 4:
                resultKind = MeasureCategory.ANGLE;
                break;
            case 6:
            case 7:
                resultKind = MeasureCategory.PATH;
                break;
            case 8:
            case 9:
            case 10:
                resultKind = MeasureCategory.AREA;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Merges the purchase flows for the lifetime and subscription products into one LiveData
        // through BooleanOrCombiner.
        this.isPro = FlowLiveDataConversions.asLiveData(FlowKt.combine(billingDataSource.isPurchased("pro_lifetime"), billingDataSource.isPurchased("pro_subscription"), new BooleanOrCombiner(3, null, 1)));
        this.sessionState = FlowLiveDataConversions.asLiveData(repository.countFlow);
        // Both fields reference this one instance, and the same is true of the saved, result and
        // measurement pairs below.
        MutableLiveData busyLive = new MutableLiveData(Boolean.FALSE);
        this.isBusy = busyLive;
        this.isBusyView = busyLive;
        MutableLiveData savedLive = new MutableLiveData(Boolean.FALSE);
        this.isSaved = savedLive;
        this.isSavedView = savedLive;
        MutableLiveData resultLive = new MutableLiveData(Boolean.FALSE);
        this.hasResult = resultLive;
        this.hasResultView = resultLive;
        MutableLiveData measurementData = new MutableLiveData(null);
        this.measurementLive = measurementData;
        this.measurementView = measurementData;
        // Seeds a zeroed MeasureResult so that observers and reset() find a value instead of null.
        measurementData.setValue(new MeasureResult(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1));
    }

    // Angle in radians (0 to 2π) of the offset between the two points on the x/z plane.
    public static float getAzimuth(Float[] point, Float[] origin) {
        float dx = point[0].floatValue() - origin[0].floatValue();
        // Negating the z difference flips which half-plane counts as positive dz. For example,
        // from the origin, (1,0,-1) gives dx=1, dz=1 and π/4; (1,0,1) gives 3π/4; (-1,0,1) gives
        // 5π/4; (-1,0,-1) gives 7π/4.
        float dz = -(point[2].floatValue() - origin[2].floatValue());
        if (dz < 0.0f && dx >= 0.0f) {
            return (float) (Math.PI - Math.abs((float) Math.atan(dx / dz)));
        }
        if (dz < 0.0f && dx < 0.0f) {
            return (float) (Math.abs((float) Math.atan(dx / dz)) + Math.PI);
        }
        if (dz >= 0.0f && dx < 0.0f) {
            // This branch also covers dz=0 with dx<0: the division gives -Infinity and atan gives
            // -π/2, so the result is 3π/2.
            return (float) (6.283185307179586d - Math.abs((float) Math.atan(dx / dz)));
        }
        // Reached when dz>=0 and dx>=0. Identical x/z points give 0/0, so the result is NaN.
        return Math.abs((float) Math.atan(dx / dz));
    }

    // Distance between the two points on the x/z plane.
    public static float getDistance(Float[] point, Float[] origin) {
        // The y component is ignored; for example, (3,7,4) measured from the origin gives
        // sqrt(9+16)=5.
        return (float) Math.sqrt(((float) Math.pow(point[0].floatValue() - origin[0].floatValue(), 2)) + ((float) Math.pow(point[2].floatValue() - origin[2].floatValue(), 2)));
    }

    /**
     * Clears the flags, coordinates and path. It also zeroes the timing, speed and length fields
     * of the MeasureResult already held and drops its reference azimuth.
     */
    public final void reset() {
        this.isBusy.setValue(Boolean.FALSE);
        this.isSaved.setValue(Boolean.FALSE);
        this.lastCoords = new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)};
        MutableLiveData liveData = this.measurementLive;
        // Each field is cleared on whatever instance the LiveData holds at that moment; if it
        // holds null, the field is skipped.
        MeasureResult measureResult = (MeasureResult) liveData.getValue();
        if (measureResult != null) {
            measureResult.referenceAzimuth = null;
        }
        MeasureResult measureResult2 = (MeasureResult) liveData.getValue();
        if (measureResult2 != null) {
            measureResult2.pathLength = 0.0f;
        }
        MeasureResult measureResult3 = (MeasureResult) liveData.getValue();
        if (measureResult3 != null) {
            measureResult3.currentSpeed = 0.0f;
        }
        MeasureResult measureResult4 = (MeasureResult) liveData.getValue();
        if (measureResult4 != null) {
            measureResult4.lastSampledLength = 0.0f;
        }
        MeasureResult measureResult5 = (MeasureResult) liveData.getValue();
        if (measureResult5 != null) {
            measureResult5.startTime = 0L;
        }
        MeasureResult measureResult6 = (MeasureResult) liveData.getValue();
        if (measureResult6 != null) {
            measureResult6.lastUpdateTime = 0L;
        }
        MeasureResult measureResult7 = (MeasureResult) liveData.getValue();
        if (measureResult7 != null) {
            measureResult7.elapsedTime = 0L;
        }
        MeasureResult measureResult8 = (MeasureResult) liveData.getValue();
        if (measureResult8 != null) {
            measureResult8.sampledSpeed = 0.0f;
        }
        MeasureResult measureResult9 = (MeasureResult) liveData.getValue();
        if (measureResult9 != null) {
            measureResult9.lastSampleTime = 0L;
        }
        // Uses postValue, unlike the setValue calls above, so observers see hasResult become false
        // only after a later main-thread dispatch.
        this.hasResult.postValue(Boolean.FALSE);
        // Re-adding the origin after clearing keeps the path starting at (0,0), matching the state
        // the path has at construction.
        this.pathPoints.clear();
        this.pathPoints.add(new PointF(0.0f, 0.0f));
    }
}
