package unnamed;

/** Why an update could not be installed. */
public enum FailureReason {
    STORAGE, OTHER
}
