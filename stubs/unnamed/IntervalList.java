// Stands in for Compose foundation's lazy-layout IntervalList: the item intervals of a lazy list, found by item index.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class IntervalList {
    /** What an interval holds: its item content by local index and its optional key function. */
    public interface Content {
        Function1<Integer, Object> content();

        Function1<Integer, Object> getKey();
    }

    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final Content value;

        Interval(int startIndex, int size, Content value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }

    private final ArrayList<Interval> intervals = new ArrayList<>();
    public int size;

    public void addInterval(int size, Content value) {
        if (size > 0) {
            intervals.add(new Interval(this.size, size, value));
            this.size += size;
        }
    }

    public Interval intervalAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
