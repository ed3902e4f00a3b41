/*
 * Reacts to value changes on the measure screen as a one-argument callback, chosen by kind. Kind 0
 * records whether measuring has started and dims or brightens the result panel. Kind 1 switches
 * the layout into or out of the saved state, and when saving with a shown result it logs a
 * measurement_completed analytics event. Any other kind only unboxes its Integer argument.
 * MeasureActionClickListener reads the isStarted flag that kind 0 writes before it allows a save.
 */
package app.measure.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import databinding.MeasureBinding;
import result.MeasureResult;
import app.ralsarix.MeasureActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public final class MeasureObserver implements Function1<Object, Unit> {
    public final int kind;
    public final MeasureActivity activity;

    public MeasureObserver(MeasureActivity measureActivity, int kind) {
        this.kind = kind;
        this.activity = measureActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MeasureActivity measureActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // The value is unboxed directly, so a null Boolean throws NullPointerException.
                Boolean bool = (Boolean) obj;
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                // isStarted is written before binding is checked, so it is updated even when
                // binding is unset and the next step throws.
                measureActivity.isStarted = bool.booleanValue();
                if (bool.booleanValue()) {
                    MeasureBinding measureBinding = measureActivity.binding;
                    if (measureBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding.resultPanel.setAlpha(1.0f);
                } else {
                    MeasureBinding measureBinding2 = measureActivity.binding;
                    if (measureBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // While not started, the panel is drawn at 0.4 alpha, which is 40 percent
                    // opacity. When started it is fully opaque at 1.0.
                    measureBinding2.resultPanel.setAlpha(0.4f);
                }
                return unit;
            }
            case 1: {
                Boolean saved = (Boolean) obj;
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                // The controls stay INVISIBLE, so they keep their layout space, while the hint and
                // actions are removed.
                if (saved.booleanValue()) {
                    MeasureBinding measureBinding3 = measureActivity.binding;
                    if (measureBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding3.hintText.setVisibility(View.GONE);
                    MeasureBinding measureBinding4 = measureActivity.binding;
                    if (measureBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding4.resultPanel.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding5 = measureActivity.binding;
                    if (measureBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding5.controlPanel.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding6 = measureActivity.binding;
                    if (measureBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding6.polygonLegend.setVisibility(View.GONE);
                    // Both activity flags are set to FALSE each time the saved value is TRUE.
                    // These are the same values the kind-3 DelayedMeasureTask writes.
                    measureActivity.isReady.setValue(Boolean.FALSE);
                    measureActivity.hasResult.setValue(Boolean.FALSE);
                    MeasureViewModel measureViewModel = measureActivity.viewModel;
                    if (measureViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    MeasureResult measureResult = (MeasureResult) measureViewModel.measurementView.getValue();
                    // The analytics event is logged only when a result is shown. The visibility
                    // changes above happen either way.
                    if (measureResult != null) {
                        FirebaseAnalytics firebaseAnalytics = measureActivity.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        MeasureViewModel measureViewModel2 = measureActivity.viewModel;
                        if (measureViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vm");
                            throw null;
                        }
                        // Lowercasing with Locale.ROOT keeps the value independent of the device
                        // language. For example, DISTANCE_POLYGON becomes distance_polygon.
                        String lowerCase = measureViewModel2.measureType.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        bundle.putString("measurement_type", lowerCase);
                        MeasureViewModel measureViewModel3 = measureActivity.viewModel;
                        if (measureViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vm");
                            throw null;
                        }
                        String quantity;
                        // Maps ordinals 0 to 10 onto five quantity names. Any other ordinal throws
                        // NoWhenBranchMatchedException, so a new MeasureType constant must be
                        // added both here and in the value switch below.
                        switch (measureViewModel3.measureType.ordinal()) {
                            case 0:
                            case 2:
                            case 5:
                            case 6:
                                quantity = "distance";
                                break;
                            case 1:
                                quantity = "height";
                                break;
                            case 3:
                                quantity = "azimuth";
                                break;
                            case 4:
                                quantity = "elevation";
                                break;
                            case 7:
                                quantity = "speed";
                                break;
                            case 8:
                            case 9:
                            case 10:
                                quantity = "area";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // For ordinal 1 the key becomes measurement_value_height, and for ordinal
                        // 8 it becomes measurement_value_area.
                        String key = "measurement_value_".concat(quantity);
                        MeasureViewModel measureViewModel4 = measureActivity.viewModel;
                        if (measureViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vm");
                            throw null;
                        }
                        float value;
                        // Picks the result field for each ordinal. Ordinal 0 logs
                        // horizontalDistance and ordinal 2 the straight distance, although both
                        // use the distance key. Ordinals 5 and 6 log pathLength under that same
                        // key.
                        switch (measureViewModel4.measureType.ordinal()) {
                            case 0:
                                value = measureResult.horizontalDistance;
                                break;
                            case 1:
                                value = measureResult.heightDifference;
                                break;
                            case 2:
                                value = measureResult.distance;
                                break;
                            case 3:
                                value = measureResult.relativeAzimuth;
                                break;
                            case 4:
                                value = measureResult.slope;
                                break;
                            case 5:
                            case 6:
                                value = measureResult.pathLength;
                                break;
                            case 7:
                                value = measureResult.sampledSpeed;
                                break;
                            case 8:
                            case 9:
                            case 10:
                                value = measureResult.area;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        bundle.putFloat(key, value);
                        firebaseAnalytics.logEvent("measurement_completed", bundle);
                    }
                } else {
                    MeasureBinding measureBinding7 = measureActivity.binding;
                    if (measureBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When the value is not saved, only the result panel is hidden. The hint,
                    // control panel and legend keep whatever visibility they had.
                    measureBinding7.resultPanel.setVisibility(View.INVISIBLE);
                }
                return unit;
            }
            default: {
                ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                return unit;
            }
        }
    }
}
