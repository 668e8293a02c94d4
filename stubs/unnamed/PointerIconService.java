// Stands in for Compose UI's pointer icon service: shows a pointer icon over the host view.
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public final class PointerIconService {
    public static final PointerIconService INSTANCE = new PointerIconService();

    private PointerIconService() {
    }

    /** Android's system icon of the icon's type (the default arrow for any other icon) over the view. */
    public void setPointerIcon(View host, PointerIconBase icon) {
        int type = icon instanceof PointerIconType ? ((PointerIconType) icon).type : PointerIcon.TYPE_DEFAULT;
        host.setPointerIcon(PointerIcon.getSystemIcon(host.getContext(), type));
    }
}
