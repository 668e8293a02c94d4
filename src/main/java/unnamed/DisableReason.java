package unnamed;

/**
 * Why an account is disabled, as the server names it in X-Disabled-Reason.
 */
public enum DisableReason {
    TERMS_VIOLATION;

    public static final DisabledReasonValues allValues = new DisabledReasonValues(values());
}
