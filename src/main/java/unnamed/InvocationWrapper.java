/*
 * Captures the arguments of one composable call and replays them when invoked with a composer.
 * Everything is passed on to ComposeHelper.render together with a key.
 */
package unnamed;

public final class InvocationWrapper implements TwoArgFunction {
    public final boolean enabled;
    public final ValueProvider source;
    public final ChainableModifier colors;
    public final FloatProperty spec;
    public final Shape shape;
    public final ComposeLambda indication;
    public final boolean checked;
    public final float elevation;
    public final ComposableLambda2 border;

    public InvocationWrapper(boolean enabled, ValueProvider source,
                             ChainableModifier colors, FloatProperty spec, Shape shape,
                             ComposeLambda indication, boolean checked, float elevation,
                             ComposableLambda2 border, int changed) {
        this.enabled = enabled;
        this.source = source;
        this.colors = colors;
        this.spec = spec;
        this.shape = shape;
        this.indication = indication;
        this.checked = checked;
        this.elevation = elevation;
        this.border = border;
    }

    @Override
    public final Object invoke3(Object composer, Object changed) {
        // The composer arrives untyped through the two-argument interface and is cast before use.
        Composer c = (Composer) composer;
        // The key comes from a fixed constant, so every invocation passes render the same anchor
        // value.
        int anchor = StateFactory.key(100860289);
        ComposeHelper.render(enabled, source, colors, spec,
                shape, indication, checked, elevation, border, c, anchor);
        return Unit.INSTANCE;
    }
}
