// Stands in for Compose foundation's TextContextMenuBuilderScope: entries are added to items; a separator starts a new group, never twice in a row nor first.
package unnamed;

public final class MenuBuilder {
    public final MenuItems items = new MenuItems();

    public void separator() {
        int n = items.components.size();
        if (n > 0 && items.components.get(n - 1) != SentinelValue.INSTANCE) {
            items.add(SentinelValue.INSTANCE);
        }
    }
}
