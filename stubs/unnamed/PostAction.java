// Stands in for Compose UI's owner actions posted after the show-layout-bounds setting changed (kinds 2 and 3); the
// stand-in draws no pixels, so a changed flag leaves no drawing to redo.
package unnamed;

public final class PostAction implements Runnable {
    public final CoordinateMapper owner;
    public final int kind;

    public PostAction(CoordinateMapper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 2: the flag was already set and changed, so the tree would be drawn again (nothing is drawn here).
        // Kind 3: the flag is read again on the owner's own thread first.
        if (kind == 3) {
            owner.setShowLayoutBounds(ContextMerger.debugShowLayoutBounds());
        }
    }
}
