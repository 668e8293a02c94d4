// The restart block of a composable lambda of 6 argument(s): calls it again with the same arguments.
package unnamed;

/**
 * Held as a restart block, g runs the lambda again with the six stored arguments and the composer
 * it is given.
 */
public final class SixArgRestartTask implements Invokable2 {
    public final ComposableLambda2 lambda;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final int changed;

    public SixArgRestartTask(ComposableLambda2 lambda, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int changed, int unused) {
        this.lambda = lambda;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        // OR-ing in bit 0 of the change flags marks the call as a forced re-run, so the lambda
        // does not skip its body; the composer arrives as an Object and is cast.
        return lambda.invoke(p0, p1, p2, p3, p4, p5, (ComposerBase) composer, StateFactory.updateChangedFlags(changed | 1));
    }
}
