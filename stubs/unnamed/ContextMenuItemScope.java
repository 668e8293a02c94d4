// Stands in for Compose foundation's ContextMenuScope: content adds item bodies to a, and a(colors, composer, changed) draws them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContextMenuItemScope {
    /** The items' bodies, each called as (colors, composer, changed). */
    public final List<Invokable3> a = new ArrayList<>();

    public void a(Object colors, ComposerBase composer, int changed) {
        for (Invokable3 item : new ArrayList<>(a)) {
            item.e(colors, composer, 0);
        }
    }
}
