// Stands in for Compose text's handler of a clicked link.
package unnamed;

public interface LinkHandler {
    void onLink(AnnotatedText2 text);
}
