/*
 * Holds one ListBlock call's arguments and replays them when g is invoked with a composer,
 * ignoring g's second argument and returning Unit.a.
 */
package unnamed;

import java.util.List;

/**
 * Re-invokes ListBlock with the captured arguments. defaults passes through unchanged, while bit 0
 * is set on changed before RuntimeShortcuts.Y.
 */
public final class ListBlockContent implements Invokable2 {
    public final List items;
    public final int index;
    public final String text;
    public final SingleArgLambda content;
    public final int changed;
    public final int defaults;

    public ListBlockContent(List items, int index, String text, SingleArgLambda content, int changed, int defaults) {
        this.items = items;
        this.index = index;
        this.text = text;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ComposerBase it = (ComposerBase) obj;
        // The flags are computed fresh on each replay from the stored changed value, so repeated
        // replays get identical flags.
        int changedFlags = RuntimeShortcuts.Y(this.changed | 1);
        ListBlockKt.ListBlock(this.items, this.index, this.text, this.content, it, changedFlags, this.defaults);
        return Unit.a;
    }
}
