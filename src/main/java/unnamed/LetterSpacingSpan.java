/*
 * Applies a fixed letter spacing to spanned text by converting it into the em units that
 * Paint.setLetterSpacing takes. It does this for both drawing and measuring, so the two agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float spacing;

   public LetterSpacingSpan(float spacing) {
      super();
      this.spacing = spacing;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      float textSize = paint.getTextSize();
      float scaledSize = paint.getTextScaleX() * textSize;
      // Spacing is divided by the scaled text size, so 2 at size 20 and scale 1 gives 0.1 em. A
      // zero size leaves the paint unchanged instead of dividing by zero.
      if (scaledSize == 0.0F) {
         return;
      }
      paint.setLetterSpacing(this.spacing / scaledSize);
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      float textSize = paint.getTextSize();
      float scaledSize = paint.getTextScaleX() * textSize;
      if (scaledSize == 0.0F) {
         return;
      }
      paint.setLetterSpacing(this.spacing / scaledSize);
   }
}
