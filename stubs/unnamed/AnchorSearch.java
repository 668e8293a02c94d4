// Stands in for the Compose runtime's anchor search: where a group's anchor is, or would go, in a sorted anchor list.
package unnamed;

import java.util.List;

public final class AnchorSearch {
    private AnchorSearch() {
    }

    /** Index of the first anchor at or after location (anchors are kept sorted by location). */
    public static int locationOf(List<GroupAnchor> anchors, int location, int groupCount) {
        int low = 0;
        int high = anchors.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            int at = anchors.get(mid).location;
            if (at < 0) {
                at += groupCount;
            }
            if (at < location) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
