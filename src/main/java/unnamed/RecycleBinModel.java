package unnamed;

/**
 * The recycle bin page's model: the entries waiting to be deleted for good, as the repository
 * lists them. Purging and restoring one run in its scope (CoroutineWorker kinds 18 and 19).
 */
public final class RecycleBinModel extends EventHub {
    public final TimelineRepository repository;
    public final Flow4 state;

    public RecycleBinModel(TimelineRepository repository) {
        this.repository = repository;
        this.state = repository.getMediaListFlow();
    }
}
