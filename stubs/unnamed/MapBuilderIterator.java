// Stands in for the persistent collections' map builder iterator: the builder, the path of trie cursors down to the
// current entry, whether one is left, and the builder's change count it expects; resetPath walks the trie again.
package unnamed;

public abstract class MapBuilderIterator {
    public final MapBuilder builder;
    public final TrieNodeCursor[] path;
    public int pathIndex;
    public boolean hasNextElement;
    public int expectedModCount;

    public MapBuilderIterator(MapBuilder builder, TrieNodeCursor[] path) {
        this.builder = builder;
        this.path = path;
        this.expectedModCount = builder.modCount;
    }

    /** Points the path at key again, from node down, starting at pathIndex. */
    public abstract void resetPath(int keyHash, Object node, Object key, int pathIndex);
}
