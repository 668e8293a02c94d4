package unnamed;

import java.util.List;

/** A dialog's text made of a list of lines, joined into one text. */
public final class ListItemRunner implements Invokable2 {
    public final List items;
    public final int kind;

    public ListItemRunner(List items, int kind, byte unused) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // The first commit's body of this text (ItemListRunner 2, over the same list): the lines, then what becomes of the changes.
        return new ItemListRunner(items, kind, (byte) 0).g(composer, changed);
    }
}
