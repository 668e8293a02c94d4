package unnamed;

/** A suspending flow step that FlowStep re-enters on each resume. */
public interface FlowInvoker {
    Object invoke(BaseContinuation continuation);
}
