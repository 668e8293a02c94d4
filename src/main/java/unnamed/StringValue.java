/*
 * Wraps a string with value equality: two instances are equal when their strings are equal, and
 * hashCode follows the string's.
 */
package unnamed;

/** A text property of an analytics event. */
public final class StringValue implements CountValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StringValue && value.equals(((StringValue) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Str(value=" + value + ")";
    }
}
