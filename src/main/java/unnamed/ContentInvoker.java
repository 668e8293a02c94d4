/*
 * Stores a title, enabled flag, item list and SortOrder, and on each invoke3 passes them with the
 * given composer to ShareScreensKt.ShareContentPicker, returning UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ContentInvoker implements BinaryFunction {
    public final String title;
    public final boolean enabled;
    public final List items;
    public final SortOrder state;

    public ContentInvoker(String title, boolean enabled, List items, SortOrder state, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke3(Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        // The composer is cast to ComposerHandle and then to Composer, so the object passed in
        // must be both.
        ShareScreensKt.ShareContentPicker(this.title, this.enabled, this.items, this.state, (Composer) handle, StateFactory.updateFlags(1));
        return UnitValue.INSTANCE;
    }
}
