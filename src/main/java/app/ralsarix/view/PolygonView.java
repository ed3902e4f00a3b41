/*
 * Draws a path traced from the view centre as a chain of straight legs, each set by an angle and a
 * distance, over a panel with a scale bar. onSizeChanged seeds the point list with two copies of
 * the centre. The last entry is the pending end point: setValue swings it to a new angle using the
 * current distance, and addPoint commits it, appends a fresh pending point and resets the
 * distance. In area mode addPoint also rebuilds a closed path through the points, which onDraw
 * fills. onDraw shifts all drawing so the newest point stays within the margin.
 */
package app.ralsarix.view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.ralsarix.R;
import app.ralsarix.model.MeasureType;

public final class PolygonView extends View {
   public final Paint strokePaint;
   public final Paint areaPaint;
   public final Paint pointPaint;
   /**
    * Position of the last committed point; setValue and addPoint measure each leg from here.
    */
   public float currentX;
   public float baseLength;
   public float currentY;
   public final Paint scalePaint;
   public final Paint textPaint;
   /**
    * Inset in pixels, used for the scale bar position, the keep-in-view bounds in onDraw and the
    * baseLength derivation.
    */
   public final int margin = 50;
   public MeasureType measureType;
   public final Path path;
   /**
    * Holds PointF objects whose last entry is the pending end point; onSizeChanged seeds it, and
    * addPoint needs it non-empty.
    */
   public final ArrayList points;
   /**
    * One unit of distance spans baseLength / (factor * projectionScale) pixels.
    */
   public final float factor = 6.0F;
   public float distance;
   public float value;
   public float projectionScale;
   public final PointF origin;

   public PolygonView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.measureType = MeasureType.DISTANCE_POLYGON;
      this.points = new ArrayList();
      this.path = new Path();
      this.projectionScale = 1.0F;
      this.origin = new PointF(0.0F, 0.0F);
      this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.strokePaint.setStyle(Style.STROKE);
      this.strokePaint.setStrokeWidth(10.0F);
      this.strokePaint.setColor(Color.WHITE);
      this.strokePaint.setAntiAlias(true);
      this.strokePaint.setDither(true);
      this.strokePaint.setStrokeCap(Cap.ROUND);
      this.strokePaint.setStrokeJoin(Join.ROUND);
      this.pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.pointPaint.setStyle(Style.FILL);
      this.pointPaint.setColor(context.getColor(R.color.accent));
      this.areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.areaPaint.setStyle(Style.FILL);
      this.areaPaint.setColor(context.getColor(R.color.overlay_fill));
      this.scalePaint = new Paint();
      this.scalePaint.setStyle(Style.STROKE);
      this.scalePaint.setStrokeWidth(8.0F);
      this.scalePaint.setColor(context.getColor(R.color.accent));
      this.scalePaint.setAntiAlias(true);
      this.scalePaint.setDither(true);
      this.scalePaint.setStrokeCap(Cap.ROUND);
      this.scalePaint.setStrokeJoin(Join.ROUND);
      this.scalePaint.setAlpha(200);
      this.textPaint = new Paint();
      this.textPaint.setColor(context.getColor(R.color.accent));
      this.textPaint.setAntiAlias(true);
      this.textPaint.setTextSize(25.0F);
      this.textPaint.setTextAlign(Align.LEFT);
      this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
      this.textPaint.setAlpha(200);
   }

   public final void setMeasureType(MeasureType measureType) {
      this.measureType = measureType;
   }

   public final float getValue() {
      return this.value;
   }

   public final void setValue(float value) {
      // A zero angle is ignored entirely, so value keeps its old number and the pending point is
      // not moved or redrawn.
      if (value == 0.0F) {
         return;
      } else {
         // Move the pending end point along the new angle without committing it.
         double angle = (double)value;
         // The angle is in radians, measured from straight up. sin gives the horizontal part and
         // cos the vertical part, which is subtracted below because screen y grows downward; an
         // angle of pi/2 moves the point to the right.
         float dx = (float)Math.sin(angle);
         float dy = (float)Math.cos(angle);
         // With width 1080, baseLength is 441, so distance 6 at projectionScale 1 gives 441 * 6 /
         // 6 = 441 px.
         float length = this.baseLength * this.distance / (this.factor * this.projectionScale);
         dx *= length;
         dy = length * dy;
         if (!Float.isNaN(dx) && !Float.isNaN(dy)) {
            ArrayList points = this.points;
            if (!points.isEmpty()) {
               PointF last = (PointF)CollectionsKt.last(points);
               last.x = this.currentX + dx;
               last.y = this.currentY - dy;
            }
         }

         this.value = value;
         this.invalidate();
      }
   }

   public final void setProjectionScale(float projectionScale) {
      this.projectionScale = projectionScale;
   }

   public final MeasureType getMeasureType() {
      return this.measureType;
   }

   public final float getDistance() {
      return this.distance;
   }

   public final void setDistance(float distance) {
      this.distance = distance;
   }

   public final float getProjectionScale() {
      return this.projectionScale;
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.origin.set((float)w / (float)2, (float)h / (float)2);
      // baseLength is 90% of the span from the centre to the left margin; width 1080 gives (540 -
      // 50) * 9 / 10 = 441.
      this.baseLength = (this.origin.x - (float)this.margin) * 9.0F / 10.0F;
      this.currentX = this.origin.x;
      this.currentY = this.origin.y;
      // Resizing discards every point and restarts at the centre, with one committed point and the
      // pending point both at the origin.
      this.points.clear();
      ArrayList points = this.points;
      points.add(new PointF(this.origin.x, this.origin.y));
      points.add(new PointF(this.origin.x, this.origin.y));
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Context context = this.getContext();
      canvas.drawColor(context.getColor(R.color.overlay_panel));
      float scaleX = (float)2 * (float)this.margin;
      float scaleY = (float)this.getHeight() - (float)10 * (float)this.margin;
      float length = this.baseLength;
      float scale = this.projectionScale;
      // projectionScale cancels out, so the bar is baseLength / factor pixels long (73.5 px for
      // baseLength 441), the length a distance equal to projectionScale spans, which matches the
      // label.
      float scaleLength = length * scale / (this.factor * scale);
      // The label truncates the scale to an integer, so 2.5 shows as 2.
      String scaleText = String.valueOf((int)this.projectionScale);
      canvas.drawText(scaleText + " " + context.getString(R.string.unit_meters), scaleX, scaleY - (float)20, this.textPaint);
      canvas.drawLine(scaleX, scaleY, scaleLength + scaleX, scaleY, this.scalePaint);
      ArrayList points = this.points;
      float lastX;
      // With a single point there is no pending end, so the committed position is used.
      if (points.size() > 1) {
         lastX = ((PointF)CollectionsKt.last(points)).x;
      } else {
         lastX = this.currentX;
      }

      float lastY;
      if (points.size() > 1) {
         lastY = ((PointF)CollectionsKt.last(points)).y;
      } else {
         lastY = this.currentY;
      }

      // Shift the drawing so the latest point stays inside the view.
      float shiftRight = -Math.max(lastX - ((float)this.getWidth() - (float)this.margin), 0.0F);
      float shiftLeft = -Float.min(0.0F, lastX - (float)this.margin);
      float shiftTop = -Float.min(0.0F, lastY - (float)this.margin);
      float shiftBottom = -Math.max(lastY - ((float)this.getHeight() - (float)this.margin), 0.0F);
      int index = 0;

      // Each pass draws the leg from point i to i + 1 and a dot at its start; the final point gets
      // its dot after the loop.
      for(int end = points.size() - 1; index < end; ++index) {
         PointF start = (PointF)points.get(index);
         PointF next = (PointF)points.get(index + 1);
         canvas.drawLine(start.x + shiftLeft + shiftRight, start.y + shiftTop + shiftBottom, next.x + shiftLeft + shiftRight, next.y + shiftTop + shiftBottom, this.strokePaint);
         canvas.drawCircle(start.x + shiftLeft + shiftRight, start.y + shiftTop + shiftBottom, 10.0F, this.pointPaint);
      }

      PointF last;
      if (points.size() > 0) {
         last = (PointF)CollectionsKt.last(points);
      } else {
         last = null;
      }

      if (last != null) {
         canvas.drawCircle(last.x + shiftLeft + shiftRight, last.y + shiftTop + shiftBottom, 10.0F, this.pointPaint);
      }

      // path is only rebuilt in addPoint, so the fill shows the points as of the last commit, not
      // a pending move from setValue.
      if (this.measureType == MeasureType.AREA_POLYGON) {
         // The fill takes the same shift as the outline above.
         canvas.save();
         canvas.translate(shiftLeft + shiftRight, shiftTop + shiftBottom);
         canvas.drawPath(this.path, this.areaPaint);
         canvas.restore();
      }

   }

   public final void addPoint() {
      // Same angle and length rule as setValue; here dy first holds the length and then its
      // vertical part.
      double angle = (double)this.value;
      float dx = (float)Math.sin(angle);
      float cos = (float)Math.cos(angle);
      float dy = this.baseLength * this.distance / (this.factor * this.projectionScale);
      dx *= dy;
      dy *= cos;
      // If either part is NaN the position stays as it was, but the distance is still reset below.
      if (!Float.isNaN(dx) && !Float.isNaN(dy)) {
         this.currentX = this.currentX + dx;
         this.currentY = this.currentY - dy;
         ArrayList points = this.points;
         // Fixes the pending point at the new position and then appends a new pending point on top
         // of it. CollectionsKt.last throws on an empty list, so this relies on onSizeChanged
         // having run.
         PointF last = (PointF)CollectionsKt.last(points);
         last.x = this.currentX;
         last.y = this.currentY;
         points.add(new PointF(this.currentX, this.currentY));
      }

      // Each new leg starts at zero length until setDistance is called again.
      this.distance = 0.0F;
      if (this.measureType == MeasureType.AREA_POLYGON) {
         this.path.reset();
         Path path = this.path;
         // The outline starts at the origin, which repeats the first point, then follows every
         // point including the just-appended pending one. close joins the last point back to the
         // origin.
         path.moveTo(this.origin.x, this.origin.y);
         Iterator iterator = this.points.iterator();

         while(iterator.hasNext()) {
            PointF point = (PointF)iterator.next();
            this.path.lineTo(point.x, point.y);
         }

         this.path.close();
      }

   }
}
