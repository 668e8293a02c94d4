package unnamed;

/** The panel's slide offset: the full height, so it slides in from (and out to) just below its place. */
public final class PanelSlideOffset implements SingleArgLambda {
    public final int variant;

    public PanelSlideOffset(int variant) {
        this.variant = variant;
    }

    @Override
    public Object i(Object fullHeight) {
        return fullHeight;
    }
}
