// Stands in for Compose UI's LayoutNodeDrawScope: a node's draw scope over a CanvasDrawScope, drawing its content on request.
package unnamed;

public class NodeDrawScope {
    public final CanvasDrawScope canvasScope;
    private final Runnable content;

    public NodeDrawScope(CanvasDrawScope canvasScope, Runnable content) {
        this.canvasScope = canvasScope;
        this.content = content;
    }

    /** Draws the content this scope wraps (the next draw node, or the node's children). */
    public void drawContent() {
        content.run();
    }
}
