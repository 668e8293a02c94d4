/*
 * Supplies a list of items, and loads a value using an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemLoader {
    List getItems();

    Object load(Context context);
}
