// Stands in for the persistent collections' hash map builder: its trie root and change count; put and containsKey
// are the trie's own.
package unnamed;

public abstract class MapBuilder {
    public Object root;
    public int modCount;

    public abstract boolean containsKey(Object key);

    public abstract Object put(Object key, Object value);
}
