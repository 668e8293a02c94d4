package unnamed;

/**
 * The disabled reason read from a refused call's headers.
 */
public final class NetworkFailure extends DisabledReason {
    public NetworkFailure(DisableReason reason, Long until) {
        super(reason, until);
    }
}
