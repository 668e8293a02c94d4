// Stands in for kotlin.time's Duration internals: a raw duration keeps its unit in the lowest bit, so values shift by one.
package unnamed;

public final class DurationConstants {
    public static final int SHIFT = 1;

    private DurationConstants() {
    }
}
