// Stands in for Material 3's BasicAlertDialog body: the dialog's content in a box carrying the modifier.
package unnamed;

/**
 * Unlike Material 3's BasicAlertDialog, onDismissRequest and properties are kept but never used
 * here, and the box adds no size limits.
 */
public final class DismissibleOverlayContent implements Invokable2 {
    public final ValueProvider onDismissRequest;
    public final ChainableModifier modifier;
    public final InheritanceConfig properties;
    public final ComposableLambda2 content;

    public DismissibleOverlayContent(ValueProvider onDismissRequest, ChainableModifier modifier, InheritanceConfig properties,
            ComposableLambda2 content) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((Composer) composer).startLayoutNode(-1, modifier);
        content.invoke((ComposerBase) composer, 0);
        ((Composer) composer).endLayoutNode();
        return Unit.INSTANCE;
    }
}
