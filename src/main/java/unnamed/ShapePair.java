package unnamed;

/**
 * The small and medium shapes built from the spec's corner sizes.
 */
public final class ShapePair {
    public final Object small;
    public final Object medium;

    public ShapePair(Object small, Object medium) {
        this.small = small;
        this.medium = medium;
    }
}
