// Stands in for the Compose runtime's slot-table Anchor: a group's location that moves with edits.
package unnamed;

public final class GroupAnchor implements SlotAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
