// Stands in for the Compose runtime's value mapper that a changelist op carries: map(source) gives the value to keep.
package unnamed;

public interface SlotMapper {
    Object map(SlotSource source);
}
