// Stand-in for Compose UI geometry's Size, boxed: width's float bits high, height's low.
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalPacked(long a, long b) {
        return a == b;
    }

    public static boolean equalsPacked(long size, PackedSize boxed) {
        return boxed != null && boxed.packedValue == size;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PackedSize && ((PackedSize) obj).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        if (this.packedValue == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + PointerOrigin.oneDecimal(PointerOrigin.x(this.packedValue)) + ", " + PointerOrigin.oneDecimal(PointerOrigin.y(this.packedValue)) + ")";
    }
}
