// Stands in for the current table of a shared-entry registry: entries by key.
package unnamed;

public final class SharedEntries {
    public final LifecycleFilter entries = new LifecycleFilter();
}
