// Stand-in for androidx.collection's scatter-map sizing helpers and shared empty metadata, as FlatHashTable calls them.
package unnamed;

public final class ScatterMapSizing {
    // The metadata of a table with no slots: the end sentinel, then empty bytes.
    public static final long[] a = {0x80808080808080FFL, -1L};

    private ScatterMapSizing() {
    }

    // How many entries a capacity holds before the table grows: seven eighths, and 6 of 7.
    public static int a(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    // The next capacity when the table grows.
    public static int b(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    // The capacity rounded up to a power of two less one.
    public static int c(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    // The capacity that holds the given number of entries under the load factor of a(int).
    public static int d(int entries) {
        return entries == 7 ? 8 : entries + (entries - 1) / 7;
    }
}
