package unnamed;

/** The owner of a suspending update; UpdateContinuation re-enters update on each resume. */
public interface UpdateOwner {
    Object update(Object input, float value, Object extra, BaseContinuation continuation);
}
