// Stands in for a library host that composes content for a value it is handed.
package unnamed;

public interface ContentHost {
    default void handle(Object value, Object content, ComposerBase composer, int changed) {
        ClickElement.compose(content, composer);
    }
}
