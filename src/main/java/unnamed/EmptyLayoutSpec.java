/*
 * A shared LayoutBase whose layout step wraps the node and placement scope in a PlacementAction
 * and places it under the scope's owner. The cursor, applier and item source are not used.
 */
package unnamed;

public final class EmptyLayoutSpec extends LayoutBase {

    public static final EmptyLayoutSpec EMPTY_SPEC = new EmptyLayoutSpec(0, 0, 3);

    @Override
    public final void layout(SliceCursor t, Applier applier, PlacementScope scope, LayoutNode node, ItemSource source) {
        LayoutNode owner = scope.owner;
        PlacementAction action = new PlacementAction(10, node, scope);
        scope.place(owner, action);
    }

    public EmptyLayoutSpec(int token, int tokenNeededLen, int direction) {
        super(token, tokenNeededLen, direction);
    }
}
