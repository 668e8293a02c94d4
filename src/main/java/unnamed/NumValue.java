/*
 * Wraps a long as a Describable whose string form is the plain decimal number. Two instances are
 * equal exactly when their longs match.
 */
package unnamed;

public final class NumValue implements Describable {

    public final long value;

    public NumValue(long value) {
        this.value = value;
    }

    @Override
    public final String asString() {
        // asString gives the bare digits, for example "-7", while toString below adds a labelled
        // wrapper.
        return String.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NumValue)) return false;
        NumValue num = (NumValue) o;
        return this.value == num.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return Utils.concatLong("Num(value=", value, ")");
    }
}
