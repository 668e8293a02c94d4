// Stands in for Compose animation's visibility thresholds: Rect.VisibilityThreshold, half a pixel on each edge.
package unnamed;

public final class VisibilityThresholds {
    private VisibilityThresholds() {
    }

    public static final FloatRect rect = new FloatRect(0.5f, 0.5f, 0.5f, 0.5f);
}
