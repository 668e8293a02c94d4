package unnamed;

/**
 * How strongly the timeline hero dims its cover: the scrim colour and curve, the alpha that keeps
 * the hero text readable, and the alpha of the buttons' backdrop.
 */
public final class HeroMetrics {
    public final long color;
    public final ScrimSpec stop;
    public final float solidAlpha;
    public final float backdropAlpha;

    public HeroMetrics(long color, ScrimSpec stop, float solidAlpha, float backdropAlpha) {
        this.color = color;
        this.stop = stop;
        this.solidAlpha = solidAlpha;
        this.backdropAlpha = backdropAlpha;
    }
}
