// Stands in for the traverse key by which a press finds the nearest SpecNode above it.
package unnamed;

public final class SpecNodeKey {
    public static final SpecNodeKey KEY = new SpecNodeKey();

    private SpecNodeKey() {
    }
}
