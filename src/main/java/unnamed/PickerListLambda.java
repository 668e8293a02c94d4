package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.Moment;

/** The share picker's 顺序, then its moments in that order: tapping one takes it out of the selection, or puts it back (a private one, in, or out again). */
public final class PickerListLambda implements Lambda3 {
    public final List sorted;
    public final MutableState2 includeDates;
    public final MutableState2 includeDetails;
    public final SortOrder order;
    public final MutableState2 orderState;
    public final int selectedCount;
    public final List items;
    public final MutableState2 selection;

    public PickerListLambda(List sorted, MutableState2 includeDates, MutableState2 includeDetails, SortOrder order, MutableState2 orderState,
            int selectedCount, List items, MutableState2 selection) {
        this.sorted = sorted;
        this.includeDates = includeDates;
        this.includeDetails = includeDetails;
        this.order = order;
        this.orderState = orderState;
        this.selectedCount = selectedCount;
        this.items = items;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // 顺序 over ShareScreensKt.sortOptions, as P21's 修改可见内容 offers it; the pick is the order the list and the image take.
        TextPresenter.emitText("\u987a\u5e8f", null, (ComposerBase) composer);
        Widgets.segmentedSelector(ShareScreensKt.sortOptions, order, (SingleArgLambda) picked -> {
            orderState.setValue(picked);
            return Unit.INSTANCE;
        }, null, (ComposerBase) composer, 0, 0);
        for (Object entry : sorted) {
            Moment moment = ((MomentItem) entry).moment;
            // Each moment is ticked while the share takes it, as P21's 修改可见内容 ticks its rows (TimelineLambda).
            ComposeUtils2.ThemedLabel(0, 56, 0L, (ValueProvider) () -> {
                MomentFilter filter = (MomentFilter) selection.getValue();
                Set excluded = new LinkedHashSet(filter.excluded);
                Set privateAllowed = new LinkedHashSet(filter.privateAllowed);
                // A tap turns what the row shows: a private moment starts out (私密默认不带) and is let in, or out again, through
                // privateAllowed; let in, it is no longer left out (it may have been, before it was made private).
                if (filter.accepts(moment)) {
                    if (moment.isPrivate) {
                        privateAllowed.remove(moment.id);
                    } else {
                        excluded.add(moment.id);
                    }
                } else {
                    excluded.remove(moment.id);
                    if (moment.isPrivate) {
                        privateAllowed.add(moment.id);
                    }
                }
                selection.setValue(new MomentFilter(excluded, privateAllowed));
                return Unit.INSTANCE;
            }, (ComposerBase) composer, null, null, moment.title, ((MomentFilter) selection.getValue()).accepts(moment));
        }
        return Unit.INSTANCE;
    }
}
