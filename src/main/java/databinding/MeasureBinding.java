/*
 * Holds the measuring screen's views in final fields that the constructor sets once, so the set of
 * views is fixed for the binding's life. Four linear panels hold the controls for successive
 * stages of a measurement. The tool views (tape, dial, area, path, polygon) draw the measurement
 * itself, and three compose views host the result card and the two detail tables. Several buttons
 * have generic ordinal names; their roles come from the per-field comments, so match a click
 * handler to those roles rather than to the names.
 */
package databinding;

import android.opengl.GLSurfaceView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ralsarix.view.AngleView;
import app.ralsarix.view.AreaView;
import app.ralsarix.view.PathView;
import app.ralsarix.view.PolygonView;
import app.ralsarix.view.TapeMeasure;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The views of the activity_measure layout, as ArView looks them up.
 */
public final class MeasureBinding {
    public final ConstraintLayout root;
    /** Dial of the angle tools. */
    public final AngleView scaleView;
    public final AreaView areaView;
    /** Start: restarts the screen measuring. */
    public final ExtendedFloatingActionButton buttonPrimary;
    /** The result card. */
    public final ComposeView composeView;
    /** Result tables of the distance, path and area tools, when the "showDetails" setting is on. */
    public final ComposeView elevationDetails;
    /** Result table of the angle tools, when the "showDetails" setting is on. */
    public final ComposeView angleDetails;
    /** Save. */
    public final ExtendedFloatingActionButton buttonQuaternary;
    /** Reset. */
    public final ExtendedFloatingActionButton buttonSecondary;
    /** Before measuring: Start and Close. */
    public final LinearLayoutCompat helpPanel;
    /** While measuring: Done, and per tool Set reference or Add point. */
    public final LinearLayoutCompat controlPanel;
    /** After Done: Save and Reset. */
    public final LinearLayoutCompat resultPanel;
    /** The live value, its unit, the time and the polygon side. */
    public final LinearLayoutCompat detailPanel;
    public final PathView pathView;
    public final PolygonView polygonView;
    /** Close. */
    public final ExtendedFloatingActionButton buttonTertiary;
    /** Done. */
    public final ExtendedFloatingActionButton buttonType;
    /** Add point (polygon tools). */
    public final ExtendedFloatingActionButton polygonLegend;
    /** Set reference (azimuth). */
    public final ExtendedFloatingActionButton referencePanel;
    /**
     * The only GL surface in this binding; a renderer's frame callbacks run only after it is
     * attached to this view with setRenderer.
     */
    public final GLSurfaceView surfaceView;
    /** Ruler of the distance tools. */
    public final TapeMeasure distanceView;
    public final TextView statusText;
    /** The live value. */
    public final TextView unitText;
    /** The unit of the live value. */
    public final TextView valueText;
    public final TextView footerText;
    /** The title, or the hint of the polygon tools. */
    public final TextView hintText;
    public final TextView timeText;
    public final TextView polygonDistanceText;
    public final TextView polygonUnitText;

    /**
     * Takes all 29 views by position in field order, with no null check, so a null argument stays
     * in its field. Seven extended buttons share one type and eight text views share another, so a
     * swapped pair still compiles and binds, say, the Done button to the Close field.
     */
    public MeasureBinding(ConstraintLayout root, AngleView scaleView, AreaView areaView,
                          ExtendedFloatingActionButton buttonPrimary, ComposeView composeView,
                          ComposeView elevationDetails, ComposeView angleDetails,
                          ExtendedFloatingActionButton buttonQuaternary, ExtendedFloatingActionButton buttonSecondary,
                          LinearLayoutCompat helpPanel, LinearLayoutCompat controlPanel, LinearLayoutCompat resultPanel,
                          LinearLayoutCompat detailPanel, PathView pathView, PolygonView polygonView,
                          ExtendedFloatingActionButton buttonTertiary, ExtendedFloatingActionButton buttonType,
                          ExtendedFloatingActionButton polygonLegend, ExtendedFloatingActionButton referencePanel,
                          GLSurfaceView surfaceView, TapeMeasure distanceView, TextView statusText, TextView unitText,
                          TextView valueText, TextView footerText, TextView hintText, TextView timeText,
                          TextView polygonDistanceText, TextView polygonUnitText) {
        this.root = root;
        this.scaleView = scaleView;
        this.areaView = areaView;
        this.buttonPrimary = buttonPrimary;
        this.composeView = composeView;
        this.elevationDetails = elevationDetails;
        this.angleDetails = angleDetails;
        this.buttonQuaternary = buttonQuaternary;
        this.buttonSecondary = buttonSecondary;
        this.helpPanel = helpPanel;
        this.controlPanel = controlPanel;
        this.resultPanel = resultPanel;
        this.detailPanel = detailPanel;
        this.pathView = pathView;
        this.polygonView = polygonView;
        this.buttonTertiary = buttonTertiary;
        this.buttonType = buttonType;
        this.polygonLegend = polygonLegend;
        this.referencePanel = referencePanel;
        this.surfaceView = surfaceView;
        this.distanceView = distanceView;
        this.statusText = statusText;
        this.unitText = unitText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.timeText = timeText;
        this.polygonDistanceText = polygonDistanceText;
        this.polygonUnitText = polygonUnitText;
    }
}
