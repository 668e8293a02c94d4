/*
 * Chromaticity pair with value equality that converts to a three-component vector.
 */
package unnamed;

public final class WhitePoint {
   public final float x;
   public final float y;

   public WhitePoint(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public final float[] toXyz() {
      float x = this.x;
      float y = this.y;
      // Scales so the middle component is 1. For example, x 0.3 and y 0.5 give 0.6, 1 and 0.4.
      return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if ( !(other instanceof WhitePoint)) {
         return false;
      } else {
         WhitePoint point = (WhitePoint)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
         // Float.hashCode.
         if (Float.compare(this.x, point.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, point.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
   }
}
