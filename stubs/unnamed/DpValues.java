// Stand-in for Compose UI unit's Dp helpers under a second name; Dp holds them.
package unnamed;

public final class DpValues extends Dp {
    private DpValues() {
        super(0.0f);
    }
}
