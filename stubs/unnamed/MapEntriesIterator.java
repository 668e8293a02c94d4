// Stands in for the persistent collections' entries iterator over a map builder: base is the builder iterator it walks.
package unnamed;

public class MapEntriesIterator {
    public final Object base;

    public MapEntriesIterator(Object base) {
        this.base = base;
    }
}
