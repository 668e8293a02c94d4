// Stands in for a library cursor node under its short name: a start (a) and a length (b).
package unnamed;

public class wo {
    public int a;
    public int b;

    /** The position that mapping gives for position; without a mapping, position itself. */
    public static int a(Object mapping, int position) {
        return mapping instanceof java.util.function.IntUnaryOperator ? ((java.util.function.IntUnaryOperator) mapping).applyAsInt(position) : position;
    }
}
