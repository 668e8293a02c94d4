/*
 * Wraps one int autofill type as a value object: equality and hashCode use only that int, and
 * toString places it inside the class-name label through Utils.concat.
 */
package unnamed;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int i) {
        this.androidAutofillType = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AndroidContentDataType) && this.androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType;
    }

    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    public final String toString() {
        return Utils.concat(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
