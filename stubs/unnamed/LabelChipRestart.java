// Stands in for the restart block Compose keeps for ChipDefaultsKt.LabelChip: the same call again.
package unnamed;

public final class LabelChipRestart implements Invokable2 {
    private final String text;
    private final boolean enabled;
    private final ContextMenuColors colors;
    private final ModifierChain modifier;
    private final Invokable3 leadingIcon;
    private final NoArgLambda onClick;
    private final int changed;

    public LabelChipRestart(String text, boolean enabled, ContextMenuColors colors, ModifierChain modifier, Invokable3 leadingIcon, NoArgLambda onClick,
            int changed) {
        this.text = text;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        ChipDefaultsKt.LabelChip(text, enabled, colors, modifier, leadingIcon, onClick, (ComposerBase) composer,
                StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
