/*
 * Renders the body of one of two cards into the composer, chosen by kind. Kind 0 lays out a row on
 * a MeasureActivity with a status icon and one line of text: a pending message if one is set, else
 * a result string, else a hint chosen by measure type and by two boolean states. Any other kind
 * lays out a saved-measurement card in nested columns. It holds a title, value rows that
 * SavedFragment draws for the measurement's type, and a row of two buttons whose actions both take
 * the flow state. The fields change meaning with kind.
 */
package app.measure.ui;

import I.I0_2;

import androidx.compose.ui.platform.y0_2;

import app.ralsarix.home.MeasureAction;
import saved.SavedClickAction;
import saved.SavedComposables;
import app.measure.saved.SavedSwitchMaps;
import app.ralsarix.MeasureActivity;
import app.ralsarix.Measurement;
import app.ralsarix.model.AngleUnit;
import app.ralsarix.model.AreaUnit;
import app.ralsarix.model.DistanceUnit;
import app.ralsarix.model.MeasureType;
import app.ralsarix.model.SpeedUnit;
import app.ralsarix.ui.saved.SavedFragment;

import com.google.android.gms.internal.measurement.b1;
import com.google.android.gms.internal.measurement.g1_2;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementCardContent implements e6.f_2 {
    /**
     * 0 selects the measuring status row; every other value selects the saved-measurement card.
     */
    public final int kind;
    /**
     * A MeasureActivity for kind 0; for the card kind it is cast to the U.l_2 modifier the card is
     * built on, so a wrong type fails with ClassCastException.
     */
    public final Object activity;
    /**
     * The MeasureType whose ordinal picks the hint texts in kind 0; in the card kind, the
     * Measurement to show, which may be null.
     */
    public final Object data;
    /**
     * In kind 0, a boolean state that selects the last hint step when it equals TRUE; in the card
     * kind, the SavedFragment that draws the rows and holds measurementUnit.
     */
    public final Object holder;
    /**
     * Read in kind 0 as the second hint condition, and passed in the card kind to both button
     * actions.
     */
    public final I.f0_2 flow;

    public MeasurementCardContent(Object activity, Object data, Object holder, I.f0_2 flow, int i) {
        this.kind = i;
        this.activity = activity;
        this.data = data;
        this.holder = holder;
        this.flow = flow;
    }

    @Override
    public final Object t(Object scopeArg, Object composerArg, Object changedArg) {
        S5.l_2 unit = S5.l_2.a;
        I.f0_2 flow = this.flow;
        switch (this.kind) {
            case 0: {
                x.o_2 scope = (x.o_2) scopeArg;
                I.z_2 composer = (I.z_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // M() is called and nothing is drawn only when changed & 81 equals 16 and w() is
                // true. For example, 16 & 81 = 16 can skip, while 17 & 81 = 17 always draws.
                if ((changed & 81) == 16 && composer.w()) {
                    composer.M();
                } else {
                    U.i_2 modifier = U.i_2.a;
                    U.l_2 rowModifier = u0.w_2.b(modifier, 16);
                    U.c_2 verticalAlignment = U.a_2.u;
                    composer.S(693286680);
                    n0.v_2 rowPolicy = x.A_2.a(x.f_2.a, verticalAlignment, composer);
                    composer.S(-1323940314);
                    // Density, layout direction and view configuration are read from the composer
                    // before the node is written, so the K calls below can store them.
                    G0.b_2 density = (G0.b_2) composer.j(androidx.compose.ui.platform.V_2.e);
                    G0.i_2 layoutDirection = (G0.i_2) composer.j(androidx.compose.ui.platform.V_2.k);
                    y0_2 viewConfiguration = (y0_2) composer.j(androidx.compose.ui.platform.V_2.o);
                    p0.j_2.o.getClass();
                    p0.l_2 constructor = p0.i_2.b;
                    P.a_2 skippableUpdate = w4.a_2.N(rowModifier);
                    composer.V();
                    // L chooses between k(constructor) and g0(). x is then set to false before the
                    // K and h.e calls store the row policy, density, layout direction and view
                    // configuration; the card kind repeats this order for each of its three
                    // layouts.
                    if (composer.L) {
                        composer.k(constructor);
                    } else {
                        composer.g0();
                    }
                    composer.x = false;
                    I.A_2.K(composer, p0.i_2.e, rowPolicy);
                    I.A_2.K(composer, p0.i_2.d, density);
                    I.A_2.K(composer, p0.i_2.f, layoutDirection);
                    f6.h.l(0, skippableUpdate, f6.h.e(composer, viewConfiguration, p0.i_2.g, composer), composer, 2058660585);
                    composer.S(-678309503);
                    float iconSize = 24;
                    // iconModifier applies 24 through both e and d.
                    U.l_2 iconModifier = x.C_2.d(x.C_2.e(modifier, iconSize), iconSize);
                    MeasureActivity measureActivity = (MeasureActivity) this.activity;
                    // The icon resource switches on whether pendingState holds a value: 2131230966
                    // when it does, 2131230965 when it is null.
                    G.x_2.a(b1.a0(measureActivity.pendingState.getValue() != null ? 2131230966 : 2131230965, composer), null, iconModifier, Z.p_2.g, composer, 3512);
                    U.l_2 textModifier = u0.w_2.e(modifier, 12, 0.0f, 0.0f, 0.0f, 14);
                    I.f0_2 pendingState = measureActivity.pendingState;
                    // Text precedence: a non-null pendingState value is shown as it is; otherwise
                    // a true hasResult shows one fixed string; otherwise a hint is looked up by
                    // type and step.
                    String str = (String) pendingState.getValue();
                    if (str == null) {
                        if ((Boolean) measureActivity.hasResult.getValue()) {
                            str = measureActivity.getString(2132017354);
                        } else {
                            Object holderValue = ((I.f0_2) this.holder).getValue();
                            Boolean bool = Boolean.TRUE;
                            // 2 when the holder state is set, 1 when the flow state is set, else 0
                            int step = Intrinsics.areEqual(holderValue, bool) ? 2 : Intrinsics.areEqual(flow.getValue(), bool) ? 1 : 0;
                            // Hint ids are chosen by the MeasureType ordinal, 0 to 10, and
                            // texts[step] picks one. For example, ordinal 1 with holder FALSE and
                            // flow TRUE gives step 1 and id 2132017367.
                            int ordinal = ((MeasureType) this.data).ordinal();
                            Integer secondText = 2132017371;
                            Integer firstText = 2132017370;
                            Integer[] texts;
                            switch (ordinal) {
                                case 0:
                                    texts = new Integer[]{2132017362, 2132017363};
                                    break;
                                case 1:
                                    texts = new Integer[]{2132017366, 2132017367};
                                    break;
                                case 2:
                                    texts = new Integer[]{2132017360, 2132017361};
                                    break;
                                case 3:
                                    // Ordinal 3 is the only type with three ids, one for each step
                                    // value 0, 1 and 2; the other types list two.
                                    texts = new Integer[]{2132017355, 2132017356, 2132017357};
                                    break;
                                case 4:
                                    texts = new Integer[]{2132017364, 2132017365};
                                    break;
                                // Ordinals 5 and 10 share the same two ids, and ordinal 8 repeats
                                // one id for both steps.
                                case 5:
                                    texts = new Integer[]{firstText, secondText};
                                    break;
                                case 6:
                                    texts = new Integer[]{2132017368, 2132017369};
                                    break;
                                case 7:
                                    texts = new Integer[]{2132017372, 2132017373};
                                    break;
                                case 8:
                                    texts = new Integer[]{2132017189, 2132017189};
                                    break;
                                case 9:
                                    texts = new Integer[]{2132017358, 2132017359};
                                    break;
                                case 10:
                                    texts = new Integer[]{firstText, secondText};
                                    break;
                                // An ordinal above 10 throws A5.n_2 instead of falling back to a
                                // default text.
                                default:
                                    throw new A5.n_2();
                            }
                            str = measureActivity.getString(texts[step].intValue());
                        }
                        // checkNotNull throws if getString gave null, so str is non-null from here
                        // on; a pending value never enters this block.
                        Intrinsics.checkNotNull(str);
                    }
                    // Pending text uses the color Z.p_2.c and any other text uses the activity
                    // color resource 2131099697; the size argument is built from 12.
                    G.Y_2.c(str, textModifier, pendingState.getValue() != null ? Z.p_2.c : Z.y_2.b(measureActivity.getColor(2131099697)), v5.a_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3120, 0, 65520);
                    B1.x_2.q(composer, false, false, true, false);
                    composer.p(false);
                }
                return unit;
            }
            default: {
                x.o_2 scope = (x.o_2) scopeArg;
                I.z_2 composer = (I.z_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Same skip test as kind 0: when the 81 mask gives 16 and w() is true, only M() is
                // called.
                if ((changed & 81) == 16 && composer.w()) {
                    composer.M();
                } else {
                    long backgroundColor = Z.p_2.c;
                    i5.e shape = Z.y_2.a;
                    // The outer card modifier combines this.activity with the color Z.p_2.c and
                    // the shape Z.y_2.a.
                    U.l_2 cardModifier = y4.f_2.l((U.l_2) this.activity, backgroundColor, shape);
                    composer.S(-483455358);
                    x.c_2 arrangement = x.f_2.a;
                    U.b_2 horizontalAlignment = U.a_2.w;
                    n0.v_2 columnPolicy = x.n_2.a(horizontalAlignment, composer);
                    composer.S(-1323940314);
                    // The three composition locals are kept in variables because the inner column
                    // and the button row read them again below.
                    I0_2 localDensity = androidx.compose.ui.platform.V_2.e;
                    G0.b_2 density = (G0.b_2) composer.j(localDensity);
                    I0_2 localLayoutDirection = androidx.compose.ui.platform.V_2.k;
                    G0.i_2 layoutDirection = (G0.i_2) composer.j(localLayoutDirection);
                    I0_2 localViewConfiguration = androidx.compose.ui.platform.V_2.o;
                    y0_2 viewConfiguration = (y0_2) composer.j(localViewConfiguration);
                    p0.j_2.o.getClass();
                    // constructor and the four setters below are reused by every layout block in
                    // this kind, so the outer column, inner column and button row write the same
                    // values in the same order.
                    p0.l_2 constructor = p0.i_2.b;
                    P.a_2 skippableUpdate = w4.a_2.N(cardModifier);
                    composer.V();
                    if (composer.L) {
                        composer.k(constructor);
                    } else {
                        composer.g0();
                    }
                    composer.x = false;
                    p0.h setMeasurePolicy = p0.i_2.e;
                    I.A_2.K(composer, setMeasurePolicy, columnPolicy);
                    p0.h setDensity = p0.i_2.d;
                    I.A_2.K(composer, setDensity, density);
                    p0.h setLayoutDirection = p0.i_2.f;
                    I.A_2.K(composer, setLayoutDirection, layoutDirection);
                    p0.h setViewConfiguration = p0.i_2.g;
                    f6.h.l(0, skippableUpdate, f6.h.e(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    composer.S(-1163856341);
                    U.i_2 modifier = U.i_2.a;
                    // The inner column is built from contentModifier, which is made with 16 and 4,
                    // and uses the same horizontal alignment as the outer column.
                    U.l_2 contentModifier = u0.w_2.c(modifier, 16, 4);
                    composer.S(-483455358);
                    n0.v_2 contentPolicy = x.n_2.a(horizontalAlignment, composer);
                    composer.S(-1323940314);
                    G0.b_2 contentDensity = (G0.b_2) composer.j(localDensity);
                    G0.i_2 contentLayoutDirection = (G0.i_2) composer.j(localLayoutDirection);
                    y0_2 contentViewConfiguration = (y0_2) composer.j(localViewConfiguration);
                    P.a_2 contentUpdate = w4.a_2.N(contentModifier);
                    composer.V();
                    if (composer.L) {
                        composer.k(constructor);
                    } else {
                        composer.g0();
                    }
                    composer.x = false;
                    I.A_2.K(composer, setMeasurePolicy, contentPolicy);
                    I.A_2.K(composer, setDensity, contentDensity);
                    I.A_2.K(composer, setLayoutDirection, contentLayoutDirection);
                    f6.h.l(0, contentUpdate, f6.h.e(composer, contentViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    composer.S(-1163856341);
                    // The title is looked up through g1_2.R and drawn with titleStyle, which is
                    // read from the composer at G.c0_2.a, with a size built from 16 and F0.g_2(3).
                    String title = g1_2.R(2132017427, composer);
                    U.l_2 titleModifier = x.C_2.c(u0.w_2.d(modifier, 0.0f, 10, 1));
                    u0.x_2 titleStyle = ((G.b0_2) composer.j(G.c0_2.a)).m;
                    G.Y_2.c(title, titleModifier, 0L, v5.a_2.z(16), null, null, null, 0L, null, new F0.g_2(3), 0L, 2, false, 2, null, titleStyle, composer, 3120, 3120, 22004);
                    // A null measurement leaves type null, which maps to typeIndex -1 and the
                    // empty default branch, so measurement is non-null in every numbered case
                    // below.
                    Measurement measurement = (Measurement) this.data;
                    MeasurementType type;
                    if (measurement != null) {
                        type = measurement.getType();
                    } else {
                        type = null;
                    }
                    // The MeasurementType ordinal is translated through SavedSwitchMaps into the
                    // case numbers used below; several types share one row set.
                    int typeIndex = type == null ? -1 : SavedSwitchMaps.$SwitchMap$app$measure$ui$MeasurementType[type.ordinal()];
                    SavedFragment savedFragment = (SavedFragment) this.holder;
                    // Each case passes its own constant to S and ends with p(false), and the
                    // default does the same with no rows, so exactly one S/p pair is issued
                    // whatever the type.
                    switch (typeIndex) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5: {
                            composer.S(116235597);
                            String xLabel = g1_2.R(2132017597, composer);
                            Float distanceX = measurement.getDistanceX();
                            // measurementUnit is read and null-checked again before every row. If
                            // it was never set, the Kotlin runtime throws
                            // UninitializedPropertyAccessException naming it.
                            c2.h xUnits = savedFragment.measurementUnit;
                            if (xUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            // Distance rows take their unit from a, cast to DistanceUnit, and pass
                            // 4096.
                            savedFragment.valueRow(xLabel, distanceX, (DistanceUnit) xUnits.a, composer, 4096);
                            String yLabel = g1_2.R(2132017599, composer);
                            Float distanceY = measurement.getDistanceY();
                            c2.h yUnits = savedFragment.measurementUnit;
                            if (yUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(yLabel, distanceY, (DistanceUnit) yUnits.a, composer, 4096);
                            String zLabel = g1_2.R(2132017602, composer);
                            Float distanceZ = measurement.getDistanceZ();
                            c2.h zUnits = savedFragment.measurementUnit;
                            if (zUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(zLabel, distanceZ, (DistanceUnit) zUnits.a, composer, 4096);
                            String distanceLabel = g1_2.R(2132017264, composer);
                            Float distance = measurement.getDistance();
                            c2.h distanceUnits = savedFragment.measurementUnit;
                            if (distanceUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            // The overall distance and the horizontal distance follow the three
                            // axis rows, with the same unit source.
                            savedFragment.valueRow(distanceLabel, distance, (DistanceUnit) distanceUnits.a, composer, 4096);
                            String horizontalLabel = g1_2.R(2132017263, composer);
                            Float distanceHorizontal = measurement.getDistanceHorizontal();
                            c2.h horizontalUnits = savedFragment.measurementUnit;
                            if (horizontalUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(horizontalLabel, distanceHorizontal, (DistanceUnit) horizontalUnits.a, composer, 4096);
                            String elevationLabel = g1_2.R(2132017268, composer);
                            Float elevation = measurement.getElevation();
                            c2.h elevationUnits = savedFragment.measurementUnit;
                            if (elevationUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            // Elevation is the only row in this group that is not a DistanceUnit:
                            // b is cast to AngleUnit.
                            savedFragment.valueRow(elevationLabel, elevation, (AngleUnit) elevationUnits.b, composer, 4096);
                            composer.p(false);
                            break;
                        }
                        case 6:
                        case 7: {
                            composer.S(117899770);
                            // Cases 6 and 7 show the area with the unit from t, the cumulative
                            // distance, the point count and, when there is more than one point,
                            // the mean segment length.
                            String areaLabel = g1_2.R(2132017584, composer);
                            Float area = measurement.getArea();
                            c2.h areaUnits = savedFragment.measurementUnit;
                            if (areaUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(areaLabel, area, (AreaUnit) areaUnits.t, composer, 4096);
                            String cumulativeLabel = g1_2.R(2132017592, composer);
                            Float distanceCumulative = measurement.getDistanceCumulative();
                            c2.h cumulativeUnits = savedFragment.measurementUnit;
                            if (cumulativeUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(cumulativeLabel, distanceCumulative, (DistanceUnit) cumulativeUnits.a, composer, 4096);
                            // The point count is converted to float and shown with a null unit and
                            // 4480, not the 4096 that the unit rows pass.
                            savedFragment.valueRow(g1_2.R(2132017507, composer), (float) measurement.getNumOfPoints(), null, composer, 4480);
                            // With one point the divisor below would be 0 and Float division would
                            // give Infinity or NaN, so the row is left out.
                            if (measurement.getNumOfPoints() > 1) {
                                String segmentLabel = g1_2.R(2132017195, composer);
                                // Mean segment length is the cumulative distance over points - 1;
                                // for example, 12.0 over 4 points gives 12.0 / 3 = 4.0.
                                Float segmentLength = measurement.getDistanceCumulative() / (measurement.getNumOfPoints() - 1);
                                c2.h segmentUnits = savedFragment.measurementUnit;
                                if (segmentUnits == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                    throw null;
                                }
                                savedFragment.valueRow(segmentLabel, segmentLength, (DistanceUnit) segmentUnits.a, composer, 4096);
                            }
                            composer.p(false);
                            break;
                        }
                        case 8: {
                            composer.S(119164477);
                            String radiusLabel = g1_2.R(2132017541, composer);
                            // The circle case treats distanceHorizontal as the radius. Diameter
                            // doubles it, and circumference multiplies it by 6.2831855, 2π as a
                            // float; a radius of 0.5 gives 1.0 and about 3.1415927.
                            Float radius = measurement.getDistanceHorizontal();
                            c2.h radiusUnits = savedFragment.measurementUnit;
                            if (radiusUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(radiusLabel, radius, (DistanceUnit) radiusUnits.a, composer, 4096);
                            String diameterLabel = g1_2.R(2132017261, composer);
                            Float diameter = measurement.getDistanceHorizontal() * 2;
                            c2.h diameterUnits = savedFragment.measurementUnit;
                            if (diameterUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(diameterLabel, diameter, (DistanceUnit) diameterUnits.a, composer, 4096);
                            String circumferenceLabel = g1_2.R(2132017219, composer);
                            Float circumference = measurement.getDistanceHorizontal() * 6.2831855f;
                            c2.h circumferenceUnits = savedFragment.measurementUnit;
                            if (circumferenceUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(circumferenceLabel, circumference, (DistanceUnit) circumferenceUnits.a, composer, 4096);
                            composer.p(false);
                            break;
                        }
                        case 9:
                        case 10: {
                            // Cases 9 and 10 show the cumulative distance, then current and
                            // average speed with the SpeedUnit from s_3, then two time rows.
                            composer.S(120135831);
                            String cumulativeLabel = g1_2.R(2132017592, composer);
                            Float distanceCumulative = measurement.getDistanceCumulative();
                            c2.h cumulativeUnits = savedFragment.measurementUnit;
                            if (cumulativeUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(cumulativeLabel, distanceCumulative, (DistanceUnit) cumulativeUnits.a, composer, 4096);
                            String speedLabel = g1_2.R(2132017564, composer);
                            Float speed = measurement.getSpeed();
                            c2.h speedUnits = savedFragment.measurementUnit;
                            if (speedUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(speedLabel, speed, (SpeedUnit) speedUnits.s_3, composer, 4096);
                            String averageLabel = g1_2.R(2132017565, composer);
                            Float speedAverage = measurement.getSpeedAverage();
                            c2.h averageUnits = savedFragment.measurementUnit;
                            if (averageUnits == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("measurementUnit");
                                throw null;
                            }
                            savedFragment.valueRow(averageLabel, speedAverage, (SpeedUnit) averageUnits.s_3, composer, 4096);
                            // The start time row passes false with 4096 and 4; the elapsed row
                            // below passes true with 4480 and 0.
                            savedFragment.timeRow(g1_2.R(2132017568, composer), measurement.getStartedTime(), false, composer, 4096, 4);
                            savedFragment.timeRow(g1_2.R(2132017267, composer), measurement.getElapsedTime(), true, composer, 4480, 0);
                            composer.p(false);
                            break;
                        }
                        default:
                            // Unmatched types, including a null measurement, get an empty S/p pair
                            // and no value rows.
                            composer.S(121349698);
                            composer.p(false);
                            break;
                    }
                    B1.x_2.q(composer, false, false, true, false);
                    composer.p(false);
                    // buttonRowModifier wraps the plain modifier through x.C_2.c and then u0.w_2.e
                    // with 2; the row uses arrangement x.f_2.d and alignment U.a_2.t.
                    U.l_2 buttonRowModifier = u0.w_2.e(x.C_2.c(modifier), 0.0f, 2, 0.0f, 0.0f, 13);
                    x.b_2 buttonArrangement = x.f_2.d;
                    composer.S(693286680);
                    n0.v_2 buttonRowPolicy = x.A_2.a(buttonArrangement, U.a_2.t, composer);
                    composer.S(-1323940314);
                    G0.b_2 buttonRowDensity = (G0.b_2) composer.j(localDensity);
                    G0.i_2 buttonRowLayoutDirection = (G0.i_2) composer.j(localLayoutDirection);
                    y0_2 buttonRowViewConfiguration = (y0_2) composer.j(localViewConfiguration);
                    P.a_2 buttonRowUpdate = w4.a_2.N(buttonRowModifier);
                    composer.V();
                    if (composer.L) {
                        composer.k(constructor);
                    } else {
                        composer.g0();
                    }
                    composer.x = false;
                    I.A_2.K(composer, setMeasurePolicy, buttonRowPolicy);
                    I.A_2.K(composer, setDensity, buttonRowDensity);
                    I.A_2.K(composer, setLayoutDirection, buttonRowLayoutDirection);
                    f6.h.l(0, buttonRowUpdate, f6.h.e(composer, buttonRowViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    composer.S(-678309503);
                    // The first button's action is a new MeasureAction over flow and the fragment,
                    // built on every pass, with SavedComposables.TextButtonComposable as its
                    // content.
                    g1_2.e(new MeasureAction(flow, 1, savedFragment), null, false, null, null, null, null, null, SavedComposables.TextButtonComposable, composer, 805306368);
                    composer.S(1805058060);
                    // The second button's action is cached. A SavedClickAction over flow is built
                    // and handed to e0 only when e(flow) reports a change or y() returns the
                    // I.j_2.a marker; otherwise the object from y() is reused.
                    boolean flowChanged = composer.e(flow);
                    Object remembered = composer.y();
                    if (flowChanged || remembered == I.j_2.a) {
                        remembered = new SavedClickAction(1, flow);
                        composer.e0(remembered);
                    }
                    // The cached object is cast to e6.a_2 for the button; the S(1805058060) call
                    // above and this p(false) enclose the whole lookup.
                    e6.a_2 onClick = (e6.a_2) remembered;
                    composer.p(false);
                    // The second button's label comes from w4.a_2.v with key -526872670 and a
                    // ButtonLabelContent over the fragment.
                    g1_2.e(onClick, null, false, null, null, null, null, null, w4.a_2.v(composer, -526872670, new ButtonLabelContent(1, savedFragment)), composer, 805306368);
                    B1.x_2.q(composer, false, false, true, false);
                    B1.x_2.q(composer, false, false, false, true);
                    composer.p(false);
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
