// Stands in for Compose foundation's Orientation under a second name; Orientation2 holds the values.
package unnamed;

public final class ScrollAxis {
    public static final Orientation2 Vertical = Orientation2.Vertical;
    public static final Orientation2 Horizontal = Orientation2.Horizontal;

    private ScrollAxis() {
    }
}
