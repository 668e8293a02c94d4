// Stands in for a Compose UI internal under its short name: turns layout coordinates into their lookahead form.
package unnamed;

public interface LookaheadCoordinatesMapper {
    LayoutCoordsHandle a(LayoutCoordsHandle coordinates);
}
