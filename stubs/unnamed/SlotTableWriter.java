// Stands in for the Compose runtime's SlotWriter as the changelist's value ops see it (SlotEditor is the writer).
package unnamed;

public interface SlotTableWriter {
    void appendValue(Object value);
}
