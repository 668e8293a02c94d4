package unnamed;

/**
 * A 2D alignment: where content of size (packed int width and height) sits in space of size space,
 * as a packed int x and y offset.
 */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
