// Stands in for the restart block Compose keeps for ComposeHelpersKt.provideLayoutDirection: the same call again.
package unnamed;

public final class LayoutDirectionUpdate implements Invokable2 {
    private final float spacing;
    private final ComposableLambda2 content;
    private final int changed;

    public LayoutDirectionUpdate(float spacing, ComposableLambda2 content, int changed, int kind) {
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        ComposeHelpersKt.provideLayoutDirection(spacing, content, (Composer) composer, StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
