/*
 * Pairs a non-blank name with a KeyType codec. Two keys are equal only when both the name and the
 * codec are equal, and the hash combines the same two fields, so equal keys always hash alike.
 */
package unnamed;

public final class AttributeKey {

    public final String name;

    public final KeyType codec;

    public AttributeKey(String name, KeyType codec) {
        super();
        this.name = name;
        this.codec = codec;
        // The check runs after both fields are set; a name that is empty or only whitespace is
        // rejected through ErrorReporter.fail.
        if (kotlin.text.StringsKt.isBlank(name)) {
            ErrorReporter.fail("Name can't be blank");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof AttributeKey)) {
            return false;
        } else {
            AttributeKey other = (AttributeKey) that;
            String ownName = this.name;
            String otherName = other.name;
            return ownName.equals(otherName) && this.codec.equals(other.codec);
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        // For example, a name hash of 10 and a codec hash of 5 give 315.
        return 31 * nameHash + this.codec.hashCode();
    }

    @Override
    public final String toString() {
        return "AttributeKey: ".concat(this.name);
    }
}
