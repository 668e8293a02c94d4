// Stands in for the composable that shows an Android Drawable (TimelineComposable case 15; the name EmptyValue there is another thing): an image node for the drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableHost {
    public void showDrawable(Drawable drawable, UiComposer composer, int changed) {
        ComposeUtils2.renderIcon(drawable, null, 0L, 0f, composer, 0, 0);
    }
}
