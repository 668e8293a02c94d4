// Stands in for androidx.core's view shims: marks a view as important for content capture.
package unnamed;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {}

    public static void process(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
