// Stands in for Compose's lazy-layout prefetch modifier element; the stand-in only records it.
package unnamed;

public final class PrefetchModifier extends ModifierRecord {
    public PrefetchModifier(PrefetchTarget target) {
        super("prefetch", target);
    }
}
