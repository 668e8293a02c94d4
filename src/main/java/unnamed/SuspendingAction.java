package unnamed;

/** A suspending job body that a JobContinuation re-enters on each resume. */
public interface SuspendingAction {
    Object run(Object input, ParentedNode continuation);
}
