package unnamed;

/**
 * The same pair as {@link Pair}, under the names f and g that some callers read.
 */
public final class FieldPair extends Pair {
    public final Object f;
    public final Object g;

    public FieldPair(Object f, Object g) {
        super(f, g);
        this.f = f;
        this.g = g;
    }
}
