// Stands in for Compose's DrawModifierNode: a modifier node that draws into its content scope.
package unnamed;

/** Callers name the one draw call two ways; a node overrides one and the other hands on to it. */
public interface DrawingNode {
    default void draw(DrawScopeRef scope) {
        drawContent((ContentScope) scope);
    }

    default void drawContent(ContentScope scope) {
        draw((DrawScopeRef) scope);
    }
}
