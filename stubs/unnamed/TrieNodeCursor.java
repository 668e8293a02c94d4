// Stands in for the persistent collections' trie node iterator: the node's buffer (keys and values) and the position in it.
package unnamed;

public class TrieNodeCursor {
    public Object[] buffer;
    public int index;
}
