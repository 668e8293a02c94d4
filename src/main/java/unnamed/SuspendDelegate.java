package unnamed;

/** A suspending call that DelegatingContinuation2 re-enters on each resume. */
public interface SuspendDelegate {
    Object call(Object input, ParentedNode continuation);
}
