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

    /** The error for a map key that is not a primitive or enum value in the JSON format. */
    public static RuntimeException invalidKeyKind(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return new kotlinx.serialization.SerializationException("Value of type '" + descriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + descriptor.getKind() + "'.");
    }
}
