// Stands in for Compose UI's SecureFlagPolicy: whether a dialog's window takes FLAG_SECURE from its parent, sets it or clears it.
package unnamed;

public enum FlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
