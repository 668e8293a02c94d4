// Stands in for a size source that waits on a view's layout: the view it watches.
package unnamed;

import android.view.View;

public class ViewSizeSource {
    public final View view;

    public ViewSizeSource(View view) {
        this.view = view;
    }
}
