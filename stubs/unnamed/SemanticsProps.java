// Stands in for Compose UI's semantics property setters (SemanticsPropertiesKt) under the app's name.
package unnamed;

import java.util.Collections;

public final class SemanticsProps {
    /** The handles of the delegated semantics properties, read by index beside each key; none holds state. */
    public static final KPropertyLike[] properties = new KPropertyLike[32];

    static {
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new KPropertyLike() {};
        }
    }

    private SemanticsProps() {
    }

    public static void setToggleState(PropertyReceiver receiver, ToggleStateValue state) {
        receiver.set(TranslationKeyConstants.TOGGLE_STATE, state);
    }

    public static void setShape(PropertyReceiver receiver, Shape shape) {
        receiver.set(TranslationKeyConstants.SHAPE, shape);
    }

    public static void setRole(PropertyReceiver receiver, int role) {
        receiver.set(TranslationKeyConstants.roleKey, Integer.valueOf(role));
    }

    /** contentDescription: kept as a one-element list, as Compose does. */
    public static void setDescription(PropertyReceiver receiver, String description) {
        receiver.set(TranslationKeyConstants.contentDescriptionKey, Collections.singletonList(description));
    }
}
