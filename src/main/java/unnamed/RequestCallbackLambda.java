package unnamed;

/**
 * The restart block of ContainerHost.drawContainerFromLocal: calls it again with the same
 * arguments and changed flags. kind is the caller's case number (3).
 */
public final class RequestCallbackLambda implements Invokable2 {
    public final Modifiers modifiers;
    public final ShapeSet shapes;
    public final Typography typography;
    public final ComposableLambda2 content;
    public final int changed;
    public final int kind;

    public RequestCallbackLambda(Modifiers modifiers, ShapeSet shapes, Typography typography, ComposableLambda2 content, int changed, int kind) {
        this.modifiers = modifiers;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        ContainerHost.drawContainerFromLocal(modifiers, shapes, typography, content, (Composer) composer,
                StateFactory.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
