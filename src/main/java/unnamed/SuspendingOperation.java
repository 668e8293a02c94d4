package unnamed;

/** A suspending step that a ResumableContinuation re-enters on each resume. */
public interface SuspendingOperation {
    Object execute(Object input, ParentedNode continuation);
}
