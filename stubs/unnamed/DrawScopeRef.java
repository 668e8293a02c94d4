// Stands in for Compose UI's ContentDrawScope as drawing nodes name it: drawContent draws what the node wraps.
package unnamed;

public interface DrawScopeRef {
    void drawContent();
}
