package unnamed;

/** Why the signed-in session ended. */
public enum SessionEndReason {
    TRANSFERRED,
    DISABLED,
    EXPIRED
}
