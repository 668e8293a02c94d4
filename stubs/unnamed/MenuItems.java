// Stands in for the entry list of Compose foundation's text context menu builder: the menu's entries in order.
package unnamed;

import java.util.ArrayList;

public final class MenuItems {
    public final ArrayList components = new ArrayList();

    public void add(MenuEntry entry) {
        components.add(entry);
    }
}
