// Stands in for something that attaches itself to a view.
package unnamed;

import android.view.View;

public interface ViewAttacher {
    void attach(View view);
}
