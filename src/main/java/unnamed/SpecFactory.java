package unnamed;

public final class SpecFactory implements ValueProvider {
    public final int kind;

    public SpecFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final SpecResult createSpec(TextRect textRect, TextRect textRect2) {
        // Kind 0 builds a spec; every other kind returns NoOpSpec. Neither rectangle argument is
        // read.
        switch(kind) {
            case 0: {
                return ChannelFactory.build(0.0f, 0.0f, StateColorDefaults.defaultColors, 3);
            }
            default: {
                return NoOpSpec.INSTANCE;
            }
        }
    }
}
