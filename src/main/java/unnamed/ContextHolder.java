/*
 * Pairs a Job with a CoroutineContext as a scope. Both arguments must be non-null, since getClass
 * throws otherwise, and getCoroutineContext returns the given context without consulting the job.
 */
package unnamed;

public final class ContextHolder implements CoroutineScope {
    public final Job job;
    public final CoroutineContext context;

    public ContextHolder(Job job, CoroutineContext coroutineContext) {
        job.getClass();
        coroutineContext.getClass();
        this.job = job;
        this.context = coroutineContext;
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
