// Stands in for Compose text's LinkAnnotation: its styles per interaction state.
package unnamed;

public interface LinkTarget {
    LinkStyles styles();
}
