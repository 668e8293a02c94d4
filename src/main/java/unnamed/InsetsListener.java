package unnamed;

import android.view.View;

public interface InsetsListener {
   /**
    * Receives the view and its incoming insets and returns the insets to apply.
    */
   InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
