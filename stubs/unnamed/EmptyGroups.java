// Stands in for androidx.collection's open-addressing table sizing: the shared empty control group and capacity rules.
package unnamed;

public final class EmptyGroups {
    /** One group for a table with no slots: the sentinel byte 0xFF at index 0, every other byte empty (0x80). */
    public static final long[] EMPTY_CONTROL = {0x80808080808080FFL, 0x8080808080808080L};
    public static final long[] EMPTY = EMPTY_CONTROL;
    public static final long[] EMPTY_METADATA = EMPTY_CONTROL;
    /** The shared empty scatter map; nothing may be put into it. */
    public static final LifecycleFilter EMPTY_MAP = new LifecycleFilter(0);

    private EmptyGroups() {
    }

    /** The largest table size, one below a power of two, that holds n slots: 5 gives 7, 8 gives 15. */
    public static int roundCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    public static int normalize(int n) {
        return roundCapacity(n);
    }

    /** How many elements a table with this mask takes before it grows (seven eighths; 6 of 7). */
    public static int loadLimit(int mask) {
        return mask == 7 ? 6 : mask - mask / 8;
    }

    /** The slot count whose load limit reaches size elements. */
    public static int capacityForSize(int size) {
        return size == 7 ? 8 : size + (size - 1) / 7;
    }

    public static int capacityFor(int size) {
        return capacityForSize(size);
    }
}
