/*
 * Immutable holder for a single long, returned unchanged by getPacked.
 */
package unnamed;

public final class PackedOffset {
    public final long value;

    public PackedOffset(long j) {
        this.value = j;
    }

    public long getPacked() {
        return value;
    }
}
