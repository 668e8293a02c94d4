package unnamed;

/**
 * Alignment.Vertical: where a child of the given height sits in a row of the given height.
 */
public interface VerticalAlignment {
    int align(int size, int space);
}
