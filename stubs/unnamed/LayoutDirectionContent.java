// Stands in for Material 3's AlertDialogFlowRow content: the buttons in a row, spaced by spacing, under the caller's
// own layout direction again.
package unnamed;

public final class LayoutDirectionContent implements Invokable2 {
    public final float spacing;
    public final LayoutDirection direction;
    public final ComposableLambda2 content;

    public LayoutDirectionContent(float spacing, LayoutDirection direction, ComposableLambda2 content) {
        this.spacing = spacing;
        this.direction = direction;
        this.content = content;
    }

    @Override
    public Object g(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startLayoutNode(-1, null);
        LocalProviders.provide(CompositionErrors.layoutDirectionKey.provides(direction), content, c, 0);
        c.endLayoutNode();
        return Unit.INSTANCE;
    }
}
