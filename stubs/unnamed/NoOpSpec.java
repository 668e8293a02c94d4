// Stands in for Compose animation's snap(): a finite spec that jumps to the target with no animation.
package unnamed;

public final class NoOpSpec implements SpecResult {
    public static final NoOpSpec INSTANCE = new NoOpSpec();

    private NoOpSpec() {
    }
}
