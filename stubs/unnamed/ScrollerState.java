// Stands in for Compose foundation's ScrollState as the scrolling layout reads it: the position in pixels.
package unnamed;

public final class ScrollerState {
    public final Position position = new Position();

    public static final class Position {
        public int value;

        public int currentOffset() {
            return value;
        }
    }
}
