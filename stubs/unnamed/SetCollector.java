// Stands in for the Compose recomposer's snapshot-change observer: the set of state objects read, guarded by its lock.
package unnamed;

public class SetCollector {
    public final Object lock = new Object();
    public final NodeSet filter = new NodeSet();
}
