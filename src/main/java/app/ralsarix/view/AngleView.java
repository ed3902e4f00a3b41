/*
 * Draws a compass-style dial: a translucent disc, 360 tick marks with labels every 30 degrees, and
 * an indicator line from the centre. All angles are radians, measured clockwise from straight up,
 * because x adds sin and y subtracts cos. reference rotates the ticks and labels and adds a faint
 * line along that angle. In ANGLE_ELEVATION mode the labels become elevation angles and a
 * horizontal line is added. setValue and setReference redraw at once. The distance,
 * distanceHorizontal and measureType setters only store their value, which shows on the next
 * redraw.
 */
package app.ralsarix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.ralsarix.R;

import kotlin.jvm.internal.Intrinsics;

import app.ralsarix.model.MeasureType;

public final class AngleView extends View {
    /**
     * Distance at which the indicator reaches full length: length = radius * min(d / 3, 1), so d =
     * 1.5 gives half the radius and any d of 3 or more gives all of it.
     */
    public final float scale;
    
    public float distanceHorizontal;
    public final Paint referencePaint; // For white direction lines
    /**
     * Pixel gap between the left and right edges of the view and the dial's outer edge.
     */
    public final int margin;
    public final Paint indicatorPaint; // Line showing direction
    public final float dotRadius;
    public final Paint linePaint; // Paint for tick marks
    
    /**
     * ANGLE_AZIMUTH sizes the indicator from distanceHorizontal, and every other type from
     * distance; ANGLE_ELEVATION also changes the labels and adds the horizontal line.
     */
    public MeasureType measureType;
    /**
     * Stays at (0,0) until onSizeChanged sets it to the middle of the view.
     */
    public final PointF center;
    public final Paint textPaint; // Paint for angle numbers
    
    public float distance;
    public final Paint centerPaint; // Paint for center circle
    
    public final Paint backgroundPaint; // Paint for background of diagram
    
    public final Rect textBounds;
    
    /**
     * Indicator angle in radians; it is drawn without reference added, so the indicator does not
     * rotate with the dial.
     */
    public float value;
    
    /**
     * Dial rotation in radians; null means no rotation and no reference line.
     */
    public Float reference;
    
    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.measureType = MeasureType.DISTANCE_HORIZONTAL;
        this.distanceHorizontal = 5f;
        this.distance = 5f;
        this.center = new PointF(0f, 0f);
        Paint centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(context.getColor(R.color.material_dynamic_primary100));
        this.centerPaint = centerPaint;
        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(context.getColor(R.color.material_dynamic_primary100));
        backgroundPaint.setAlpha(70);
        this.backgroundPaint = backgroundPaint;
        Paint textPaint = new Paint();
        textPaint.setColor(context.getColor(R.color.material_dynamic_neutral100));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(36f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, android.graphics.Typeface.BOLD));
        textPaint.setAlpha(200);
        this.textPaint = textPaint;
        Paint linePaint = new Paint();
        linePaint.setStrokeWidth(6f);
        linePaint.setColor(context.getColor(R.color.material_dynamic_neutral100));
        linePaint.setAlpha(200);
        this.linePaint = linePaint;
        this.textBounds = new Rect();
        this.dotRadius = 10f;
        Paint indicatorPaint = new Paint();
        indicatorPaint.setStrokeWidth(6f);
        indicatorPaint.setColor(context.getColor(R.color.material_dynamic_neutral100));
        this.indicatorPaint = indicatorPaint;
        Paint referencePaint = new Paint();
        referencePaint.setStrokeWidth(5f);
        referencePaint.setColor(Color.WHITE);
        referencePaint.setAlpha(120);
        this.referencePaint = referencePaint;
        this.scale = 3f;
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
    
    public final Float getReference() {
        return this.reference;
    }
    
    public final float getValue() {
        return this.value;
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Sized from the width alone, e.g. width 1000 gives center.x 500, outerRadius 450 and
        // indicator radius 405; a view shorter than it is wide clips the disc.
        float outerRadius = this.center.x - this.margin;
        float radius = 9 * outerRadius / 10;
        canvas.drawCircle(this.center.x, this.center.y, outerRadius, this.backgroundPaint);
        for (int i = 0; i < 360; i++) {
            float angle = (float) Math.toRadians(i);
            // Adding reference to every tick turns the whole scale, so the 0 tick and label sit on
            // the reference line.
            double rad = angle + (this.reference != null ? this.reference.floatValue() : 0f);
            float sinAngle = (float) Math.sin(rad);
            float cosAngle = (float) Math.cos(rad);
            // Ticks grow inward from the outer edge, so longer ticks reach further toward the
            // centre.
            float tickOuter = this.center.x - this.margin;
            float tickLength;
            boolean showNumber = false;
            // Every 30 degrees gives the longest tick and a label; multiples of 10 that are not
            // multiples of 30 get medium ticks.
            if (i % 30 == 0) {
                tickLength = 50f; // Longer tick for 0, 30, 60, ...
                showNumber = true;
            }
            else if (i % 10 == 0) {
                tickLength = 30f; // Medium tick for multiples of 10
            }
            else {
                tickLength = 20f  ; // Small tick for other angles
            }
            float tickInner = tickOuter - tickLength;
            canvas.drawLine(this.center.x + sinAngle * tickInner, this.center.y - cosAngle * tickInner, this.center.x + sinAngle * tickOuter, this.center.y - cosAngle * tickOuter, this.linePaint);
            if (showNumber) {
                // Labels sit 30 px inside the inner end of their tick, e.g. 450 - 50 - 30 = 370 px
                // from the centre for width 1000.
                float textRadius = tickInner - 30;
                float textX = this.center.x + textRadius * sinAngle;
                float textY = this.center.y - textRadius * cosAngle;
                // Elevation labels put +90 at the top and -90 at the bottom, with 0 at both sides:
                // i = 0 gives 90, i = 90 gives 0, i = 180 gives -90, i = 210 gives -60, i = 270
                // gives 0 and i = 300 gives 30.
                String angleText = this.measureType == MeasureType.ANGLE_ELEVATION
                        ? (i <= 90
                        ? String.valueOf(90 - i)
                        : i <= 180
                                ? String.valueOf(-(i - 90))
                                : i <= 270
                                        ? String.valueOf(-(270 - i))
                                        : String.valueOf(i - 270))
                        : String.valueOf(i);
                this.textPaint.getTextBounds(angleText, 0, angleText.length(), this.textBounds);
                // exactCenterY of the text bounds is negative for text above the baseline, so
                // subtracting it centres the label on textY.
                canvas.drawText(angleText, textX, textY - this.textBounds.exactCenterY(), this.textPaint);
            }
        }
        canvas.drawCircle(this.center.x, this.center.y, this.dotRadius, this.centerPaint);
        if (this.reference != null) {
            // Line from the centre to the outer edge along the reference angle, drawn after the
            // centre dot and over it.
            double refAngle = this.reference.floatValue();
            float refSinAngle = (float) Math.sin(refAngle);
            float refCosAngle = (float) Math.cos(refAngle);
            float refLength = this.center.x - this.margin;
            float refX = this.center.x + refSinAngle * refLength;
            float refY = this.center.y - refCosAngle * refLength;
            canvas.drawLine(this.center.x, this.center.y, refX, refY, this.referencePaint);
        }
        if (this.measureType == MeasureType.ANGLE_ELEVATION) {
            // Horizon lines reach 4/5 of the outer radius to each side and ignore reference, so
            // they stay level while the scale turns.
            float lineLength = (this.center.x - this.margin) * 4 / 5.0f;
            canvas.drawLine(this.center.x, this.center.y, this.center.x + lineLength, this.center.y, this.referencePaint);
            canvas.drawLine(this.center.x, this.center.y, this.center.x - lineLength, this.center.y, this.referencePaint);
        }
        // For example, ANGLE_AZIMUTH with distanceHorizontal 1.5 and radius 405 gives 405 * 0.5 =
        // 202.5 px; a distance of 6 is capped at 405.
        float indicatorLength = radius * Math.min((this.measureType == MeasureType.ANGLE_AZIMUTH ? this.distanceHorizontal : this.distance) / this.scale, 1.0f);
        float sinValue = (float) Math.sin(this.value);
        float cosValue = (float) Math.cos(this.value);
        float indicatorEndX = this.center.x + sinValue * indicatorLength;
        float indicatorEndY = this.center.y - cosValue * indicatorLength;
        canvas.drawLine(this.center.x, this.center.y, indicatorEndX, indicatorEndY, this.indicatorPaint);
        // The end dot reuses centerPaint and dotRadius, so it matches the centre dot.
        canvas.drawCircle(indicatorEndX, indicatorEndY, this.dotRadius, this.centerPaint);
    }
    
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The only place center is set, so the dial follows the view's size from the first layout
        // onward.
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
    
    public final void setReference(Float value) {
        // Redraws at once, since the tick layout depends on reference.
        this.reference = value;
        invalidate();
    }
    
    public final void setValue(float value) {
        this.value = value;
        invalidate();
    }
}
