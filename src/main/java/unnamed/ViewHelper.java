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
}
