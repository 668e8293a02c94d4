/*
 * A map key made of a string and an extras map, equal to another key only when both parts are
 * equal.
 */
package unnamed;

import java.util.Map;

public final class ExtrasKey {
    public final String key;
    public final Map extras;

    public ExtrasKey(String s, Map extras) {
        this.key = s;
        // The stored map comes from TimelineUiUtils.immutableMapOf, and equals and hashCode read
        // that stored map, not the argument.
        this.extras = TimelineUiUtils.immutableMapOf(extras);
    }

    // A creation-extras key told apart by its kind alone (AppViewModelFactory's application key).
    public ExtrasKey(int kind) {
        this(String.valueOf(kind), java.util.Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtrasKey)) {
            return false;
        }
        ExtrasKey extrasKey = (ExtrasKey) obj;
        if (!Objects2.areEqual(this.key, extrasKey.key) || !Objects2.areEqual(this.extras, extrasKey.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For kind 5 the key is "5" with hash 53, and empty extras hash to 0 under the Map
        // contract, giving 53 * 31 = 1643.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
