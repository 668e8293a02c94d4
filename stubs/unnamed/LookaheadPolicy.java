// Stands in for Compose UI's LookaheadDelegate as lookahead coordinates read it: the coordinator it works for, its
// coordinates, and its position (x high, y low 32 bits) in an ancestor's.
package unnamed;

public abstract class LookaheadPolicy extends ItemReference {
    public final ItemWrapper coordinator;
    /** The coordinates in lookahead space that this delegate is read through. */
    public EditorState coordinates;

    public LookaheadPolicy(ItemWrapper coordinator) {
        super(coordinator);
        this.coordinator = coordinator;
    }

    /** The positions of this delegate and the outer ones up to ancestor (not included), added. */
    public long positionIn(LookaheadPolicy ancestor, boolean excludingAgnosticOffset) {
        long sum = 0L;
        LookaheadPolicy delegate = this;
        while (delegate != null && delegate != ancestor) {
            sum = PackedIntPair2.add(sum, delegate.position);
            ItemWrapper outer = delegate.coordinator.wrappedBy;
            delegate = outer == null ? null : outer.getLookaheadDelegate();
        }
        return sum;
    }
}
