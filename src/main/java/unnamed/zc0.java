package unnamed;

import java.util.List;

/**
 * A wheel's items: one row per label, the centred one in the primary colour; a tap scrolls the
 * wheel to that row, which selects it.
 */
public final class zc0 implements y51 {
    public final List items;
    public final float itemHeight;
    public final ib0 scope;
    public final ww1 state;
    public final uv3 centerIndex;
    public final int variant;

    public zc0(List items, float itemHeight, ib0 scope, ww1 state, uv3 centerIndex, int variant) {
        this.items = items;
        this.itemHeight = itemHeight;
        this.scope = scope;
        this.state = state;
        this.centerIndex = centerIndex;
        this.variant = variant;
    }

    @Override
    public Object i(Object lazyScope) {
        g31.Scope list = (g31.Scope) lazyScope;
        for (int index = 0; index < items.size(); index++) {
            int row = index;
            list.item(row, (composer, changed) -> {
                y61 ui = (y61) composer;
                n51 onTap = () -> {
                    state.scrollToItem(row);
                    return kotlin.Unit.INSTANCE;
                };
                boolean centred = ((Number) centerIndex.getValue()).intValue() == row;
                Modifiers colors = rl3.u(ui);
                f74.b(String.valueOf(items.get(row)), ModifierExt.clickable(SizeModifiers.height(NoopModifier.INSTANCE, itemHeight), true, onTap),
                        centred ? colors.primary : colors.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 131064);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
