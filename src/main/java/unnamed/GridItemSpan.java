/*
 * Wraps one packed long as a value type: two spans are equal exactly when their packed longs
 * match, and the hash is Long.hashCode of that long.
 */
package unnamed;

public final class GridItemSpan {


    public final long packedValue;


    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public boolean equals(Object obj) {
        return (obj instanceof GridItemSpan) && this.packedValue == ((GridItemSpan) obj).packedValue;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public String toString() {
        return Utils.concatLong("GridItemSpan(packedValue=", this.packedValue, ")");
    }
}
