/*
 * A DisabledReason under another name, adding no fields or behaviour.
 */
package unnamed;

public final class DisableInfo extends DisabledReason {
    public DisableInfo(DisableReason reason, Long until) {
        super(reason, until);
    }
}
