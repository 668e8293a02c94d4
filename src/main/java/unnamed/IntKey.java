/*
 * Wraps one int as a key. Two keys are equal when their values match, and the hash is the value
 * times 31.
 */
package unnamed;

public final class IntKey extends KeyBase {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof IntKey) && ((IntKey) obj).value == this.value;
    }

    public final int hashCode() {
        return this.value * 31;
    }
}
