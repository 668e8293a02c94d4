/*
 * Mutable parent data for a row or column child: a weight, whether it fills, and an optional
 * cross-axis alignment, compared by value over all three.
 */
package unnamed;

public final class RowColumnData {
    /**
     * Defaults are a weight of 0, fill on and no alignment.
     */
    public float weight = 0.0f;
    public boolean fill = true;
    public CrossAxisAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RowColumnData)) return false;
        final RowColumnData rowColumnParentData = (RowColumnData) other;
        // Float.compare makes NaN weights equal to each other and tells 0.0 from -0.0.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) return false;
        if (this.fill != rowColumnParentData.fill) return false;
        if (!CollectionUtils2.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        final int result = Utils.combineHashBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        int hashCode;
        if (this.crossAxisAlignment == null) {
            hashCode = 0;
        } else {
            // The alignment is hashed through its alignment field rather than the object's own
            // hashCode.
            hashCode = this.crossAxisAlignment.alignment.hashCode();
        }
        // The trailing factor stands for the always-null flow layout data
        return (result + hashCode) * 31;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
