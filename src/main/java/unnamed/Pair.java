/*
 * Immutable two-value holder with value equality. equals compares first and then second with
 * KotlinIntrinsicsHelpers.h. hashCode combines them as 31 * hash(first) + hash(second), counting
 * null as 0, and toString prints "(first, second)".
 */
package unnamed;

import java.io.Serializable;

public class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair other2 = (Pair)other;
        if (!KotlinIntrinsicsHelpers.h(this.first, other2.first)) {
            return false;
        }
        result = KotlinIntrinsicsHelpers.h(this.second, other2.second);
        if (!result) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int firstHash = first == null ? 0 : first.hashCode();
        Object second = this.second;
        int secondHash = second == null ? 0 : second.hashCode();
        // Example: hashes 2 and 5 give 2 * 31 + 5 = 67. A large hash overflows int silently.
        return firstHash * 0x1F + secondHash;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
