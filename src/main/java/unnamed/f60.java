package unnamed;

/** The panel's slide offset: the full height, so it slides in from (and out to) just below its place. */
public final class f60 implements y51 {
    public final int variant;

    public f60(int variant) {
        this.variant = variant;
    }

    @Override
    public Object i(Object fullHeight) {
        return fullHeight;
    }
}
