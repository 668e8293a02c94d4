// Stands in for kotlin.ranges.IntRange under its short name: the progression from first to last by step.
package unnamed;

public final class jl1 extends hl1 {
    public jl1(int first, int last, int step) {
        super(first, last, step);
    }

    public jl1(int first, int last) {
        super(first, last, 1);
    }
}
