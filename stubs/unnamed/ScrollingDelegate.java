// Stands in for Compose foundation's scrollable node that a scrolling container delegates to: the stand-in scrolls
// no layout, so it keeps the container's parameters as the container hands them on.
package unnamed;

public final class ScrollingDelegate extends ModifierNode2 {
    public PlacementEffect effect;
    public AlignmentSpec alignment;
    public DensityConfig density;
    public ScrollAnchor anchor;
    public Orientation2 orientation;
    public ScrollTarget target;
    public boolean enabled;
    public boolean reverse;

    public ScrollingDelegate(PlacementEffect effect, AlignmentSpec alignment, DensityConfig density, ScrollAnchor anchor, Orientation2 orientation, ScrollTarget target, boolean enabled, boolean reverse) {
        update(effect, alignment, density, anchor, orientation, target, enabled, reverse);
    }

    public void update(PlacementEffect effect, AlignmentSpec alignment, DensityConfig density, ScrollAnchor anchor, Orientation2 orientation, ScrollTarget target, boolean enabled, boolean reverse) {
        this.effect = effect;
        this.alignment = alignment;
        this.density = density;
        this.anchor = anchor;
        this.orientation = orientation;
        this.target = target;
        this.enabled = enabled;
        this.reverse = reverse;
    }
}
