// Stand-in for Compose UI's graphics layer element (Modifier.graphicsLayer with fixed values): what it writes into a GraphicsLayerState.
package unnamed;

/**
 * Unlike Compose's GraphicsLayerElement, this stub keeps no translation or rotation values.
 */
public final class SimpleLayerSpec {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float shadowElevation;
    public final float cameraDistance;
    public final long transformOrigin;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;
    public final int compositingStrategy;
    public final LayerStrategy renderEffect;

    public SimpleLayerSpec(float scaleX, float scaleY, float alpha, float shadowElevation, float cameraDistance,
            long transformOrigin, Shape shape, boolean clip, long ambientColor, long spotColor, int compositingStrategy,
            LayerStrategy renderEffect) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.compositingStrategy = compositingStrategy;
        this.renderEffect = renderEffect;
    }
}
