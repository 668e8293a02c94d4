// Stand-in for Compose UI's CacheDrawModifierNode: builds its draw step with its block in a DrawCacheScope and keeps it until invalidated. The stand-in runs no draw pass, so here nothing builds it.
package unnamed;

public final class CacheDrawNode extends ModifierNode2 {
    public final UnaryFunction block;
    public DrawCacheScope cache;

    public CacheDrawNode(UnaryFunction block) {
        this.block = block;
    }

    /** invalidateDrawCache: drops the built draw step, so the next draw builds it again. */
    public final void Z0() {
        this.cache = null;
    }
}
