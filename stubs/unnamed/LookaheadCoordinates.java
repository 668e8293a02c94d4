// Stands in for Compose UI's lookahead layout coordinates under its short name: layout coordinates (LayoutCoordsHandle).
package unnamed;

public interface LookaheadCoordinates extends LayoutCoordsHandle {
}
