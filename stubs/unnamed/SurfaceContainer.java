// Stands in for Material 3's Surface: a layout node around its content; shape and colour are not drawn.
package unnamed;

public final class SurfaceContainer {
    private SurfaceContainer() {
    }

    public static void render(Object modifier, Shape shape, long color, Object content, ComposerBase composer, int changed) {
        ((Composer) composer).startLayoutNode(-1, modifier instanceof ChainableModifier ? modifier : null);
        ClickElement.compose(content, composer);
        ((Composer) composer).endLayoutNode();
    }
}
