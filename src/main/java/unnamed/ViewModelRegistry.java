/*
 * Keeps SerializableText values under string keys in a LinkedHashMap whose ordering depends on the
 * constructor's mode. clear empties the map and then clears each former value. toString gives a
 * key summary only in mode 0.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelRegistry implements ViewModelStoreRef {
    public final int mode;
    public final LinkedHashMap map;

    /**
     * Modes 1, 0 and any other value get an insertion-ordered map.
     */
    public ViewModelRegistry(int i) {
        mode = i;
        switch (i) {
            case 1:
                map = new LinkedHashMap<>();
                return;
            case 2:
                // access-ordered map
                map = new LinkedHashMap<>(0, 0.75F, true);
                return;
            default:
                map = new LinkedHashMap<>();
                return;
        }
    }

    public void clear() {
        LinkedHashMap linkedHashMap = this.map;
        // Copying first means each value's clear runs after the map is already empty, so nothing a
        // value does can disturb this iteration. Values are cast to MapBase, and another type
        // throws ClassCastException.
        Map snapshot = MapCopies.copyOf(linkedHashMap);
        linkedHashMap.clear();
        for (MapBase model : (Collection<MapBase>) snapshot.values()) {
            model.clear();
        }
    }

    public SerializableText put(SerializableText serializableText, String str) {
        // A null value throws NullPointerException. The result is the text previously stored under
        // that key, or null if there was none.
        serializableText.getClass();
        return (SerializableText) this.map.put(str, serializableText);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder();
                String simpleName = ClassReferences.of(ViewModelRegistry.class).simpleName();
                if (simpleName == null) {
                    simpleName = "ViewModelStore";
                }
                sb.append(simpleName);
                sb.append('@');
                // Example: a hash code of 255 prints as "ff". If the name lookup returns null,
                // this gives text like "ViewModelStore@ff(keys=[a, b])".
                int mainButtons = hashCode();
                EffectRunner.checkRadix(16);
                String string = Integer.toString(mainButtons, 16);
                string.getClass();
                sb.append(string);
                sb.append("(keys=");
                sb.append(CollectionJoiner.toSet((Iterable) this.map.keySet()));
                sb.append(')');
                return sb.toString();
            default:
                // Modes 1, 2 and any other nonzero value fall back to Object's toString.
                return super.toString();
        }
    }
}
