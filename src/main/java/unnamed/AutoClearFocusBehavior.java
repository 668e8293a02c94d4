/*
 * Immutable holder of one int whose equality, hash code and text form all derive from that value
 * alone, so instances with equal values are interchangeable.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof AutoClearFocusBehavior)) return false;
        int otherValue = ((AutoClearFocusBehavior) o).value;
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.surround(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
