// The restart block of a composable lambda of 3 argument(s): calls it again with the same arguments.
package unnamed;

public final class ThreeArgRestartTask implements Invokable2 {
    public final ComposableLambda2 lambda;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final int changed;

    public ThreeArgRestartTask(ComposableLambda2 lambda, Object p0, Object p1, Object p2, int changed) {
        this.lambda = lambda;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        return lambda.invoke(p0, p1, p2, (ComposerBase) composer, StateFactory.updateChangedFlags(changed | 1));
    }
}
