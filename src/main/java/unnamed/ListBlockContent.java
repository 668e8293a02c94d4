package unnamed;

import java.util.List;

/**
 * Re-invokes ListBlock with the captured arguments. defaults passes through unchanged, while bit 0
 * is set on changed before i41.Y.
 */
public final class ListBlockContent implements c61 {
    public final List items;
    public final int index;
    public final String text;
    public final y51 content;
    public final int changed;
    public final int defaults;

    public ListBlockContent(List items, int index, String text, y51 content, int changed, int defaults) {
        this.items = items;
        this.index = index;
        this.text = text;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        y61 it = (y61) obj;
        int changedFlags = i41.Y(this.changed | 1);
        ListBlockKt.ListBlock(this.items, this.index, this.text, this.content, it, changedFlags, this.defaults);
        return Unit.a;
    }
}
