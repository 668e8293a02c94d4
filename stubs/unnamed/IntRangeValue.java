// Stands in for kotlin.ranges.IntRange under its short name: the progression from first to last by step.
package unnamed;

public final class IntRangeValue extends IntProgressionRange {
    public IntRangeValue(int first, int last, int step) {
        super(first, last, step);
    }

    public IntRangeValue(int first, int last) {
        super(first, last, 1);
    }
}
