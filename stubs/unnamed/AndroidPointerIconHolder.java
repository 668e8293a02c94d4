// Stands in for Compose UI's Android pointer-icon holder: the view whose pointer icon the hover modifiers set.
package unnamed;

import android.view.View;

public class AndroidPointerIconHolder implements PointerIconHolder {
    public final View host;

    public AndroidPointerIconHolder(View host) {
        this.host = host;
    }
}
