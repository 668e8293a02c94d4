/*
 * Holds the arguments of one status row. When invoked with a composer, it calls
 * AccountScreens.showStatusRow again with them, so the row can be recomposed on its own.
 */
package unnamed;

/** The restart block of a status row on the export page. */
public final class StatusRowCall implements TwoArgFunction {
    public final String label;
    public final TextStyle2 icon;
    public final boolean selected;
    public final ChainableModifier modifier;
    public final ValueProvider onClick;
    public final int changed;

    public StatusRowCall(String label, TextStyle2 icon, boolean selected, ChainableModifier modifier, ValueProvider onClick, int changed) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke3(Object composer, Object ignored) {
        // Sets bit 0 of the saved change flags before the call. The second argument is not used.
        AccountScreens.showStatusRow(label, icon, selected, modifier, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
