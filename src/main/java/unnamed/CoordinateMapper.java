package unnamed;

/**
 * The owner of a composed layout tree: work queued to run before the next layout pass.
 */
public abstract class CoordinateMapper {
    public final Listeners pendingActions = new Listeners(new Object[16]);
}
