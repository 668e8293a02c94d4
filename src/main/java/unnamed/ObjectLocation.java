/*
 * Immutable value pairing an int group with an optional Integer data offset; equals, hashCode and
 * toString all cover both fields.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation op = (ObjectLocation) obj;
        return this.group == op.group && CollectionUtils2.areEqual(this.dataOffset, op.dataOffset);
    }

    public final int hashCode() {
        int groupHash = Integer.hashCode(this.group) * 31;
        Integer offset = this.dataOffset;
        // A null offset adds 0: group 2 with offset 5 hashes to 2 * 31 + 5 = 67, and group 2 with
        // a null offset hashes to 62.
        return groupHash + (offset == null ? 0 : offset.hashCode());
    }

    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
