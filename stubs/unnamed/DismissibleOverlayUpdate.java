// Stands in for the restart block Compose keeps for ComposeHelpersKt.showDismissibleOverlay: the same call again.
package unnamed;

public final class DismissibleOverlayUpdate implements Invokable2 {
    private final ValueProvider provider;
    private final ChainableModifier modifier;
    private final InheritanceConfig config;
    private final ComposableLambda2 content;
    private final int changed;

    public DismissibleOverlayUpdate(ValueProvider provider, ChainableModifier modifier, InheritanceConfig config,
            ComposableLambda2 content, int changed, int kind) {
        this.provider = provider;
        this.modifier = modifier;
        this.config = config;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        ComposeHelpersKt.showDismissibleOverlay(provider, modifier, config, content, (Composer) composer,
                StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
