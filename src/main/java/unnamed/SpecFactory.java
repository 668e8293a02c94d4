/*
 * Acts as both a value provider and a bounds transform selected by kind; provideValue returns null
 * for every kind, and createSpec builds a spec only for kind 0.
 */
package unnamed;

public final class SpecFactory implements ValueProvider, BoundsTransform {
    public final int kind;

    public SpecFactory(int kind) {
        super();
        this.kind = kind;
    }

    /** Kinds 5 and 6 are the defaults of AnimationSpecs' two composition locals, which start empty. */
    @Override
    public final Object provideValue() {
        return null;
    }

    @Override
    public final SpecResult createSpec(TextRect textRect, TextRect textRect2) {
        switch(kind) {
            case 0: {
                // Builds the spec from two zero values and the default state colors.
                return ChannelFactory.build(0.0f, 0.0f, StateColorDefaults.defaultColors, 3);
            }
            default: {
                // Every other kind, 5 and 6 included, gets the shared NoOpSpec.
                return NoOpSpec.INSTANCE;
            }
        }
    }
}
