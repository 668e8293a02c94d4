// Stand-in for Compose foundation's Orientation.
package unnamed;

public enum Orientation2 {
    Vertical,
    Horizontal
}
