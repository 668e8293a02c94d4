// Stands in for Compose foundation's Orientation under a short name.
package unnamed;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
