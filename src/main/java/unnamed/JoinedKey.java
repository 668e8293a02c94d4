/*
 * A value key joining an Integer with any object. left must not be null, since equals and hashCode
 * call methods on it.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof JoinedKey
                    && this.left.equals(((JoinedKey) other).left)
                    && Objects2.areEqual(this.right, ((JoinedKey) other).right);
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.left.hashCode();
        Object value = this.right;

        int rightHash;
        // Enums hash by ordinal rather than Enum.hashCode, which is identity-based, so the hash is
        // the same on every run. Example: left 3 with an ordinal-2 constant gives 3 * 31 + 2 = 95.
        if (value instanceof Enum) {
            rightHash = ((Enum) value).ordinal();
        } else {
            rightHash = value != null ? value.hashCode() : 0;
        }

        return hash * 31 + rightHash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
