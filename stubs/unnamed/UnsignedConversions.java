// Stand-in for Kotlin's ULong.toDouble.
package unnamed;

public final class UnsignedConversions {
    private UnsignedConversions() {
    }

    // The long read as unsigned: the top 53 bits and the low 11 added back.
    public static double toDouble(long value) {
        return (double) (value >>> 11) * 2048.0 + (value & 2047L);
    }
}
