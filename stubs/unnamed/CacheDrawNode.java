// Stand-in for Compose UI's CacheDrawModifierNode: its block builds the draw step in a DrawCacheScope. The stand-in runs no draw pass, so here nothing builds or keeps one.
package unnamed;

public final class CacheDrawNode extends ModifierNode2 {
    public final UnaryFunction block;

    public CacheDrawNode(UnaryFunction block) {
        this.block = block;
    }

    /** invalidateDrawCache: no draw step is kept here, so there is none to drop. */
    public final void Z0() {
    }
}
