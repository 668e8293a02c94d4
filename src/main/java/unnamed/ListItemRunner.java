package unnamed;

import java.util.List;

/** A dialog's text made of a list of lines, one text each. */
public final class ListItemRunner implements c61 {
    public final List items;
    public final int kind;

    public ListItemRunner(List items, int kind, byte unused) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        for (Object item : items) {
            TextPresenter.drawText(String.valueOf(item), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (y61) composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
