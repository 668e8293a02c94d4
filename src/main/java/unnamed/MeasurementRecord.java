/*
 * Holds a fixed set of row values in public final fields, assigned once by the constructor and
 * never changed afterwards.
 */
package unnamed;

/** One row of the upload_queue table. */
public final class MeasurementRecord {
    public final String mediaId;
    public final String localPath;
    public final String thumbPath;
    public final String posterPath;
    public final String state;
    public final long attempts;
    public final long nextAt;
    public final String error;
    public final double progress;

    /**
     * Assigns each argument to the field of the same name without checking it, so null strings and
     * any numbers are stored as given.
     */
    public MeasurementRecord(String mediaId, String localPath, String thumbPath, String posterPath, String state, long attempts, long nextAt, String error, double progress) {
        this.mediaId = mediaId;
        this.localPath = localPath;
        this.thumbPath = thumbPath;
        this.posterPath = posterPath;
        this.state = state;
        this.attempts = attempts;
        this.nextAt = nextAt;
        this.error = error;
        this.progress = progress;
    }
}
