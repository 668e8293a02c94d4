/*
 * A shared UpdateState with no fields; the private constructor keeps INSTANCE the only instance,
 * and it prints as UpToDate.
 */
package unnamed;

public final class UpToDateUpdateState implements UpdateState {
    public static final UpToDateUpdateState INSTANCE = new UpToDateUpdateState();

    private UpToDateUpdateState() {
    }

    @Override
    public String toString() {
        return "UpToDate";
    }
}
