/*
 * Updates the measuring screen's views from three kinds of events, and each instance handles one
 * of them, chosen by an integer kind fixed at construction. Kind 0 takes a Boolean and either lays
 * out the views for a live measurement, steered by the view model's result category and the
 * captured measure type, or resets the path and polygon drawings and returns the screen to its
 * help state. Kind 1 takes a MeasureResult and writes its numbers into the scale, path, area,
 * distance and polygon views and the text fields, formatted with the activity's chosen units. Any
 * other kind takes a Boolean meaning a reference was taken or cleared. All view access goes
 * through the activity's binding, view model and unit fields, which must already be assigned when
 * invoke runs.
 */
package app.measure.ui;

import androidx.preference.PreferenceManager;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ralsarix.MeasureActivity;
import app.ralsarix.R;
import app.ralsarix.view.PathView;
import app.ralsarix.view.PolygonView;
import databinding.MeasureBinding;
import app.ralsarix.model.AngleUnit;
import app.ralsarix.model.AreaUnit;
import app.ralsarix.model.DistanceUnit;
import app.ralsarix.model.MeasureCategory;
import app.ralsarix.model.MeasureType;
import app.ralsarix.model.SpeedUnit;
import result.MeasureResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implementing Kotlin's Function1 lets a single class act as three different one-argument
 * callbacks that return Unit. A caller sees an ordinary function value, and the kind field alone
 * decides which of the three behaviours runs.
 */
public final class MeasureUpdater implements Function1<Object, Unit> {
    /**
     * Only 0 and 1 have their own branches in invoke. Every other int, negative values included,
     * runs the reference branch under default.
     */
    public final int kind;
    /**
     * Shared state lives on this activity: binding, viewModel, the distance, area, angle and speed
     * units, hasResult and isReady. None of it is cached in this object; each use reads the
     * activity's field again, so a later reassignment on the activity is picked up by the next
     * read.
     */
    public final MeasureActivity activity;
    /**
     * Read directly, not through the view model, by the HEIGHT, DISTANCE_HORIZONTAL,
     * MOVEMENT_PATH, MOVEMENT_SPEED, ANGLE_ELEVATION and polygon checks, by the ANGLE_AZIMUTH test
     * in the reference branch, and for the status title and the details content.
     */
    public final MeasureType measureType;

    /**
     * kind is fixed for the object's lifetime, so each instance serves exactly one of the three
     * branches in invoke. measureType is the mode captured when this instance was built. It is read
     * alongside the view model's own measureType and is not refreshed from it.
     */
    public MeasureUpdater(int kind, MeasureActivity measureActivity, MeasureType measureType) {
        this.kind = kind;
        this.activity = measureActivity;
        this.measureType = measureType;
    }

    /**
     * value must match the kind: a Boolean for 0 and for the default branch, a MeasureResult for 1.
     * A wrong type fails the cast with ClassCastException. A null Boolean fails at booleanValue.
     * Every branch returns the same unitResult value.
     */
    @Override
    public final Unit invoke(Object value) {
        // These locals are assigned only inside the result branch. angle and scaleValue are set on
        // the ANGLE path and speedSymbol only for MOVEMENT_SPEED. Declaring them at method scope
        // keeps them visible across that branch's nested if chains.
        float angle;
        String speedSymbol;
        float scaleValue;
        // Unit.INSTANCE is Kotlin's only Unit value. Each case returns it only to satisfy the
        // Function1<Object, Unit> signature, and it carries no information.
        Unit unitResult = Unit.INSTANCE;
        // Only the activity reference is copied into a local. Its binding, view model and unit
        // fields are still read from it on every access, which is why each access below has its
        // own uninitialized check.
        MeasureActivity measureActivity = this.activity;
        // Each case ends with its own return, so no case falls through into the next, and the kind
        // value alone decides which single branch runs on a call.
        switch (this.kind) {
            // The cast happens before the activity check, so a non-Boolean value fails here even
            // when the activity is usable.
            case 0:
                // shows the measuring views, or resets them when measuring ends
                Boolean measuring = (Boolean) value;
                // checkNotNullParameter throws if the stored activity reference is null, before
                // any view is touched. The same guard opens each of the three cases.
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                // true sets up the live measuring views; false tears them down and returns to the
                // empty/help state. INVISIBLE keeps layout space, GONE collapses it.
                if (measuring.booleanValue()) {
                    // The view model, like binding and each unit field, is checked on every read.
                    // If it has not been assigned yet, the Kotlin runtime throws
                    // UninitializedPropertyAccessException naming the property, so the throw null
                    // after it is never reached.
                    MeasureViewModel measureViewModel = measureActivity.viewModel;
                    if (measureViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    // resultKind's ordinal picks the main readout. Ordinal 1 shows the scale view,
                    // 2 the path view with its timer, and 3 the area view. Any other ordinal, 0
                    // included, reaches the innermost branch, which shows the distance view. The
                    // 1, 2 and 3 branches each hide the distance view instead.
                    int ordinal2 = measureViewModel.resultKind.ordinal();
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                MeasureBinding measureBinding = measureActivity.binding;
                                if (measureBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // This branch alone hides scaleView explicitly. The other readout
                                // branches leave untouched any views they don't name, so whatever
                                // state those views had stays until the reset in the false branch.
                                measureBinding.distanceView.setVisibility(View.VISIBLE);
                                MeasureBinding measureBinding2 = measureActivity.binding;
                                if (measureBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                measureBinding2.scaleView.setVisibility(View.INVISIBLE);
                                MeasureBinding measureBinding3 = measureActivity.binding;
                                if (measureBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                DistanceUnit distanceUnit = measureActivity.distanceUnit;
                                if (distanceUnit == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
                                    throw null;
                                }
                                // setUnit and the valueText symbol below both read the activity's
                                // distanceUnit field, so while that field keeps one value the
                                // drawn distance and its label use the same unit.
                                measureBinding3.distanceView.setUnit(distanceUnit);
                                MeasureBinding measureBinding4 = measureActivity.binding;
                                if (measureBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // showNegative is true only when the captured type is HEIGHT.
                                // Every other mode that reaches this distance readout passes
                                // false.
                                boolean showNegative = measureType == MeasureType.HEIGHT;
                                measureBinding4.distanceView.setShowNegative(showNegative);
                                MeasureBinding measureBinding5 = measureActivity.binding;
                                if (measureBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                DistanceUnit distanceUnit2 = measureActivity.distanceUnit;
                                if (distanceUnit2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
                                    throw null;
                                }
                                // formatUnitSymbol receives Boolean.FALSE and the activity. The
                                // path and polygon unit labels further down make the same call
                                // with the same arguments, so all three show the same symbol for
                                // one DistanceUnit.
                                String unitSymbol = distanceUnit2.formatUnitSymbol(Boolean.FALSE, measureActivity);
                                measureBinding5.valueText.setText(unitSymbol);
                                // DISTANCE_HORIZONTAL also turns the polygon view on. The result
                                // branch later feeds that view horizontal distance and azimuth for
                                // this mode, and those values are only seen if the view is
                                // visible.
                                if (measureType == MeasureType.DISTANCE_HORIZONTAL) {
                                    MeasureBinding measureBinding6 = measureActivity.binding;
                                    if (measureBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    measureBinding6.polygonView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Area readout. Unlike the distance symbol calls, which pass FALSE
                                // and the activity, areaUnit.formatUnitSymbol is called here with
                                // two nulls.
                                MeasureBinding measureBinding7 = measureActivity.binding;
                                if (measureBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                measureBinding7.distanceView.setVisibility(View.INVISIBLE);
                                MeasureBinding measureBinding8 = measureActivity.binding;
                                if (measureBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                measureBinding8.areaView.setVisibility(View.VISIBLE);
                                MeasureBinding measureBinding9 = measureActivity.binding;
                                if (measureBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AreaUnit areaUnit = measureActivity.areaUnit;
                                if (areaUnit == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("areaUnit");
                                    throw null;
                                }
                                String areaSymbol = areaUnit.formatUnitSymbol(null, null);
                                measureBinding9.valueText.setText(areaSymbol);
                            }
                        } else {
                            // Path readout. timeText is made visible so that the elapsed time
                            // written by the result branch can be seen. Only MOVEMENT_PATH sets
                            // valueText here. MOVEMENT_SPEED gets its speed symbol later, written
                            // again with every result.
                            MeasureBinding measureBinding10 = measureActivity.binding;
                            if (measureBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            measureBinding10.distanceView.setVisibility(View.INVISIBLE);
                            MeasureBinding measureBinding11 = measureActivity.binding;
                            if (measureBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            measureBinding11.pathView.setVisibility(View.VISIBLE);
                            MeasureBinding measureBinding12 = measureActivity.binding;
                            if (measureBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            measureBinding12.timeText.setVisibility(View.VISIBLE);
                            if (measureType == MeasureType.MOVEMENT_PATH) {
                                MeasureBinding measureBinding13 = measureActivity.binding;
                                if (measureBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                DistanceUnit distanceUnit3 = measureActivity.distanceUnit;
                                if (distanceUnit3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
                                    throw null;
                                }
                                String unitSymbol = distanceUnit3.formatUnitSymbol(Boolean.FALSE, measureActivity);
                                measureBinding13.valueText.setText(unitSymbol);
                            }
                        }
                    } else {
                        // Scale readout. The scale view later receives scaleValue, horizontal
                        // distance and distance from each ANGLE result, and a reference azimuth
                        // from the reference branch.
                        MeasureBinding measureBinding14 = measureActivity.binding;
                        if (measureBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding14.distanceView.setVisibility(View.INVISIBLE);
                        MeasureBinding measureBinding15 = measureActivity.binding;
                        if (measureBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding15.scaleView.setVisibility(View.VISIBLE);
                    }
                    // The polygon modes are chosen by the captured type, not by resultKind. This
                    // block runs after whichever readout the category switch picked and adds the
                    // polygon view, its legend and the drawing hint on top of it.
                    if (measureType == MeasureType.AREA_POLYGON || measureType == MeasureType.DISTANCE_POLYGON) {
                        MeasureBinding measureBinding16 = measureActivity.binding;
                        if (measureBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding16.polygonView.setVisibility(View.VISIBLE);
                        MeasureBinding measureBinding17 = measureActivity.binding;
                        if (measureBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding17.polygonLegend.setVisibility(View.VISIBLE);
                        MeasureBinding measureBinding18 = measureActivity.binding;
                        if (measureBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding18.hintText.setVisibility(View.VISIBLE);
                        MeasureBinding measureBinding19 = measureActivity.binding;
                        if (measureBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The hint text is shown only in the polygon modes. Other modes leave
                        // hintText as it was.
                        String string = measureActivity.getString(R.string.msg_draw_polygon);
                        measureBinding19.hintText.setText(string);
                        MeasureBinding measureBinding20 = measureActivity.binding;
                        if (measureBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DistanceUnit distanceUnit4 = measureActivity.distanceUnit;
                        if (distanceUnit4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
                            throw null;
                        }
                        String unitSymbol = distanceUnit4.formatUnitSymbol(Boolean.FALSE, measureActivity);
                        // polygonUnitText gets only the unit symbol. The number next to it is
                        // written to polygonDistanceText by the result branch, formatted with the
                        // same DistanceUnit field.
                        measureBinding20.polygonUnitText.setText(unitSymbol);
                    } else {
                        // Modes without a polygon put the move-device prompt into footerText,
                        // which is made visible a few steps below. The polygon modes skip this and
                        // keep whatever text footerText already held.
                        MeasureBinding measureBinding21 = measureActivity.binding;
                        if (measureBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string2 = measureActivity.getString(R.string.msg_move_device);
                        measureBinding21.footerText.setText(string2);
                    }
                    // This layout step is shared by every mode when measuring starts. The result
                    // panel and help panel are hidden, and the detail panel, footer and control
                    // panel are shown. The false branch undoes each of these.
                    MeasureBinding measureBinding22 = measureActivity.binding;
                    if (measureBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding22.resultPanel.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding23 = measureActivity.binding;
                    if (measureBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding23.detailPanel.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding24 = measureActivity.binding;
                    if (measureBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding24.footerText.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding25 = measureActivity.binding;
                    if (measureBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding25.helpPanel.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding26 = measureActivity.binding;
                    if (measureBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding26.controlPanel.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding27 = measureActivity.binding;
                    if (measureBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding27.helpPanel.setVisibility(View.INVISIBLE);
                    MeasureViewModel measureViewModel2 = measureActivity.viewModel;
                    if (measureViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    // This test reads the view model's measureType. In ANGLE_AZIMUTH the reference
                    // panel takes the place of the detail panel and no delayed task is posted
                    // here. The reference branch of invoke posts that task once a reference is
                    // taken.
                    if (measureViewModel2.measureType == MeasureType.ANGLE_AZIMUTH) {
                        MeasureBinding measureBinding28 = measureActivity.binding;
                        if (measureBinding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding28.referencePanel.setVisibility(View.VISIBLE);
                        MeasureBinding measureBinding29 = measureActivity.binding;
                        if (measureBinding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding29.detailPanel.setVisibility(View.INVISIBLE);
                    } else {
                        // Every other mode posts DelayedMeasureTask with argument 1 on the main
                        // looper. Handler.postDelayed takes milliseconds, so it runs about 7000 ms
                        // after measuring starts.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedMeasureTask(measureActivity, 1), 7000L);
                    }
                    // getDefaultSharedPreferences is read each time measuring starts, so a change
                    // to showDetails takes effect at the next start, not during a running
                    // measurement.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(measureActivity);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
                    // showDetails is false when the key has never been written, so no details view
                    // is shown until the preference is set to true.
                    boolean showDetails = sharedPreferences.getBoolean("showDetails", false);
                    MeasureViewModel measureViewModel3 = measureActivity.viewModel;
                    if (measureViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    // Choosing the details view requires showDetails to be true for every
                    // category. DISTANCE, PATH and AREA all reuse elevationDetails with different
                    // content, and ANGLE uses angleDetails. Any other category, or showDetails
                    // false, shows neither view and leaves both as they were.
                    MeasureCategory resultKind = measureViewModel3.resultKind;
                    if (resultKind == MeasureCategory.DISTANCE && showDetails) {
                        MeasureBinding measureBinding30 = measureActivity.binding;
                        if (measureBinding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding30.elevationDetails.setVisibility(View.VISIBLE);
                        MeasureBinding measureBinding31 = measureActivity.binding;
                        if (measureBinding31 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // measureModeContent takes the selector 1 and the captured type. The AREA
                        // case below calls it with selector 2 and the same type, and both results
                        // go into elevationDetails.
                        Function2 distanceContent = MeasureContentKt.measureModeContent(1, measureActivity, measureType);
                        measureBinding31.elevationDetails.setContent(distanceContent);
                    } else if (resultKind == MeasureCategory.ANGLE && showDetails) {
                        MeasureBinding measureBinding32 = measureActivity.binding;
                        if (measureBinding32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding32.angleDetails.setVisibility(View.VISIBLE);
                        MeasureBinding measureBinding33 = measureActivity.binding;
                        if (measureBinding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // toolButtonContent gets selector 0 here for the angle details and
                        // selector 1 in the PATH case. Unlike measureModeContent, it is not given
                        // the measure type.
                        Function2 angleContent = MeasureContentKt.toolButtonContent(measureActivity, 0);
                        measureBinding33.angleDetails.setContent(angleContent);
                    } else if (resultKind == MeasureCategory.PATH && showDetails) {
                        MeasureBinding measureBinding34 = measureActivity.binding;
                        if (measureBinding34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding34.elevationDetails.setVisibility(View.VISIBLE);
                        MeasureBinding measureBinding35 = measureActivity.binding;
                        if (measureBinding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Function2 pathContent = MeasureContentKt.toolButtonContent(measureActivity, 1);
                        measureBinding35.elevationDetails.setContent(pathContent);
                    } else if (resultKind == MeasureCategory.AREA && showDetails) {
                        MeasureBinding measureBinding36 = measureActivity.binding;
                        if (measureBinding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding36.elevationDetails.setVisibility(View.VISIBLE);
                        MeasureBinding measureBinding37 = measureActivity.binding;
                        if (measureBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Function2 areaContent = MeasureContentKt.measureModeContent(2, measureActivity, measureType);
                        measureBinding37.elevationDetails.setContent(areaContent);
                    }
                } else {
                    // Measuring has ended. Each drawing view is reset and then hidden, every
                    // readout and panel returns to the help layout, and only after all of that do
                    // the two state flags change.
                    MeasureBinding measureBinding38 = measureActivity.binding;
                    if (measureBinding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // getVisibility() returning 0 means View.VISIBLE. The reset runs only for a
                    // view that is currently shown, so a view that was already hidden keeps its
                    // old points until it is reset while visible.
                    if (measureBinding38.pathView.getVisibility() == 0) {
                        MeasureBinding measureBinding39 = measureActivity.binding;
                        if (measureBinding39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        PathView pathView = measureBinding39.pathView;
                        // Path reset. The current position moves back to origin, and the point
                        // list is cleared and restarted with one new PointF holding origin's
                        // coordinates. Because it is a new object, later changes to that list
                        // entry do not move origin. Both distance fields go back to zero.
                        PointF pointF = pathView.origin;
                        pathView.currentX = pointF.x;
                        pathView.currentY = pointF.y;
                        ArrayList arrayList = pathView.points;
                        arrayList.clear();
                        arrayList.add(new PointF(pointF.x, pointF.y));
                        pathView.lastDistance = 0.0f;
                        pathView.distance = 0.0f;
                        MeasureBinding measureBinding40 = measureActivity.binding;
                        if (measureBinding40 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding40.pathView.setVisibility(View.INVISIBLE);
                    }
                    MeasureBinding measureBinding41 = measureActivity.binding;
                    if (measureBinding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (measureBinding41.polygonView.getVisibility() == 0) {
                        MeasureBinding measureBinding42 = measureActivity.binding;
                        if (measureBinding42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        PolygonView polygonView = measureBinding42.polygonView;
                        // Polygon reset. Two separate PointF copies of origin are added, where the
                        // path reset adds one. The android.graphics.Path is cleared so the old
                        // outline is no longer drawn, and distance goes back to zero.
                        PointF pointF2 = polygonView.origin;
                        polygonView.currentX = pointF2.x;
                        polygonView.currentY = pointF2.y;
                        ArrayList arrayList2 = polygonView.points;
                        arrayList2.clear();
                        arrayList2.add(new PointF(pointF2.x, pointF2.y));
                        arrayList2.add(new PointF(pointF2.x, pointF2.y));
                        Path path = polygonView.path;
                        path.reset();
                        polygonView.distance = 0.0f;
                        MeasureBinding measureBinding43 = measureActivity.binding;
                        if (measureBinding43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        measureBinding43.polygonView.setVisibility(View.INVISIBLE);
                    }
                    MeasureBinding measureBinding44 = measureActivity.binding;
                    if (measureBinding44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Every readout view is hidden no matter which one was shown, so this branch
                    // does not need to know the category that was active.
                    measureBinding44.distanceView.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding45 = measureActivity.binding;
                    if (measureBinding45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding45.scaleView.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding46 = measureActivity.binding;
                    if (measureBinding46 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding46.areaView.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding47 = measureActivity.binding;
                    if (measureBinding47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The result panel and help panel come back and the detail panel, footer and
                    // control panel go away, which reverses the layout the true branch set up.
                    measureBinding47.resultPanel.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding48 = measureActivity.binding;
                    if (measureBinding48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding48.detailPanel.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding49 = measureActivity.binding;
                    if (measureBinding49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding49.detailPanel.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding50 = measureActivity.binding;
                    if (measureBinding50 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding50.footerText.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding51 = measureActivity.binding;
                    if (measureBinding51 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding51.helpPanel.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding52 = measureActivity.binding;
                    if (measureBinding52 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding52.controlPanel.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding53 = measureActivity.binding;
                    if (measureBinding53 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding53.helpPanel.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding54 = measureActivity.binding;
                    if (measureBinding54 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // referencePanel is hidden even in modes that never showed it. An
                    // ANGLE_AZIMUTH session that ends before a reference is taken therefore does
                    // not leave the panel on screen.
                    measureBinding54.referencePanel.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding55 = measureActivity.binding;
                    if (measureBinding55 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The legend uses GONE so it gives its space back. Most other panels here
                    // use INVISIBLE and keep their layout slot.
                    measureBinding55.polygonLegend.setVisibility(View.GONE);
                    MeasureBinding measureBinding56 = measureActivity.binding;
                    if (measureBinding56 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both details views are hidden but their content is not cleared. The true
                    // branch sets new content only when showDetails is on and the category
                    // matches.
                    measureBinding56.elevationDetails.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding57 = measureActivity.binding;
                    if (measureBinding57 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding57.angleDetails.setVisibility(View.INVISIBLE);
                    // The flags are written last, after every view is back in its idle state, so
                    // code reacting to hasResult becoming false or isReady becoming true finds the
                    // reset layout already in place.
                    measureActivity.hasResult.setValue(Boolean.FALSE);
                    measureActivity.isReady.setValue(Boolean.TRUE);
                }
                return unitResult;
            case 1:
                // shows a new measurement result
                MeasureResult measureResult = (MeasureResult) value;
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                // The cast lets a null result through. A null result returns without touching any
                // view, so the last values shown stay on screen.
                if (measureResult != null) {
                    MeasureViewModel measureViewModel4 = measureActivity.viewModel;
                    if (measureViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    // The category chosen here decides the main readout. The polygon block after
                    // the category chain depends only on the captured type, so it can add to or
                    // overwrite what any category wrote.
                    MeasureType viewModelType = measureViewModel4.measureType;
                    MeasureCategory resultKind = measureViewModel4.resultKind;
                    // In ANGLE results only ordinal 4 of the view model's measure type reads
                    // elevationAngle for the scale. Every other ordinal, 3 included, reads azimuth.
                    if (resultKind == MeasureCategory.ANGLE) {
                        // Example: with azimuth 120 and elevationAngle 15 the scale gets 15 when
                        // the ordinal is 4, and 120 for any other ordinal.
                        int ordinal3 = viewModelType.ordinal();
                        if (ordinal3 == 3) {
                            scaleValue = measureResult.azimuth;
                        } else if (ordinal3 != 4) {
                            scaleValue = measureResult.azimuth;
                        } else {
                            scaleValue = measureResult.elevationAngle;
                        }
                        MeasureViewModel measureViewModel5 = measureActivity.viewModel;
                        if (measureViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vm");
                            throw null;
                        }
                        // The shown angle follows the same split: ordinal 4 reads slope,
                        // everything else reads relativeAzimuth.
                        int ordinal4 = measureViewModel5.measureType.ordinal();
                        if (ordinal4 == 3) {
                            angle = measureResult.relativeAzimuth;
                        } else if (ordinal4 != 4) {
                            angle = measureResult.relativeAzimuth;
                        } else {
                            angle = measureResult.slope;
                        }
                        MeasureBinding measureBinding58 = measureActivity.binding;
                        if (measureBinding58 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AngleUnit angleUnit = measureActivity.angleUnit;
                        if (angleUnit == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("angleUnit");
                            throw null;
                        }
                        // Only the magnitude is formatted, so an angle of -12.5 produces the same
                        // text as 12.5. In ANGLE_ELEVATION the sign is shown only through the
                        // elevation or depression label further down.
                        String angleText = angleUnit.formatValue(Math.abs(angle));
                        measureBinding58.unitText.setText(angleText);
                        MeasureBinding measureBinding59 = measureActivity.binding;
                        if (measureBinding59 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AngleUnit angleUnit2 = measureActivity.angleUnit;
                        if (angleUnit2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("angleUnit");
                            throw null;
                        }
                        // valueText gets a symbol only for RADIANS. Every other AngleUnit writes
                        // an empty string, which removes any symbol left there from an earlier
                        // result.
                        String angleSymbol = angleUnit2 == AngleUnit.RADIANS ? angleUnit2.formatUnitSymbol(null, null) : "";
                        measureBinding59.valueText.setText(angleSymbol);
                        MeasureBinding measureBinding60 = measureActivity.binding;
                        if (measureBinding60 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // scaleValue, horizontalDistance and distance all come from the same
                        // result object, so the scale's three inputs always belong to one sample.
                        measureBinding60.scaleView.setValue(scaleValue);
                        MeasureBinding measureBinding61 = measureActivity.binding;
                        if (measureBinding61 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        float distanceHorizontal = measureResult.horizontalDistance;
                        measureBinding61.scaleView.setDistanceHorizontal(distanceHorizontal);
                        MeasureBinding measureBinding62 = measureActivity.binding;
                        if (measureBinding62 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        float distanceValue = measureResult.distance;
                        measureBinding62.scaleView.setDistance(distanceValue);
                        // This test uses the captured type. Because the test is angle >= 0, an
                        // angle of exactly 0 counts as elevation: 0.0 gives green elevation text
                        // and -0.1 gives red depression text.
                        if (measureType == MeasureType.ANGLE_ELEVATION) {
                            if (angle >= 0.0f) {
                                MeasureBinding measureBinding63 = measureActivity.binding;
                                if (measureBinding63 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String string3 = measureActivity.getString(R.string.ab_elevation);
                                measureBinding63.statusText.setText(string3);
                                MeasureBinding measureBinding64 = measureActivity.binding;
                                if (measureBinding64 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                measureBinding64.statusText.setTextColor(Color.GREEN);
                            } else {
                                MeasureBinding measureBinding65 = measureActivity.binding;
                                if (measureBinding65 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String string4 = measureActivity.getString(R.string.ab_depression);
                                measureBinding65.statusText.setText(string4);
                                MeasureBinding measureBinding66 = measureActivity.binding;
                                if (measureBinding66 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                measureBinding66.statusText.setTextColor(Color.RED);
                            }
                        }
                    } else if (resultKind == MeasureCategory.PATH) {
                        // Path readout. The path view gets both its distance and its value from
                        // this one result, and the text fields get the formatted length and
                        // elapsed time.
                        MeasureBinding measureBinding67 = measureActivity.binding;
                        if (measureBinding67 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MeasureBinding measureBinding68 = measureActivity.binding;
                        if (measureBinding68 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The path view and unitText both use pathLength, while the path view's
                        // value comes from azimuth.
                        float pathDistance = measureResult.pathLength;
                        measureBinding68.pathView.setDistance(pathDistance);
                        float pathValue = measureResult.azimuth;
                        measureBinding67.pathView.setValue(pathValue);
                        MeasureBinding measureBinding69 = measureActivity.binding;
                        if (measureBinding69 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DistanceUnit distanceUnit5 = measureActivity.distanceUnit;
                        if (distanceUnit5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
                            throw null;
                        }
                        // unitText receives pathLength formatted with the activity's current
                        // DistanceUnit, the same field used for the valueText symbol when
                        // measuring started.
                        String pathLengthText = distanceUnit5.formatValue(measureResult.pathLength);
                        measureBinding69.unitText.setText(pathLengthText);
                        MeasureBinding measureBinding70 = measureActivity.binding;
                        if (measureBinding70 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        long durationMillis = measureResult.elapsedTime;
                        // The elapsed milliseconds are formatted as a moment after the epoch, with
                        // the zone forced to UTC so no local offset is added. Below 3600000 ms,
                        // one hour, the format is minutes and seconds. At or above it, hours are
                        // added. For example, 125000 ms gives 02:05 and 3725000 ms gives 01:02:05.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(durationMillis < 3600000 ? "mm:ss" : "HH:mm:ss", Locale.US);
                        // Without the UTC zone the default time zone's offset would be added to
                        // the hours, so a duration of a few seconds could show a non-zero hour
                        // field.
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Locale.US keeps the digits and separators the same whatever the device
                        // language. A new formatter is built for every result, because this code
                        // keeps no formatter between calls.
                        String elapsedText = simpleDateFormat.format(Long.valueOf(durationMillis));
                        Intrinsics.checkNotNullExpressionValue(elapsedText, "format(...)");
                        measureBinding70.timeText.setText(elapsedText);
                        // In MOVEMENT_SPEED, sampledSpeed overwrites the pathLength text written to
                        // unitText just above, so this block must stay after it.
                        if (measureType == MeasureType.MOVEMENT_SPEED) {
                            MeasureBinding measureBinding71 = measureActivity.binding;
                            if (measureBinding71 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            SpeedUnit speedUnit = measureActivity.speedUnit;
                            if (speedUnit == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("speedUnit");
                                throw null;
                            }
                            String speedText = speedUnit.formatValue(measureResult.sampledSpeed);
                            measureBinding71.unitText.setText(speedText);
                            MeasureBinding measureBinding72 = measureActivity.binding;
                            if (measureBinding72 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            SpeedUnit speedUnit2 = measureActivity.speedUnit;
                            if (speedUnit2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("speedUnit");
                                throw null;
                            }
                            // The symbol comes from the SpeedUnit's ordinal with fixed text, not
                            // from the unit object: 0 gives m/s, 1 km/h, 2 mile/h and 3 ft/s. Any
                            // ordinal above 3 throws NoWhenBranchMatchedException, so reordering
                            // or adding SpeedUnit constants changes or breaks this mapping.
                            int ordinal5 = speedUnit2.ordinal();
                            if (ordinal5 == 0) {
                                speedSymbol = "m/s";
                            } else if (ordinal5 == 1) {
                                speedSymbol = "km/h";
                            } else if (ordinal5 == 2) {
                                speedSymbol = "mile/h";
                            } else {
                                if (ordinal5 != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                speedSymbol = "ft/s";
                            }
                            measureBinding72.valueText.setText(speedSymbol);
                        }
                    } else if (resultKind == MeasureCategory.AREA) {
                        // Area readout. The area view takes its value from azimuth and its
                        // distance from horizontalDistance, the same pair the polygon view
                        // receives below. If the captured type is AREA_POLYGON, the polygon block
                        // writes unitText again with the same area formatting.
                        MeasureBinding measureBinding73 = measureActivity.binding;
                        if (measureBinding73 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        float areaValue = measureResult.azimuth;
                        measureBinding73.areaView.setValue(areaValue);
                        MeasureBinding measureBinding74 = measureActivity.binding;
                        if (measureBinding74 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        float areaDistance = measureResult.horizontalDistance;
                        measureBinding74.areaView.setDistanceHorizontal(areaDistance);
                        MeasureBinding measureBinding75 = measureActivity.binding;
                        if (measureBinding75 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AreaUnit areaUnit2 = measureActivity.areaUnit;
                        if (areaUnit2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("areaUnit");
                            throw null;
                        }
                        String areaText = areaUnit2.formatValue(measureResult.area);
                        measureBinding75.unitText.setText(areaText);
                    } else {
                        // This is the distance-style fallback. Ordinal 0 reads horizontalDistance,
                        // ordinal 1 reads heightDifference, and every other ordinal reads distance.
                        int ordinal6 = viewModelType.ordinal();
                        float measuredDistance;
                        // Example: with distance 5.0, horizontalDistance 4.0 and heightDifference
                        // 3.0, ordinal 0 shows 4.0, ordinal 1 shows 3.0, and ordinal 2 or higher
                        // shows 5.0.
                        if (ordinal6 == 0) {
                            measuredDistance = measureResult.horizontalDistance;
                        } else if (ordinal6 == 1) {
                            measuredDistance = measureResult.heightDifference;
                        } else if (ordinal6 != 2) {
                            measuredDistance = measureResult.distance;
                        } else {
                            measuredDistance = measureResult.distance;
                        }
                        MeasureBinding distanceBinding = measureActivity.binding;
                        if (distanceBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // distanceView and unitText receive the same measuredDistance, so within
                        // one result the drawing and the text show the same number.
                        distanceBinding.distanceView.setValue(measuredDistance);
                        MeasureBinding measureBinding76 = measureActivity.binding;
                        if (measureBinding76 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DistanceUnit distanceUnit6 = measureActivity.distanceUnit;
                        if (distanceUnit6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
                            throw null;
                        }
                        String distanceText = distanceUnit6.formatValue(measuredDistance);
                        measureBinding76.unitText.setText(distanceText);
                        // DISTANCE_HORIZONTAL draws on the polygon view as well. Its polygon gets
                        // horizontal distance and azimuth, the same inputs the polygon modes use
                        // below.
                        if (measureType == MeasureType.DISTANCE_HORIZONTAL) {
                            MeasureBinding measureBinding77 = measureActivity.binding;
                            if (measureBinding77 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            float lineDistance = measureResult.horizontalDistance;
                            // The polygon view gets horizontalDistance through setDistance and
                            // then azimuth through setValue, in the same order the polygon block
                            // below uses.
                            measureBinding77.polygonView.setDistance(lineDistance);
                            MeasureBinding measureBinding78 = measureActivity.binding;
                            if (measureBinding78 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            float lineValue = measureResult.azimuth;
                            measureBinding78.polygonView.setValue(lineValue);
                        }
                    }
                    // This block runs after the category branches, so for the polygon modes its
                    // unitText wins. AREA_POLYGON shows area, and DISTANCE_POLYGON shows
                    // pathLength. polygonDistanceText always shows the horizontal distance.
                    if (measureType == MeasureType.AREA_POLYGON || measureType == MeasureType.DISTANCE_POLYGON) {
                        MeasureBinding measureBinding79 = measureActivity.binding;
                        if (measureBinding79 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DistanceUnit distanceUnit7 = measureActivity.distanceUnit;
                        if (distanceUnit7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
                            throw null;
                        }
                        // polygonDistanceText is the number beside polygonUnitText, whose symbol
                        // was written when measuring started. Both read the activity's
                        // distanceUnit field.
                        String horizontalDistanceText = distanceUnit7.formatValue(measureResult.horizontalDistance);
                        measureBinding79.polygonDistanceText.setText(horizontalDistanceText);
                        MeasureBinding measureBinding80 = measureActivity.binding;
                        if (measureBinding80 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        float polygonDistance = measureResult.horizontalDistance;
                        measureBinding80.polygonView.setDistance(polygonDistance);
                        MeasureBinding measureBinding81 = measureActivity.binding;
                        if (measureBinding81 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        float polygonValue = measureResult.azimuth;
                        measureBinding81.polygonView.setValue(polygonValue);
                        // Only the captured type decides what unitText shows here: area for
                        // AREA_POLYGON, pathLength for every other type that reaches this block.
                        if (measureType == MeasureType.AREA_POLYGON) {
                            MeasureBinding measureBinding82 = measureActivity.binding;
                            if (measureBinding82 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AreaUnit areaUnit3 = measureActivity.areaUnit;
                            if (areaUnit3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("areaUnit");
                                throw null;
                            }
                            String areaText = areaUnit3.formatValue(measureResult.area);
                            measureBinding82.unitText.setText(areaText);
                        } else {
                            MeasureBinding measureBinding83 = measureActivity.binding;
                            if (measureBinding83 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DistanceUnit distanceUnit8 = measureActivity.distanceUnit;
                            if (distanceUnit8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
                                throw null;
                            }
                            String pathLengthText = distanceUnit8.formatValue(measureResult.pathLength);
                            measureBinding83.unitText.setText(pathLengthText);
                        }
                    }
                }
                return unitResult;
            default:
                // reference taken or cleared
                Boolean referenceTaken = (Boolean) value;
                Intrinsics.checkNotNullParameter(measureActivity, "this$0");
                if (referenceTaken.booleanValue()) {
                    MeasureBinding measureBinding84 = measureActivity.binding;
                    if (measureBinding84 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MeasureViewModel measureViewModel6 = measureActivity.viewModel;
                    if (measureViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    // The reference comes from the view model's latest measurementView value, not
                    // from the Boolean passed in. If there is no result yet, or its
                    // referenceAzimuth is null, 0 is used. Example: a last result with
                    // referenceAzimuth 87.5 gives 87.5; no result gives 0.0.
                    MeasureResult measureResult2 = (MeasureResult) measureViewModel6.measurementView.getValue();
                    Float reference = measureResult2 != null ? measureResult2.referenceAzimuth : null;
                    if (reference == null) {
                        reference = Float.valueOf(0.0f);
                    }
                    measureBinding84.scaleView.setReference(reference);
                    MeasureBinding measureBinding85 = measureActivity.binding;
                    if (measureBinding85 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding85.referencePanel.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding86 = measureActivity.binding;
                    if (measureBinding86 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding86.detailPanel.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding87 = measureActivity.binding;
                    if (measureBinding87 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding87.footerText.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding88 = measureActivity.binding;
                    if (measureBinding88 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding88.unitText.setVisibility(View.VISIBLE);
                    MeasureBinding measureBinding89 = measureActivity.binding;
                    if (measureBinding89 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The status text goes back to the captured type's title, replacing the
                    // incline prompt that the false branch may have written.
                    String title = measureType.getTitle(measureActivity);
                    measureBinding89.statusText.setText(title);
                    // This posts the same task, with the same argument and the same 7000 ms delay,
                    // that kind 0 skipped when the view model's type was ANGLE_AZIMUTH.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedMeasureTask(measureActivity, 1), 7000L);
                } else if (measureType == MeasureType.ANGLE_AZIMUTH) {
                    MeasureBinding measureBinding90 = measureActivity.binding;
                    if (measureBinding90 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string5 = measureActivity.getString(R.string.msg_incline_device);
                    measureBinding90.statusText.setText(string5);
                    MeasureBinding measureBinding91 = measureActivity.binding;
                    if (measureBinding91 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding91.scaleView.setReference(null);
                    MeasureBinding measureBinding92 = measureActivity.binding;
                    if (measureBinding92 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding92.detailPanel.setVisibility(View.INVISIBLE);
                    MeasureBinding measureBinding93 = measureActivity.binding;
                    if (measureBinding93 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    measureBinding93.footerText.setVisibility(View.INVISIBLE);
                }
                return unitResult;
        }
    }
}
