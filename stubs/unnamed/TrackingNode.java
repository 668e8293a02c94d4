// Stands in for the press-tracking node a clickable delegates to once tracking is on; it keeps the clickable it serves.
package unnamed;

public final class TrackingNode extends ModifierNode2 {
    public final ClickableNodeBase owner;

    public TrackingNode(ClickableNodeBase owner) {
        this.owner = owner;
    }
}
