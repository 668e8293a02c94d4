package unnamed;

/**
 * Binds a new upload_queue row: the four paths, then the state of a fresh upload (PENDING, no
 * attempts, due now, no error, no progress).
 */
public final class UploadBinder implements Function1 {
    public final int kind;
    public final String mediaId;
    public final String localPath;
    public final String thumbPath;
    public final String posterPath;

    public UploadBinder(int kind, String mediaId, String localPath, String thumbPath, String posterPath) {
        this.kind = kind;
        this.mediaId = mediaId;
        this.localPath = localPath;
        this.thumbPath = thumbPath;
        this.posterPath = posterPath;
    }

    @Override
    public Object invoke(Object statement) {
        StatementBinder binder = (StatementBinder) statement;
        binder.bindString(0, mediaId);
        binder.bindString(1, localPath);
        binder.bindString(2, thumbPath);
        binder.bindString(3, posterPath);
        binder.bindString(4, "PENDING");
        binder.bindLong(5, 0L);
        binder.bindLong(6, 0L);
        binder.bindString(7, null);
        binder.bindDouble(8, 0.0);
        return Unit.INSTANCE;
    }
}
