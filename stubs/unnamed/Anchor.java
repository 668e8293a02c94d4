// Stands in for a panel's drag state: the scroller that consumes a drag delta and the panel it moves.
package unnamed;

public final class Anchor {
    public final Scroller scroller;
    public final DrawerFactory panel;

    public Anchor(Scroller scroller, DrawerFactory panel) {
        this.scroller = scroller;
        this.panel = panel;
    }
}
