// Stands in for a styled content slot: its content composed with the spec and style it is given.
package unnamed;

public final class ContentComposables {
    private ContentComposables() {
    }

    public static void StyledContent(ContentSpec spec, ContentStyle style, Object content, ComposerBase composer, int changed) {
        ComposeUtils2.container(null, content, composer, changed, 0);
    }
}
