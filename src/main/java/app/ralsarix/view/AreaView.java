/*
 * Previews an area being measured as a line from the view centre plus a translucent shape built
 * from it. The line points at angle value (radians, clockwise from up), and its length grows with
 * distanceHorizontal up to 9/10 of the space left beside the margin. AREA_CIRCLE fills a circle
 * reaching the line's end, AREA_RECTANGLE fills a rectangle with the centre and the line's end as
 * opposite corners, and AREA_POLYGON draws nothing. Only setValue triggers a redraw; the other
 * setters take effect on the next one.
 */
package app.ralsarix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import app.ralsarix.R;

import kotlin.jvm.internal.Intrinsics;

import app.ralsarix.model.MeasureType;

public final class AreaView extends View {
    /**
     * Distance at which the line reaches full length: length = radius * min(distanceHorizontal /
     * 6, 1), so 3 gives half and 6 or more gives all of it.
     */
    public final float scale;
    public float distanceHorizontal;
    public final Paint linePaint;
    public final int margin;
    public final float handleRadius;
    public final Paint circlePaint;
    public MeasureType measureType;
    public final PointF center;
    /**
     * Stored and returned, but onDraw sizes everything from distanceHorizontal.
     */
    public float distance;
    public final Paint shapePaint;
    public float value;
    
    public AreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.measureType = MeasureType.AREA_CIRCLE;
        this.distanceHorizontal = 5.0f;
        this.distance = 5.0f;
        this.center = new PointF(0.0f, 0.0f);
        Paint circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(context.getColor(R.color.material_dynamic_primary100));
        this.circlePaint = circlePaint;
        Paint shapePaint = new Paint();
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(context.getColor(R.color.material_dynamic_primary100));
        shapePaint.setAlpha(70);
        this.shapePaint = shapePaint;
        this.handleRadius = 10.0f;
        Paint linePaint = new Paint();
        linePaint.setStrokeWidth(6.0f);
        linePaint.setColor(context.getColor(R.color.material_dynamic_neutral100));
        this.linePaint = linePaint;
        this.scale = 6.0f;
        this.margin = 50;
    }
    
    public final float getDistance() {
        return this.distance;
    }
    
    public final float getDistanceHorizontal() {
        return this.distanceHorizontal;
    }
    
    public final MeasureType getMeasureType() {
        return this.measureType;
    }
    
    public final float getValue() {
        return this.value;
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Returns before drawing anything, so the polygon mode leaves the view blank.
        if (measureType == MeasureType.AREA_POLYGON) {
            return;
        }
        // For width 1000: center.x 500, margin 50, radius = 450 * 9 / 10 = 405.
        float radius = (center.x - margin) * 9 / 10;
        float centerX = center.x;
        float centerY = center.y;
        canvas.drawCircle(centerX, centerY, handleRadius, circlePaint);
        float sinValue = (float) Math.sin(value);
        float cosValue = (float) Math.cos(value);
        // For example, distanceHorizontal 1.5 gives 405 * 0.25 = 101.25 px.
        float indicatorLength = radius * Math.min(distanceHorizontal / scale, 1.0f);
        float indicatorEndX = centerX + sinValue * indicatorLength;
        float indicatorEndY = centerY - cosValue * indicatorLength;

        canvas.drawLine(centerX, centerY, indicatorEndX, indicatorEndY, linePaint);
        canvas.drawCircle(indicatorEndX, indicatorEndY, handleRadius, circlePaint);

        if (measureType == MeasureType.AREA_CIRCLE) {
            // The circle's radius equals the line length, so the handle dot sits on its edge.
            canvas.drawCircle(centerX, centerY, indicatorLength, shapePaint);
        } else if (measureType == MeasureType.AREA_RECTANGLE) {
            // The centre and the handle end are the rectangle's two opposite corners, so the
            // rectangle changes shape as value turns.
            canvas.drawRect(centerX, centerY, indicatorEndX, indicatorEndY, shapePaint);
        }
    }
    
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sets the centre used by every onDraw; until the first layout it stays at (0,0).
        this.center.set(w / 2.0f, h / 2.0f);
    }
    
    public final void setDistance(float distance) {
        this.distance = distance;
    }
    
    public final void setDistanceHorizontal(float distanceHorizontal) {
        this.distanceHorizontal = distanceHorizontal;
    }
    
    public final void setMeasureType(MeasureType value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.measureType = value;
    }
    
    public final void setValue(float value) {
        this.value = value;
        invalidate();
    }
}
