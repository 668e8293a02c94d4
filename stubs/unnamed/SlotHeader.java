// Stands in for a Compose runtime slot-table header (held by Slot); no member is called.
package unnamed;

public final class SlotHeader {
}
