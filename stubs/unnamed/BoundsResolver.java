// Stands in for what finds the size of the layout behind a node's coordinates.
package unnamed;

public interface BoundsResolver {
    /** The size (a Size, float bits packed in a long) of what coordinates belong to. */
    long resolve(EditorState coordinates);
}
