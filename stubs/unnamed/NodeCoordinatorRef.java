// Stands in for Compose UI's node coordinator under its short name: layout coordinates whose e1() is its lookahead
// delegate (null outside a lookahead scope).
package unnamed;

public interface NodeCoordinatorRef extends LayoutCoordsHandle {
    LookaheadDelegateBase e1();
}
