/*
 * Draws one horizontal line at the inset height, centred across the drawing width, in the given
 * color and stroke width. The line starts at width / (2 × number of colors) and ends the same
 * distance from the right edge; for example, width 400 px with 4 colors gives startX 50 and end
 * 350. Only the count of colors is used, never their values.
 */
package unnamed;

import java.util.List;

public final class GradientBrushDrawer implements SuspendFunction1 {
   public final float inset;
   public final List colors;
   public final long color;
   public final float strokeWidth;

   public GradientBrushDrawer(float inset, List colors, long color, float strokeWidth) {
      this.inset = inset;
      this.colors = colors;
      this.color = color;
      this.strokeWidth = strokeWidth;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawingScope scope = (DrawingScope)arg;
      float y = scope.toPx(this.inset);
      // getSize packs the width's float bits in the high 32 bits. With an empty colors list, this
      // float division by zero yields infinity rather than throwing.
      float startX = Float.intBitsToFloat((int)(scope.getSize() >> 32)) / (float)(this.colors.size() * 2);
      // x in the high 32 bits, y in the low 32 bits
      long start = (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
      // The mask keeps y's sign bit from spilling into the x half of the packed offset.
      long end = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32)) - startX) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
      float width = scope.toPx(this.strokeWidth);
      DrawingScope.drawLine(scope, this.color, start, end, width, null, 480);
      return UnitResult.INSTANCE;
   }
}
