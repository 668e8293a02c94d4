// Stands in for Compose foundation's BoxWithConstraintsScope: the constraints the box was measured with (b is the
// same under its short name) and the density to read them with.
package unnamed;

public class ComposeScope {
    public final long constraints;
    public final long b;
    public final Density density;

    public ComposeScope(long constraints, Density density) {
        this.constraints = constraints;
        this.b = constraints;
        this.density = density;
    }

    /** BoxScope.align: the alignment is recorded on the chain. */
    public Modifier align(ChainableModifier modifier, Object alignment) {
        return ModifierRecord.then(modifier, "align", alignment);
    }
}
