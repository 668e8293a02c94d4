/*
 * Immutable record of a log kind with a byte count and an item count. equals compares kind with ==
 * and the two numbers by value. hashCode starts from the kind's hash times 31, mixes in bytes
 * through Utils.mixLong and adds the items hash, using the same three fields as equals.
 */
package unnamed;

public final class BundlePart {

    public final LogType kind;

    public final long bytes;

    public final int items;

    public BundlePart(LogType logType, long j, int i) {
        this.kind = logType;
        this.bytes = j;
        this.items = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BundlePart) {
                BundlePart part = (BundlePart) other;
                if (this.kind == part.kind && this.bytes == part.bytes && this.items == part.items) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Utils.mixLong(this.kind.hashCode() * 31, 31, this.bytes) + Integer.hashCode(this.items);
    }

    @Override
    public final String toString() {
        return "BundlePart(kind=" + this.kind + ", bytes=" + this.bytes + ", items=" + this.items + ")";
    }
}
