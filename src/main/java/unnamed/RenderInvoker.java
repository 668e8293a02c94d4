package unnamed;

public final class RenderInvoker extends LambdaBase implements TwoArgFunction {
    public final RenderState state;
    public final ChainableModifier pager;
    public final RenderScope scope;
    public final OneArgFunction dispatcher;
    public final ComposableLambda2 listener;
    public final int flags;

    public RenderInvoker(RenderState state, ChainableModifier pager, RenderScope scope, OneArgFunction dispatcher, ComposableLambda2 listener, int flags) {
        super(2);
        this.state = state;
        this.pager = pager;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public final Object invoke3(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int changed = StateFactory.updateChangedFlags(this.flags | 1);
        Objects2.render(this.state, this.pager, this.scope, this.dispatcher, this.listener, composer, changed);
        return Unit.INSTANCE;
    }
}
