/*
 * Emits one list row through a composer; invoke receives the row scope, the row index, the
 * composer and a change bitmask, in that order. When the mask calls for work, it fetches the
 * TimelineSummary at that index and wraps three spring specs into a LazyAnimateItemElement. It
 * chains that element with a ShareLinkLambda built from the timeline id, the expandedKeys set and
 * the index. The row is then drawn as an alternating item or as a plain item, depending on
 * animate.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class AnimatedListItem implements TriInvoker {

    public AnimatedListItem(List items, Set expandedKeys, boolean animate) {
        this.items = items;
        this.expandedKeys = expandedKeys;
        this.animate = animate;
    }

    @Override
    public Object invoke(Object var1, Object var2, Object var3, Object var4) {
        ListItemScope scope = (ListItemScope) var1;
        int index = (Integer) var2;
        Composer2 composer = (Composer2) var3;
        int changed = (Integer) var4;

        scope.getClass();
        int dirty;
        // With bits 6 clear, the caller gave no change info for scope, so the composer is asked: 4
        // if it changed, else 2. For example, changed 0 with an unchanged scope gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Same for the index in bits 48: 32 if changed, 16 if not.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }

        boolean evenRow = true;
        // The body is skipped only when dirty masked with 147 equals 146, which means 2, 16 and
        // 128 set and 1 clear. For example, dirty 18 masks to 18, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            TimelineSummary item = (TimelineSummary) this.items.get(index);
            FadeSpec fadeInSpec = ChannelFactory.springSpec(0.0F, 400.0F, null, 5);
            FloatRect threshold = VisibilityThresholds.rect;
            MotionSpec placementSpec = ChannelFactory.springSpec(0.0F, 400.0F, new PackedIntPair(4294967297L), 1);
            FadeSpec fadeOutSpec = ChannelFactory.springSpec(0.0F, 400.0F, null, 5);
            LazyAnimateItemElement element = new LazyAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);
            String key = item.timeline.id;
            ScopeKey cacheKey = FlowHelpers.SHARED_CACHE;
            key.getClass();
            Set expandedKeys = this.expandedKeys;
            expandedKeys.getClass();
            ChainableModifier modifier = ComposeUtils.chainElement(element, new ShareLinkLambda(key, expandedKeys, index, 1));
            if (this.animate) {
                composer.startReplaceGroup(1967589574);
                // Even indexes pass true and odd ones pass false; for example, index 3 passes
                // false.
                TimelineCards.alternatingItem(item, index % 2 != 0 ? false : evenRow, modifier, composer, 0);
            } else {
                composer.startReplaceGroup(1967590902);
                TimelineCards.plainItem(item, modifier, composer, 0, 4);
            }

            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.a;
    }

    public final List items;
    public final Set expandedKeys;
    public final boolean animate;
}
