package unnamed;

import android.view.View;

public final class ViewHelper {
    /**
     * Single shared instance. handleView only forwards to ViewSupport.process.
     */
    public static final ViewHelper Instance = new ViewHelper();

    public final void handleView(View view) {
        ViewSupport.process(view);
    }

    /** Marks the view important for content capture (API 30+ callers). */
    public static void enableContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
