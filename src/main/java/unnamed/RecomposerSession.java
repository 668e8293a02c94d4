package unnamed;

/**
 * Compose runtime's Recomposer as its effect-job completion handlers see it: the state they
 * change under its lock.
 */
public class RecomposerSession {
    public final Object lock = new Object();
    /** The job running the recompose loop; null before it starts. */
    public CoroutineJob job;
    public final MutableStateFlowImpl stateFlow = (MutableStateFlowImpl) MutableStateFlow.of(LoopState.Inactive);
    /** Work waiting for the loop to resume. */
    public Object pending;
    /** Why the recomposer shut down; null while it runs. */
    public Throwable failure;
}
