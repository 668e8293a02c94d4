// Stands in for a library reader over a run of segments: a read position, skipping forward and the segments from a position on.
package unnamed;

import java.util.List;

public abstract class SegmentReader {
    public int offset;

    public void advance(int count) {
        offset += count;
    }

    /** Where the anchor sits in the run. */
    public abstract int positionOf(Object anchor);

    /** The segments that start at or after from. */
    public abstract List segmentsFrom(int from);
}
