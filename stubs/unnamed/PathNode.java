// Stands in for Compose's Alignment companion under the name PathNode: the vertical alignment a row centres by.
package unnamed;

public final class PathNode {
    public static final VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;

    private PathNode() {
    }
}
