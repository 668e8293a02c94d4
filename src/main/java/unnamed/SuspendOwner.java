package unnamed;

/** The owner of a suspending step with a float argument; SuspendState2 re-enters resume on each resume. */
public interface SuspendOwner {
    Object resume(Object input, float value, BaseContinuation continuation);
}
