/*
 * A stateless singleton idle load state and verify result, printed as "Idle()".
 */
package unnamed;

public final class IdleState extends LoadState implements VerifyResult {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
