package unnamed;

/** A contrast ratio that text drawn at contentAlpha must reach against the dimmed cover. */
public final class ContrastTarget {
    public final double ratio;
    public final float contentAlpha;

    public ContrastTarget(double ratio, float contentAlpha) {
        this.ratio = ratio;
        this.contentAlpha = contentAlpha;
    }
}
