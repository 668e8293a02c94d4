// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface ActionBarHost {
    /** Composes content for value. */
    default void render(Object value, Object content, ComposerBase composer, int changed) {
        ClickElement.compose(content, composer);
    }
}
