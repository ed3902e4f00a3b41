/*
 * Draws a vertical ruler whose ticks scroll so that the reading at the vertical centre, marked by
 * a triangle on the right edge, equals the set value. setUnit picks the ticks per labelled mark,
 * the tick spacing in pixels and the ticks per value unit. setValue turns the value into a tick
 * count (offset), which onDraw lays out from the top, labelling every major tick with its major
 * index. setUnit does not recompute offset, so setValue must follow a unit change. onSizeChanged
 * sets the size, centre and pointer shape that drawing depends on.
 */
package app.ralsarix.view;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import kotlin.math.MathKt;

import app.ralsarix.R;
import app.ralsarix.model.DistanceUnit;

public final class TapeMeasure extends View {
   public final Paint linePaint;
   public float centerY;
   /**
    * Ticks from zero to the current value, derived in setValue; onDraw changes it only for the
    * duration of one draw.
    */
   public int offset;
   public float centerX;
   /**
    * When false, the tape stops at tick 0 instead of continuing into negative positions.
    */
   public boolean showNegative;
   public final Paint pointerFillPaint;
   public final Rect textBounds;
   public final Path pointerPath;
   public int height;
   public float value;
   public int width;
   public DistanceUnit unit;
   public final Path borderPath;
   public int pixelsPerTick;
   /**
    * Acts as ticks per unit of value: setValue multiplies it by the value to get offset.
    */
   public float pixelsPerUnit;
   public final Paint unitPaint;
   public final Paint textPaint;
   public final Path ticksPath;
   public final Paint gradientPaint;
   public int ticksPerMajor;

   public TapeMeasure(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.unit = DistanceUnit.CM;
      this.ticksPath = new Path();
      this.borderPath = new Path();
      this.pointerPath = new Path();
      this.pixelsPerTick = 10;
      this.ticksPerMajor = 10;
      this.pixelsPerUnit = 10.0F;
      this.linePaint = new Paint();
      this.linePaint.setColor(Color.WHITE);
      this.linePaint.setStyle(Style.STROKE);
      this.linePaint.setStrokeWidth(3.0F);
      this.textPaint = new Paint();
      this.textPaint.setColor(Color.WHITE);
      this.textPaint.setAntiAlias(true);
      this.textPaint.setTextSize(32.0F);
      this.unitPaint = new Paint();
      this.unitPaint.setColor(Color.WHITE);
      this.unitPaint.setAntiAlias(true);
      this.unitPaint.setTextSize(34.0F);
      this.unitPaint.setTextAlign(Align.RIGHT);
      this.gradientPaint = new Paint();
      this.pointerFillPaint = new Paint();
      this.pointerFillPaint.setColor(Color.WHITE);
      this.pointerFillPaint.setStyle(Style.FILL);
      this.textBounds = new Rect();
   }

   public final boolean getShowNegative() {
      return this.showNegative;
   }

   public final void setShowNegative(boolean showNegative) {
      this.showNegative = showNegative;
   }

   public final DistanceUnit getUnit() {
      return this.unit;
   }

   public final void setUnit(DistanceUnit value) {
      int majorTicks;
      // The ordinal cases follow the label order in onDraw, where 0 is m, 1 is cm and 2 is ft.
      switch(value.ordinal()) {
      case 0:
      case 1:
         majorTicks = 10;
         break;
      case 2:
         majorTicks = 12;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      this.ticksPerMajor = majorTicks;
      int tickSpacing;
      switch(value.ordinal()) {
      case 0:
         tickSpacing = 25;
         break;
      case 1:
      case 2:
         tickSpacing = 10;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      this.pixelsPerTick = tickSpacing;
      float unitScale = 10.0F;
      switch(value.ordinal()) {
      case 0:
      case 1:
         break;
      case 2:
         unitScale = 39.37008F;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      this.pixelsPerUnit = unitScale;
      this.unit = value;
   }

   public final float getValue() {
      return this.value;
   }

   public final void setValue(float value) {
      // Example: with unit cm, value 2.34 gives offset round(10 * 2.34) = 23 ticks, which lies
      // between the labels 2 and 3.
      this.offset = MathKt.roundToInt(this.pixelsPerUnit * value);
      this.value = value;
      this.invalidate();
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.width = w;
      this.height = h;
      this.centerX = (float)w / (float)2;
      this.centerY = (float)h / (float)2;
      this.gradientPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float)this.height, this.getContext().getColor(R.color.tape_gradient_start), this.getContext().getColor(R.color.screen_background_clear), Shader.TileMode.MIRROR));
      Path border = this.borderPath;
      border.reset();
      border.moveTo(0.0F, 0.0F);
      border.lineTo((float)this.width, 0.0F);
      border.lineTo((float)this.width, (float)this.height);
      border.lineTo(0.0F, (float)this.height);
      border.lineTo(0.0F, 0.0F);
      border.close();
      Path pointer = this.pointerPath;
      pointer.reset();
      // A triangle 30 px tall against the right edge, with its tip 15 px in at centerY, where the
      // tick for the current value falls.
      pointer.moveTo((float)this.width, this.centerY - (float)15);
      pointer.lineTo((float)this.width, this.centerY + (float)15);
      pointer.lineTo((float)this.width - (float)15, this.centerY);
      pointer.lineTo((float)this.width, this.centerY - (float)15);
      pointer.close();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Context context = this.getContext();
      canvas.drawColor(context.getColor(R.color.overlay_fill));
      // Move the first tick half a view height of ticks past the current offset.
      int previousOffset = this.offset;
      // Example: height 500 and 10 px per tick add 25, so offset 23 becomes 48. Tick 0 at y 0 then
      // reads 48, and tick 25 at y 250, the centre, reads 23.
      this.offset = MathKt.roundToInt((float)this.height / ((float)2 * (float)this.pixelsPerTick)) + previousOffset;
      Path ticks = this.ticksPath;
      ticks.reset();
      float tickY = 0.0F;
      int tick = 0;

      do {
         int position = this.offset - tick;
         // Java remainder and division truncate toward zero, so position -10 gives remainder 0 and
         // label -1; the abs below handles the negative remainders.
         int remainder = position % this.ticksPerMajor;
         int label = position / this.ticksPerMajor;
         ticks.moveTo(0.0F, tickY);
         float fullLength = this.centerX;
         int distanceToMajor = Math.abs(remainder);
         // Major ticks are full length, half-way ticks half, the rest a quarter.
         byte divisor;
         if (distanceToMajor == 0) {
            divisor = 1;
         } else if (distanceToMajor == this.ticksPerMajor / 2) {
            divisor = 2;
         } else {
            divisor = 4;
         }

         ticks.lineTo(fullLength / (float)divisor, tickY);
         ticks.close();
         if (remainder == 0) {
            Paint paint = this.textPaint;
            String text = String.valueOf(label);
            int length = text.length();
            Rect bounds = this.textBounds;
            paint.getTextBounds(text, 0, length, bounds);
            // exactCenterY is negative for text drawn above the baseline, so subtracting it
            // centres the label vertically on the tick line.
            canvas.drawText(String.valueOf(label), this.centerX + 10.0F, tickY - bounds.exactCenterY(), paint);
         }

         ++tick;
         tickY = (float)tick * (float)this.pixelsPerTick;
      } while (tickY < (float)this.height && (tick <= this.offset || this.showNegative));

      // The shift is for this draw only; the next draw starts again from the value-derived offset.
      this.offset = previousOffset;
      canvas.drawPath(ticks, this.linePaint);
      canvas.drawPath(this.pointerPath, this.pointerFillPaint);
      String unitLabel;
      switch(this.unit.ordinal()) {
      case 0:
         unitLabel = "m";
         break;
      case 1:
         unitLabel = "cm";
         break;
      case 2:
         unitLabel = "ft";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // unitPaint is right-aligned, so the label ends 4 px from the right and bottom edges.
      float labelX = (float)this.width - 4.0F;
      float labelY = (float)this.height - 4.0F;
      Paint paint = this.unitPaint;
      canvas.drawText(unitLabel, labelX, labelY, paint);
   }
}
