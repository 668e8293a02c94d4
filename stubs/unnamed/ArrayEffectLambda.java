// Stands in for a lazy layout's prefetch effect: while in the composition it ties the prefetch state to the item
// factory, subcompose state and scheduler; leaving it unties them. The stand-in prefetches nothing.
package unnamed;

public final class ArrayEffectLambda implements Function1, LambdaHolder1 {
    public final PrefetchTarget target;
    public final ComposableCache cache;
    public final SnapshotRef snapshot;
    public final PrefetchScheduler scheduler;
    public final int kind;

    public ArrayEffectLambda(PrefetchTarget target, ComposableCache cache, SnapshotRef snapshot, PrefetchScheduler scheduler, int kind) {
        this.target = target;
        this.cache = cache;
        this.snapshot = snapshot;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (ValueProvider) () -> Unit.INSTANCE;
    }
}
