/*
 * The single update state meaning no update work; it prints as "Idle".
 */
package unnamed;

public final class IdleUpdateState implements UpdateState {
    public static final IdleUpdateState INSTANCE = new IdleUpdateState();

    private IdleUpdateState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
