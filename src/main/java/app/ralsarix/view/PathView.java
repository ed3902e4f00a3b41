/*
 * Draws a fading trail of movement on a plain background, with a scale bar. setValue takes a
 * heading in radians, turns the distance gained since the last recorded point into pixels and adds
 * a new point once that step is longer than 4 px. onDraw joins the points with lines that grow
 * more opaque toward the newest one. It shifts the whole trail so the current point stays within
 * the margin. onSizeChanged resets the trail to one point at the view centre. setDistance has to
 * be called before setValue so that the step reflects the new distance.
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

import java.util.ArrayList;

import app.ralsarix.model.MeasureType;

public final class PathView extends View {
    /**
     * Pixel positions, oldest first, holding PointF values; the first is the origin added in
     * onSizeChanged.
     */
    public final ArrayList points;
    public final Paint linePaint;
    /**
     * Distance at the last added point; steps are measured from it, so short moves add up until
     * one passes 4 px.
     */
    public float lastDistance;
    public final int margin;
    public float distance;
    public final PointF origin;
    /**
     * Pixels for minStep * projectionScale distance units, set in onSizeChanged to 9/10 of half
     * the width less the margin.
     */
    public float horizontalScale;
    public final Paint axisPaint;
    public MeasureType measureType;
    public float currentY;
    public float value;
    /**
     * Distance units shown by the scale bar; larger values shrink every new step on screen.
     */
    public float projectionScale;
    public final float minStep;
    public final Paint textPaint;
    public float currentX;
    
    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.measureType = MeasureType.MOVEMENT_PATH;
        this.points = new ArrayList();
        this.projectionScale = 1.0f;
        this.origin = new PointF(0.0f, 0.0f);
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(10f);
        linePaint.setColor(context.getColor(R.color.material_dynamic_primary100));
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        this.linePaint = linePaint;
        Paint axisPaint = new Paint();
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(8f);
        axisPaint.setColor(context.getColor(R.color.material_dynamic_primary100));
        axisPaint.setAntiAlias(true);
        axisPaint.setDither(true);
        axisPaint.setStrokeCap(Paint.Cap.ROUND);
        axisPaint.setStrokeJoin(Paint.Join.ROUND);
        axisPaint.setAlpha(200);
        this.axisPaint = axisPaint;
        Paint textPaint = new Paint();
        textPaint.setColor(context.getColor(R.color.material_dynamic_primary100));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(25f);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, android.graphics.Typeface.BOLD));
        textPaint.setAlpha(200);
        this.textPaint = textPaint;
        this.minStep = 6.0f;
        this.margin = 50;
    }
    
    public final float getDistance() {
        return this.distance;
    }
    
    public final MeasureType getMeasureType() {
        return this.measureType;
    }
    
    public final float getProjectionScale() {
        return this.projectionScale;
    }
    
    public final float getValue() {
        return this.value;
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawColor(getContext().getColor(R.color.bg_path));
        // Scale bar anchor: 100 px from the left and 500 px above the bottom.
        float baseX = this.margin * 2;
        float baseY = getHeight() - this.margin * 10;
        float scale = this.horizontalScale;
        // projectionScale cancels, so the bar is always horizontalScale / 6 px long (67.5 px when
        // width is 1000) and only its label changes with the scale.
        float actualStep = scale * this.projectionScale / (minStep * this.projectionScale);
        // The int cast truncates, so a projectionScale of 2.5 is labelled 2 and 0.5 is labelled 0.
        String unitText = String.valueOf((int) this.projectionScale) + " " + getContext().getString(R.string.unit_meters);
        canvas.drawText(unitText, baseX, baseY - 20f, this.textPaint);
        canvas.drawLine(baseX, baseY, baseX + actualStep, baseY, this.axisPaint);
        // shiftLeft and shiftTop push the path right or down when the current point comes within
        // margin of the left or top edge. shiftRight and shiftBottom pull it back from the right
        // or bottom edge.
        float shiftRight = -Math.max(this.currentX - (getWidth() - this.margin), 0.0f);
        // The shifts come only from the current point, and the stored points never move; e.g.
        // margin 50 and currentX -20 give shiftLeft 70, so the current point is drawn at x 50.
        float shiftLeft = -Float.min(0.0f, this.currentX - this.margin);
        float shiftTop = -Float.min(0.0f, this.currentY - this.margin);
        // For height 2000 and currentY 1980, shiftBottom = -(1980 - 1950) = -30, so the current
        // point is drawn at y 1950.
        float shiftBottom = -Math.max(this.currentY - (getHeight() - this.margin), 0.0f);
        int size = this.points.size();
        // Draws consecutive pairs, so a trail holding only the origin draws no line.
        for (int index = 0; index < size - 1; index++) {
            PointF prevPoint = (PointF)this.points.get(index);
            PointF currentPoint = (PointF)this.points.get(index + 1);
            float startX = prevPoint.x + shiftLeft + shiftRight;
            float startY = prevPoint.y + shiftTop + shiftBottom;
            float endX = currentPoint.x + shiftLeft + shiftRight;
            float endY = currentPoint.y + shiftTop + shiftBottom;
            // With 10 points, segment 0 gets alpha 0.2 (floored) and segment 8 gets 0.8, so the
            // newest segment is never fully opaque.
            float alpha = Math.max((float)index / this.points.size(), 0.2f);
            this.linePaint.setAlpha((int)(alpha * 255));
            canvas.drawLine(startX, startY, endX, endY, this.linePaint);
        }
    }
    
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.origin.set(w / 2.0f, h / 2.0f);
        // For width 1000, (500 - 50) * 9 / 10 = 405 px.
        this.horizontalScale = (this.origin.x - this.margin) * 9 / 10;
        this.currentX = this.origin.x;
        this.currentY = this.origin.y;
        // Any resize drops the whole trail and starts again from the new centre.
        this.points.clear();
        this.points.add(new PointF(this.origin.x, this.origin.y));
    }
    
    public final void setDistance(float distance) {
        this.distance = distance;
    }
    
    public final void setMeasureType(MeasureType value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.measureType = value;
    }
    
    public final void setProjectionScale(float projectionScale) {
        this.projectionScale = projectionScale;
    }
    
    public final void setValue(float value) {
        // The gain is taken from lastDistance, not from the previous call, so distance left
        // unspent keeps counting toward the next step.
        float distanceDelta = this.distance - this.lastDistance;
        // Both parts stay 0, so the magnitude below is simply the length of the step.
        Float[] deltaVector = new Float[] { 0.0f, 0.0f };
        // A heading of exactly 0 is ignored: no point is added, value is not stored and nothing is
        // redrawn.
        if (value == 0.0f) {
            return;
        }
        float sinAngle = (float) Math.sin(value);
        float cosAngle = (float) Math.cos(value);
        float scaledDistance = horizontalScale * distanceDelta;
        // For example, horizontalScale 405, a gain of 1 and projectionScale 1 give 405 / 6 = 67.5
        // px.
        scaledDistance /= (minStep * projectionScale);
        float deltaX = scaledDistance * sinAngle;
        float deltaY = scaledDistance * cosAngle;
        // NaN arises from 0 / 0, e.g. projectionScale 0 with no distance gain; such steps are
        // skipped.
        if (!Float.isNaN(deltaX) && !Float.isNaN(deltaY)) {
            Float[] targetVector = new Float[] { deltaX, deltaY };
            float magnitude = (float) Math.sqrt((float) Math.pow(targetVector[0] - deltaVector[0], 2) +(float) Math.pow(targetVector[1] - deltaVector[1], 2));
            // Steps of 4 px or less leave lastDistance alone, so the next call measures from the
            // same start; the step's direction comes only from the latest heading.
            if (magnitude > 4.0f) {
                currentX = currentX + deltaX;
                // y is subtracted because screen y grows downward, so heading 0 moves the trail
                // up.
                currentY = currentY - deltaY;
                points.add(new PointF(currentX, currentY));
                lastDistance = distance;
            }
        }
        // Stored and redrawn even when no point was added.
        this.value = value;
        invalidate();
    }
}
