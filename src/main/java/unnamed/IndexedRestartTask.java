// The restart block of a composable lambda of 1 argument(s): calls it again with the same arguments.
package unnamed;

public final class IndexedRestartTask implements Invokable2 {
    public final ComposableLambda2 lambda;
    public final Object p0;
    public final int changed;

    public IndexedRestartTask(ComposableLambda2 lambda, Object p0, int changed, int unused) {
        this.lambda = lambda;
        this.p0 = p0;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        return lambda.invoke(p0, (ComposerBase) composer, StateFactory.updateChangedFlags(changed | 1));
    }
}
