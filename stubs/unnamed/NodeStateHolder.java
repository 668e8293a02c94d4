// Stands in for Compose UI's LookaheadScopeImpl: the scope a lookahead subtree's content runs in, tied to the node that
// roots it (the stand-in lays nothing out, so the node stands where Compose keeps its coordinates).
package unnamed;

public final class NodeStateHolder {
    public UiNode root;
}
