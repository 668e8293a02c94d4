package unnamed;

import android.view.View;

public interface InsetsListener {
   /**
    * Receives the view and its incoming insets and returns a jp4 as the result.
    */
   jp4 onApplyWindowInsets(View view, jp4 insets);
}
