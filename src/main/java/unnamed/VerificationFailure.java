/*
 * Lists four verification failure kinds: two manifest checks, a hash check and a code signature
 * check.
 */
package unnamed;

public enum VerificationFailure {
    MANIFEST_SIGNATURE,
    MANIFEST_MISMATCH,
    HASH_MISMATCH,
    CODE_SIGNATURE;

    VerificationFailure() {
    }
}
