/*
 * Six named outcomes that an install attempt can report.
 */
package unnamed;

public enum InstallOutcome {
    SUCCEEDED, FAILED, CANCELLED, UNSUPPORTED, NEEDS_PERMISSION, CANCELLED_BY_USER;
}
