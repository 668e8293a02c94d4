package unnamed;

/**
 * The content ThemeApplier.apply wraps: the Material theme built from the app theme's colours and typography,
 * around the app's content.
 */
public final class ThemeContent implements TwoArgFunction {
    public final Modifiers colors;
    public final Typography typography;
    public final ComposableLambda2 content;

    public ThemeContent(Modifiers colors, Typography typography, ComposableLambda2 content, int kind) {
        this.colors = colors;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public Object invoke3(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            ContainerHost.drawContainerFromLocal(colors, null, typography, content, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
