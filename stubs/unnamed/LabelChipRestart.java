// Stands in for the restart block Compose keeps for ChipDefaultsKt.LabelChip: the same call again.
package unnamed;

public final class LabelChipRestart implements c61 {
    private final String text;
    private final boolean enabled;
    private final ContextMenuColors colors;
    private final p92 modifier;
    private final d61 leadingIcon;
    private final n51 onClick;
    private final int changed;

    public LabelChipRestart(String text, boolean enabled, ContextMenuColors colors, p92 modifier, d61 leadingIcon, n51 onClick,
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
        ChipDefaultsKt.LabelChip(text, enabled, colors, modifier, leadingIcon, onClick, (y61) composer,
                StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
