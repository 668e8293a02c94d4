package unnamed;

/** A suspending call that CallContinuation re-enters on each resume. */
public interface CallTarget {
    Object call(Object input, ParentedNode continuation);
}
