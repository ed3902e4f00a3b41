/*
 * Draws one saved measurement's content through a composer. One kind lays out a row with the
 * formatted value followed by its unit symbol. The other kind shows a single line that joins the
 * measurement type's title with the timestamp's date and time. The enclosing SavedFragment
 * supplies resources, a context and its measurementUnit field. The MeasureType ordinal decides
 * both which Measurement reading is shown and which field of measurementUnit formats it, and both
 * paths return S5.l_2.a.
 */
package saved;

import A5.n_2;

import B1.x_2;

import G.Y_2;

import I.z_2;

import android.content.Context;

import androidx.compose.ui.platform.G_2;
import androidx.compose.ui.platform.V_2;
import androidx.compose.ui.platform.y0_2;

import app.ralsarix.Measurement;
import app.ralsarix.ui.saved.SavedFragment;

import java.util.Date;

import app.ralsarix.model.AngleUnit;
import app.ralsarix.model.AreaUnit;
import app.ralsarix.model.DistanceUnit;
import app.ralsarix.model.MeasureType;
import app.ralsarix.model.SpeedUnit;
import app.ralsarix.model.UnitFormatter;

import n0.v_2;

import p0.l_2;

import u0.w_2;

import units.MeasurementUnit;

import x.A_2;

/** Content of a saved measurement: the value with its unit (kind 0), or the type and date (other kinds). */
public final class MeasurementItemContent implements e6.e {
    /**
     * Set once in the constructor; 0 sends v to the value row, and every other value sends it to
     * the subtitle.
     */
    public final int kind;
    public final Measurement $measurement;
    public final MeasureType $unit;
    public final SavedFragment this$0;

    public MeasurementItemContent(SavedFragment savedFragment, MeasureType measureType, Measurement measurement, int kind) {
        this.kind = kind;
        this.this$0 = savedFragment;
        this.$unit = measureType;
        this.$measurement = measurement;
    }

    /**
     * Builds the text as title, " - ", medium date, a space, then time, with both formats taken
     * from the fragment's context through android.text.format.DateFormat, so they follow the
     * device's locale and 12/24-hour setting. When (changed & 11) == 2 and composer.w() is true,
     * only composer.M() runs and no text is drawn.
     */
    private final Object invokeSubtitle(z_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.w()) {
            composer.M();
        } else {
            int titleRes = this.$unit.getTitleRes();
            String string = this.this$0.m().getString(titleRes);
            Context context = this.this$0.K();
            long timestamp = this.$measurement.getTimestamp();
            java.text.DateFormat mediumDateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
            java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
            // Date reads the stored timestamp as milliseconds since the epoch, so the value must
            // be in that unit to print the right date and time.
            Date date = new Date(timestamp);
            Y_2.c(string + " - " + mediumDateFormat.format(date) + " " + timeFormat.format(date), null, 0L, v5.a_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65526);
        }
        return S5.l_2.a;
    }

    /**
     * Lays out a row holding two texts: the formatted value at size v5.a_2.z(22) with fontWeight
     * z0.k_2.v, then the unit symbol with the same weight. The calls on the composer before the
     * texts and the x_2.q and p(false) calls after them form one sequence around the content, so
     * adding or removing a call on one side alone changes that sequence. It uses the same skip
     * test as the subtitle.
     */
    private final Object invokeValueRow(z_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.w()) {
            composer.M();
        } else {
            U.c_2 alignment = U.a_2.v;
            composer.S(693286680);
            U.i_2 modifier = U.i_2.a;
            v_2 measurePolicy = A_2.a(x.f_2.a, alignment, composer);
            composer.S(-1323940314);
            G0.b_2 density = (G0.b_2) composer.j(V_2.e);
            G0.i_2 layoutDirection = (G0.i_2) composer.j(V_2.k);
            y0_2 viewConfiguration = (y0_2) composer.j(V_2.o);
            p0.j_2.o.getClass();
            l_2 nodeFactory = p0.i_2.b;
            P.a_2 content = w4.a_2.N(modifier);
            composer.V();
            if (composer.L) {
                composer.k(nodeFactory);
            } else {
                composer.g0();
            }
            composer.x = false;
            // The measure policy, density and layout direction are handed over in this order after
            // the composer.L branch, and the view configuration goes along with the content on the
            // next line.
            I.A_2.K(composer, p0.i_2.e, measurePolicy);
            I.A_2.K(composer, p0.i_2.d, density);
            I.A_2.K(composer, p0.i_2.f, layoutDirection);
            f6.h.l(0, content, f6.h.e(composer, viewConfiguration, p0.i_2.g, composer), composer, 2058660585);
            composer.S(-678309503);
            MeasurementUnit units = this.this$0.measurementUnit;
            // If the fragment's measurementUnit is null, the call ends with an exception here,
            // before any value is drawn.
            if (units == null) {
                f6.i_2.i("measurementUnit");
                throw null;
            }
            Measurement measurement = this.$measurement;
            f6.i_2.e(measurement, "measurement");
            measurement.getDistanceX();
            measurement.getDistanceY();
            measurement.getDistanceZ();
            float distance = measurement.getDistance();
            float distanceHorizontal = measurement.getDistanceHorizontal();
            float elevation = measurement.getElevation();
            measurement.getAzimuthReference();
            float azimuth = measurement.getAzimuth();
            float distanceY = measurement.getDistanceY();
            float distanceCumulative = measurement.getDistanceCumulative();
            float speed = measurement.getSpeed();
            measurement.getSpeedAverage();
            float area = measurement.getArea();
            measurement.getNumOfPoints();
            measurement.getStartedTime();
            measurement.getElapsedTime();
            // Picks the value shown for the measurement type
            switch (this.$unit.ordinal()) {
                case 0:
                    distance = distanceHorizontal;
                    break;
                // Ordinal 1 shows distanceY, yet the switch below still formats it with the
                // distance unit.
                case 1:
                    distance = distanceY;
                    break;
                // Ordinal 2 keeps the total distance that was already read into distance.
                case 2:
                    break;
                case 3:
                    distance = azimuth;
                    break;
                case 4:
                    distance = elevation;
                    break;
                case 5:
                case 6:
                    distance = distanceCumulative;
                    break;
                case 7:
                    distance = speed;
                    break;
                case 8:
                case 9:
                case 10:
                    distance = area;
                    break;
                // Any ordinal past 10 throws n_2, so a new MeasureType constant needs a case here
                // and in both unit switches below.
                default:
                    throw new n_2();
            }
            UnitFormatter valueFormatter;
            // The groups must line up with the value switch: 0, 1, 2, 5 and 6 use distanceUnit, 3
            // and 4 use angleUnit, 7 uses speedUnit, and 8 to 10 use areaUnit. For example,
            // ordinal 4 shows elevation formatted by angleUnit. Each field is cast to its unit
            // type, so a field holding another type fails with ClassCastException.
            switch (this.$unit.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 5:
                case 6:
                    valueFormatter = (DistanceUnit) units.distanceUnit;
                    break;
                case 3:
                case 4:
                    valueFormatter = (AngleUnit) units.angleUnit;
                    break;
                case 7:
                    valueFormatter = (SpeedUnit) units.speedUnit;
                    break;
                case 8:
                case 9:
                case 10:
                    valueFormatter = (AreaUnit) units.areaUnit;
                    break;
                default:
                    throw new n_2();
            }
            // distance now holds whichever reading was chosen above, not only a distance.
            String formattedValue = valueFormatter.formatValue(distance);
            long textSize = v5.a_2.z(22);
            z0.k_2 fontWeight = z0.k_2.v;
            Y_2.c(formattedValue, null, 0L, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65494);
            // measurementUnit is read and null-checked again, not reused from units.
            MeasurementUnit units2 = this.this$0.measurementUnit;
            if (units2 == null) {
                f6.i_2.i("measurementUnit");
                throw null;
            }
            // This context comes from the composer through G_2.b, while the subtitle uses
            // this$0.K().
            Context context = (Context) composer.j(G_2.b);
            // Boolean.FALSE is passed as the plural argument of formatUnitSymbol.
            Boolean plural = Boolean.FALSE;
            UnitFormatter unitFormatter;
            // This repeats the value-formatter mapping, so the symbol matches the unit that
            // formatted the number only while both switches stay identical.
            switch (this.$unit.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 5:
                case 6:
                    unitFormatter = (DistanceUnit) units2.distanceUnit;
                    break;
                case 3:
                case 4:
                    unitFormatter = (AngleUnit) units2.angleUnit;
                    break;
                case 7:
                    unitFormatter = (SpeedUnit) units2.speedUnit;
                    break;
                case 8:
                case 9:
                case 10:
                    unitFormatter = (AreaUnit) units2.areaUnit;
                    break;
                default:
                    throw new n_2();
            }
            String unitSymbol = unitFormatter.formatUnitSymbol(plural, context);
            float padding = 2;
            Y_2.c(unitSymbol, w_2.e(modifier, padding, 0.0f, 0.0f, padding, 6), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196608, 0, 65500);
            x_2.q(composer, false, false, true, false);
            composer.p(false);
        }
        return S5.l_2.a;
    }

    /**
     * Casts obj to z_2 and obj2 to Number; any other argument types fail with ClassCastException.
     */
    @Override
    public final Object v(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invokeValueRow((z_2) obj, ((Number) obj2).intValue());
            default:
                return invokeSubtitle((z_2) obj, ((Number) obj2).intValue());
        }
    }
}
