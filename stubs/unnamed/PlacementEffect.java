// Stands in for Compose foundation's OverscrollEffect as a scrolling container uses it: the node that draws it.
package unnamed;

public class PlacementEffect {
    public final EffectNode node;

    public PlacementEffect(EffectNode node) {
        this.node = node;
    }
}
