// The app's upload queue (MediaUploader is the one): its store, where an upload's progress is written and whose
// observers are told as it moves, and the upload of what waits.
package unnamed;

public abstract class UploadQueue {
    public final LocalStore database;

    protected UploadQueue(LocalStore database) {
        this.database = database;
    }

    public final TimelineQueries getQueries() {
        return database.queries();
    }

    public abstract Object uploadPending(kotlin.coroutines.Continuation continuation);
}
