// Stands in for a library type: the state a SegmentMatcher marks through its flag bits.
package unnamed;

public class SegmentMatchState {
    public int flags;
}
