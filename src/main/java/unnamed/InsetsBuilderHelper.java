/*
 * Static helpers that set mandatory system-gesture insets and tappable-element insets on a
 * WindowInsets.Builder, an API available from level 29.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class InsetsBuilderHelper {
   public static void setMandatoryGestures(WindowInsets.Builder builder, Insets insets) {
      builder.setMandatorySystemGestureInsets(insets);
   }

   public static void setTappableElements(WindowInsets.Builder builder, Insets insets) {
      builder.setTappableElementInsets(insets);
   }
}
