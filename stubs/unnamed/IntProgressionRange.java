// Stands in for kotlin.ranges.IntProgression under its short name: f first, g last (reached by step), h step.
package unnamed;

import java.util.Iterator;

public class IntProgressionRange implements Iterable<Integer> {
    public final int f;
    public final int g;
    public final int h;

    public IntProgressionRange(int first, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.f = first;
        this.g = lastElement(first, end, step);
        this.h = step;
    }

    /** The last value first + k * step that does not pass end. */
    static int lastElement(int first, int end, int step) {
        if (step > 0) {
            return first >= end ? end : end - (int) Math.floorMod((long) end - first, (long) step);
        }
        return first <= end ? end : end + (int) Math.floorMod((long) first - end, (long) -step);
    }

    public boolean isEmpty() {
        return h > 0 ? f > g : f < g;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIter(f, g, h);
    }
}
