// Stands in for Compose foundation's TextContextMenuItem: a labelled text menu entry whose action runs in the open menu.
package unnamed;

public final class TextActionMenuItem extends MenuEntry {
    public final String label;
    /** A theme attribute of the icon, or 0. */
    public final int leadingIcon;
    /** The action, run with the open menu when the item is chosen. */
    public final Action view;

    public TextActionMenuItem(Object key, String label, int leadingIcon, SuspendFunction1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.view = new Action(onClick);
    }

    public static final class Action {
        public final SuspendFunction1 onClick;

        public Action(SuspendFunction1 onClick) {
            this.onClick = onClick;
        }

        public void onActionSelected(SelectionToolbar menu) {
            onClick.invoke(menu);
        }
    }
}
