package unnamed;

/**
 * One run of the update check and download. interactive: the user asked for it; allowed: the user
 * agreed to download on a metered network; networkType: what the run waits for or runs on.
 */
public final class CheckToken {
    public volatile boolean cancelled;
    public volatile boolean interactive;
    public volatile boolean allowed;
    public volatile NetworkState networkType;

    public final void cancel(boolean allowed, NetworkState network) {
        this.allowed = allowed;
        this.networkType = network;
        this.cancelled = true;
    }

    public final void record(boolean allowed, NetworkState network) {
        this.allowed = allowed;
        this.networkType = network;
    }
}
