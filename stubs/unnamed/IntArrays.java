// Stands in for Kotlin's IntArray.sum() under the name IntArrays.sum.
package unnamed;

public final class IntArrays {
    private IntArrays() {
    }

    public static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }
}
