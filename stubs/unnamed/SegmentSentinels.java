// Stands in for kotlinx.coroutines' segment-list markers: CLOSED is stored where a closed list would hold its next segment.
package unnamed;

public final class SegmentSentinels {
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private SegmentSentinels() {
    }
}
