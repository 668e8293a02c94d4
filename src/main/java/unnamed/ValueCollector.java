package unnamed;

/** A suspending collector under its short method name; ValueCollectorContinuation re-enters b on each resume. */
public interface ValueCollector {
    Object b(Object input, ContinuationStep continuation);
}
