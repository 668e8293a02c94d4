package unnamed;

/**
 * The content lambdas the navigation entry decorators wrap around an entry: each composes the
 * entry's own content. kind 1 is the saved-state wrapper's, 2 the movable-content one's, 3 the
 * view-model store's.
 */
public final class ContentLambdas implements Invokable2 {
    public final KeyedContent item;
    public final int kind;

    public ContentLambdas(KeyedContent item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        int flags = (Integer) changed;
        if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
            item.content(ui, 0);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
