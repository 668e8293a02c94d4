// Stands in for the Compose runtime's slot writer as SizeMappingLayout sees it: set(key, value) writes the value kept
// for key, between beginUpdate and endUpdate.
package unnamed;

public interface SlotWriter {
    void beginUpdate();

    void set(Object key, Object value);

    void endUpdate();
}
