// Stands in for Compose foundation's fillMaxSize element: recorded on the chain like the other size elements.
package unnamed;

public final class FillModifier extends ModifierRecord implements Spacing, SpacingValues {
    public FillModifier(float fraction) {
        super("fillMaxSize", fraction);
    }
}
