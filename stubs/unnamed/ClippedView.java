// Stands in for Compose UI's ViewLayer as its outline provider sees it: the layer's outline and its offset.
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

public class ClippedView extends View {
    public Outline outline;
    public float dx;
    public float dy;

    public ClippedView(Context context) {
        super(context);
    }
}
