package unnamed;

/** The space the account's media take, as the settings page shows it. */
public final class StorageUsage {
    public final long usedBytes;

    public StorageUsage(long usedBytes) {
        this.usedBytes = usedBytes;
    }
}
