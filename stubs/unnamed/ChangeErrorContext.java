// Stands in for the Compose runtime's changelist error context: a(location, slots) gives the composition's trace at
// the location an applied op failed at.
package unnamed;

public interface ChangeErrorContext {
    Object a(SlotLocation location, SlotWriterRef slots);
}
