/*
 * Builds the bodies of the result panels. Each returned lambda, when composed, uses a numeric kind
 * and the measure type to choose which MeasureActivity drawing method renders the current
 * measurement.
 */
package app.measure.ui

import androidx.compose.runtime.Composable
import app.ralsarix.MeasureActivity
import app.ralsarix.model.MeasureType

/*
 * The details tables MeasureUpdater puts in the "showDetails" ComposeViews; readable forms of the
 * compiled MeasureModeContent.java (kinds 1 and 2) and ToolButtonContent.java.
 */

/** Kind 1: a distance tool (the polygon distance gets the totals); kind 2: an area tool. */
fun measureModeContent(kind: Int, activity: MeasureActivity, type: MeasureType): @Composable () -> Unit = {
    if (kind == 1) {
        // Polygon distance shows the polygon results table, and every other distance tool shows
        // the per-measurement rows.
        if (type == MeasureType.DISTANCE_POLYGON) activity.drawPolygonResults() else activity.drawMeasurements()
    } else {
        // Any kind other than 1 is treated as an area tool. A type other than circle or polygon
        // area composes nothing, so the panel stays empty.
        when (type) {
            MeasureType.AREA_CIRCLE -> activity.drawCircleResults()
            MeasureType.AREA_POLYGON -> activity.drawPolygonResults()
            else -> {}
        }
    }
}

/** Kind 0: an angle tool; any other kind: a path tool. */
fun toolButtonContent(activity: MeasureActivity, kind: Int): @Composable () -> Unit = {
    if (kind == 0) activity.drawMeasurements() else activity.drawSpeedResults()
}
