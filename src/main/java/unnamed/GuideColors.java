package unnamed;

/**
 * The guide card's own colors: the card's border (surface) and the active step's indicator
 * (highlight).
 */
public final class GuideColors {
    public final long surface;
    public final long highlight;

    public GuideColors(long surface, long highlight) {
        this.surface = surface;
        this.highlight = highlight;
    }
}
