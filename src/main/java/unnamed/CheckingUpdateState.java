/*
 * The single, data-free update state shown while a check runs; it prints as Checking.
 */
package unnamed;

public final class CheckingUpdateState implements UpdateState {
    public static final CheckingUpdateState INSTANCE = new CheckingUpdateState();

    private CheckingUpdateState() {
    }

    @Override
    public String toString() {
        return "Checking";
    }
}
