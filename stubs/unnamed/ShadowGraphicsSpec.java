// Stand-in for Compose UI's shadow layer element (Modifier.shadow): the values it writes into a GraphicsLayerState.
package unnamed;

public final class ShadowGraphicsSpec {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsSpec(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
