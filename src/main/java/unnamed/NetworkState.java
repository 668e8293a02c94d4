package unnamed;

/** The network a download waits for or runs on. */
public enum NetworkState {
    OFFLINE, METERED
}
