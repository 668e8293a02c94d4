/*
 * Holds a list of context menu components. Empty is one shared instance backed by the empty list.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData Empty = new TextContextMenuData(EmptyList.INSTANCE);

    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // Components are joined with a newline and a tab between entries.
        return ResourceUtils.wrap("TextContextMenuData(components=", CollectionJoiner.join(this.components, "\n\t", null, 56), ")");
    }
}
