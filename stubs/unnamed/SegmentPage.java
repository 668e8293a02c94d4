// Stands in for a library page of segments: the segments and whether more follow.
package unnamed;

import java.util.List;

public final class SegmentPage {
    public final List segments;
    public final boolean hasMore;

    public SegmentPage(List segments, boolean hasMore) {
        this.segments = segments;
        this.hasMore = hasMore;
    }
}
