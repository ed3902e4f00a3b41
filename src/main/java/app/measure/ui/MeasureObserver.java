package app.measure.ui;

import android.os.Bundle;

import app.measure.binding.MeasureBinding;
import app.measure.data.MeasureResult;
import app.ralsarix.MeasureActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * Kind 0 tracks the started flag and dims the content. Kind 1 handles completion. Any other kind
 * receives an integer and ignores it.
 */
public final class MeasureObserver implements e6.c_2 {
    public final int kind;
    public final MeasureActivity activity;

    public MeasureObserver(MeasureActivity measureActivity, int kind) {
        this.kind = kind;
        this.activity = measureActivity;
    }

    @Override
    public final Object c(Object obj) {
        S5.l_2 unit = S5.l_2.a;
        MeasureActivity measureActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                f6.i_2.e(measureActivity, "this$0");
                measureActivity.isStarted = bool.booleanValue();
                // Content is fully opaque when started and drawn at 40% alpha otherwise.
                if (bool.booleanValue()) {
                    MeasureBinding measureBinding = measureActivity.binding;
                    if (measureBinding == null) {
                        f6.i_2.i("binding");
                        throw null;
                    }
                    measureBinding.contentView.setAlpha(1.0f);
                } else {
                    MeasureBinding measureBinding2 = measureActivity.binding;
                    if (measureBinding2 == null) {
                        f6.i_2.i("binding");
                        throw null;
                    }
                    measureBinding2.contentView.setAlpha(0.4f);
                }
                return unit;
            }
            case 1: {
                Boolean bool2 = (Boolean) obj;
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                f6.i_2.e(measureActivity, "this$0");
                // VISIBLE is 0, INVISIBLE is 4 and GONE is 8. The controls stay INVISIBLE, so they
                // keep their layout space, while the hint and actions are removed.
                if (bool2.booleanValue()) {
                    MeasureBinding measureBinding3 = measureActivity.binding;
                    if (measureBinding3 == null) {
                        f6.i_2.i("binding");
                        throw null;
                    }
                    measureBinding3.hintView.setVisibility(8);
                    MeasureBinding measureBinding4 = measureActivity.binding;
                    if (measureBinding4 == null) {
                        f6.i_2.i("binding");
                        throw null;
                    }
                    measureBinding4.contentView.setVisibility(0);
                    MeasureBinding measureBinding5 = measureActivity.binding;
                    if (measureBinding5 == null) {
                        f6.i_2.i("binding");
                        throw null;
                    }
                    measureBinding5.controlsView.setVisibility(4);
                    MeasureBinding measureBinding6 = measureActivity.binding;
                    if (measureBinding6 == null) {
                        f6.i_2.i("binding");
                        throw null;
                    }
                    measureBinding6.actionsView.setVisibility(8);
                    measureActivity.isReady.a(Boolean.FALSE);
                    measureActivity.hasResult.a(Boolean.FALSE);
                    MeasureViewModel measureViewModel = measureActivity.viewModel;
                    if (measureViewModel == null) {
                        f6.i_2.i("vm");
                        throw null;
                    }
                    MeasureResult measureResult = (MeasureResult) measureViewModel.measurementView.d();
                    // Analytics are logged only when a result exists; the views change either way.
                    if (measureResult != null) {
                        FirebaseAnalytics firebaseAnalytics = measureActivity.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            f6.i_2.i("firebaseAnalytics");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        MeasureViewModel measureViewModel2 = measureActivity.viewModel;
                        if (measureViewModel2 == null) {
                            f6.i_2.i("vm");
                            throw null;
                        }
                        // Locale.ROOT keeps the lowercased name the same on every device locale.
                        String lowerCase = measureViewModel2.measureType.name().toLowerCase(Locale.ROOT);
                        f6.i_2.d(lowerCase, "toLowerCase(...)");
                        bundle.putString("measurement_type", lowerCase);
                        MeasureViewModel measureViewModel3 = measureActivity.viewModel;
                        if (measureViewModel3 == null) {
                            f6.i_2.i("vm");
                            throw null;
                        }
                        String str;
                        // The ordinal groups here must match the value switch below, and any
                        // ordinal above 10 throws. Ordinals 0, 2, 5 and 6 share the distance key,
                        // but 5 and 6 log distanceCumulative.
                        switch (measureViewModel3.measureType.ordinal()) {
                            case 0:
                            case 2:
                            case 5:
                            case 6:
                                str = "distance";
                                break;
                            case 1:
                                str = "height";
                                break;
                            case 3:
                                str = "azimuth";
                                break;
                            case 4:
                                str = "elevation";
                                break;
                            case 7:
                                str = "speed";
                                break;
                            case 8:
                            case 9:
                            case 10:
                                str = "area";
                                break;
                            default:
                                throw new A5.n_2();
                        }
                        // For example, ordinal 3 gives "measurement_value_azimuth" with
                        // result.azimuth as its value.
                        String concat = "measurement_value_".concat(str);
                        MeasureViewModel measureViewModel4 = measureActivity.viewModel;
                        if (measureViewModel4 == null) {
                            f6.i_2.i("vm");
                            throw null;
                        }
                        float value;
                        switch (measureViewModel4.measureType.ordinal()) {
                            case 0:
                                value = measureResult.distanceHorizontal;
                                break;
                            case 1:
                                value = measureResult.height;
                                break;
                            case 2:
                                value = measureResult.distance;
                                break;
                            case 3:
                                value = measureResult.azimuth;
                                break;
                            case 4:
                                value = measureResult.elevation;
                                break;
                            case 5:
                            case 6:
                                value = measureResult.distanceCumulative;
                                break;
                            case 7:
                                value = measureResult.speed;
                                break;
                            case 8:
                            case 9:
                            case 10:
                                value = measureResult.area;
                                break;
                            default:
                                throw new A5.n_2();
                        }
                        bundle.putFloat(concat, value);
                        firebaseAnalytics.a(bundle, "measurement_completed");
                    }
                } else {
                    MeasureBinding measureBinding7 = measureActivity.binding;
                    if (measureBinding7 == null) {
                        f6.i_2.i("binding");
                        throw null;
                    }
                    // On false only the content is hidden; the other views keep their state.
                    measureBinding7.contentView.setVisibility(4);
                }
                return unit;
            }
            default: {
                ((Integer) obj).intValue();
                int defaultFlag = MeasureActivity.DEFAULT_FLAG;
                f6.i_2.e(measureActivity, "this$0");
                return unit;
            }
        }
    }
}
