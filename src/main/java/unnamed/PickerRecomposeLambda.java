/*
 * Holds the share-content picker list's plan, link flag, items, default order and change mask, so
 * ShareContentPicker can be composed again by itself when its state changes.
 */
package unnamed;

import java.util.List;

/** The restart block of the share-content picker list. */
public final class PickerRecomposeLambda implements TwoArgFunction {
    public final String plan;
    public final boolean forLink;
    public final List items;
    public final SortOrder defaultOrder;
    public final int changed;

    public PickerRecomposeLambda(String plan, boolean forLink, List items, SortOrder defaultOrder, int changed) {
        this.plan = plan;
        this.forLink = forLink;
        this.items = items;
        this.defaultOrder = defaultOrder;
        this.changed = changed;
    }

    @Override
    public Object invoke3(Object composer, Object ignored) {
        // The second argument is ignored, and changed has its low bit set on every rerun.
        ShareScreensKt.ShareContentPicker(plan, forLink, items, defaultOrder, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
