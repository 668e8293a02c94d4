/*
 * Wraps a DisplayCutout, exposing its safe insets only on API level 30 and above, and bases
 * equality, hashing and the text form on the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutHolder {
   public final DisplayCutout cutout;

   public DisplayCutoutHolder(DisplayCutout cutout) {
      this.cutout = cutout;
   }

   public final RectSource getSafeInsets() {
      // Below SDK 30 the cutout is not queried and RectSource.NONE is returned.
      return Build.VERSION.SDK_INT >= 30 ? RectSource.from(DisplayCutoutApi.getCutoutInsets(this.cutout)) : RectSource.NONE;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && DisplayCutoutHolder.class == o.getClass()) {
         DisplayCutoutHolder that = (DisplayCutoutHolder)o;
         return this.cutout.equals(that.cutout);
      } else {
         return false;
      }
   }

   public int hashCode() {
      // A null cutout makes this method and equals throw NullPointerException.
      return this.cutout.hashCode();
   }

   public String toString() {
      return "DisplayCutoutCompat{" + this.cutout + "}";
   }
}
