package unnamed;

import wiki.zyue.timeline.R;
import android.view.View;

public final class AppComposeUtils {
    /** Makes the URL builder target the same URL as another one. */
    public static void copyFrom(SegmentTree target, SegmentTree source) {
        target.takeFrom(source);
    }

    /** The lifecycle owner tagged on view or on its nearest parent that has one, or null. */
    public static Object findLifecycleOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
