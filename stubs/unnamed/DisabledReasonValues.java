// Stands in for Kotlin's EnumEntries (an enum's constants as a read-only list) under the app's name.
package unnamed;

import java.util.AbstractList;

public final class DisabledReasonValues extends AbstractList<Object> {
    public final Object[] entries;

    public DisabledReasonValues(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
