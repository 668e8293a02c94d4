// Stands in for kotlinx.serialization's CachedNames: a descriptor that keeps the set of its element names.
package unnamed;

public interface ElementNamesProvider {
    java.util.Set<String> names();
}
