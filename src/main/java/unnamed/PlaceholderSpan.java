/*
 * Replacement span that takes up no width and paints nothing, recording the paint's font metrics
 * when it is measured. getSize sets laidOut and fontMetrics, which requireLaidOut and
 * getFontMetrics check later.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
   public Paint.FontMetricsInt fontMetrics;
   public boolean laidOut;

   public final int requireLaidOut() {
      if (!this.laidOut) {
         Logger3.illegalState("PlaceholderSpan is not laid out yet.");
      }

      return 0;
   }

   public final Paint.FontMetricsInt getFontMetrics() {
      Paint.FontMetricsInt metrics = this.fontMetrics;
      if (metrics != null) {
         return metrics;
      } else {
         // Reached when getSize has not run yet; throwUninitialized reports the unset fontMetrics.
         Objects2.throwUninitialized("fontMetrics");
         throw null;
      }
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      this.laidOut = true;
      paint.getTextSize();
      this.fontMetrics = paint.getFontMetricsInt();
      // The line height, descent minus ascent, must be positive; equal or inverted metrics are
      // reported through Logger3.illegalArgument.
      if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
         Logger3.illegalArgument("Invalid fontMetrics: line height can not be negative.");
      }

      // The reported width is 0, returned after checking that layout happened.
      return this.requireLaidOut();
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
   }
}
