package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

/** The shared timeline page's list: the timeline's card, then each group's phase title and its moments, then the footer. */
public final class SharedTimelineListLambda implements SingleArgLambda {
    public final List groups;
    public final String token;
    public final Timeline timeline;
    public final ContentData loaded;
    public final MembershipSyncController controller;
    public final boolean newestFirst;
    public final ValueProvider onMore;

    public SharedTimelineListLambda(List groups, String token, Timeline timeline, ContentData loaded, MembershipSyncController controller,
            boolean newestFirst, ValueProvider onMore) {
        this.groups = groups;
        this.token = token;
        this.timeline = timeline;
        this.loaded = loaded;
        this.controller = controller;
        this.newestFirst = newestFirst;
        this.onMore = onMore;
    }

    private static Invokable2 text(String text) {
        return (composer, changed) -> {
            TextPresenter.drawText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBase) composer, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object i(Object scopeArg) {
        LazyColumnLayout.Scope scope = (LazyColumnLayout.Scope) scopeArg;
        // The first commit's card of a shared timeline (AppContentLambda 14): who shares it, its title and span, and its
        // count (第 N 天, age) while the link shows relative time, as the owner's home card reads it.
        scope.item("card", (composer, changed) -> new AppContentLambda(null, timeline, new DisplayOptions(loaded.showRelativeTime), controller, 14)
                .invoke(new CardScope() {}, composer, 0));
        for (Object g : groups) {
            Pair group = (Pair) g;
            Phase phase = (Phase) group.first;
            if (phase != null) {
                // A phase heads each of its runs, so its header is keyed by the run's first moment (a key stands once).
                scope.item("phase:" + ((MomentItem) ((List) group.second).get(0)).moment.id, text(phase.title));
            }
            for (Object m : (List) group.second) {
                Moment moment = ((MomentItem) m).moment;
                scope.item(moment.id, text(moment.title));
            }
        }
        // The page's footer (the first commit's DispatchLambda2 22): 下载 App · 举报, whose 举报 opens the report panel (onMore).
        scope.item("footer", (composer, changed) -> new DispatchLambda2(22, controller, (NoArgLambda) onMore::provideValue).e(new LazyItemScopeRef() {}, composer, 0));
        return Unit.INSTANCE;
    }
}
