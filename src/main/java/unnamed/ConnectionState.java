package unnamed;

/** How one sync cycle ended; the retry monitor backs off after OFFLINE and FAILED. */
public enum ConnectionState {
    SYNCED,
    IDLE,
    OFFLINE,
    FAILED
}
