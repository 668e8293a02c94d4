package unnamed;

/**
 * The static content lambdas TimelineHelpers wraps in ComposableLambda2 (variants 2, 3, 4, 5, 16); their bodies are not
 * in the first commit and nothing reads those fields, so each composes an empty container node.
 */
public final class ContentLambda6 implements Invokable2 {
    public final int variant;

    public ContentLambda6(int variant) {
        this.variant = variant;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ComposeUtils2.container(null, null, (ComposerBase) composer, (Integer) changed, 0);
        return Unit.INSTANCE;
    }
}
