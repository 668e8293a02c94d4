package unnamed;

/** Kotlin's Pair under a second name; Pair holds it. */
public final class DoubleRange extends Pair {
    public DoubleRange(Object first, Object second) {
        super(first, second);
    }
}
