/*
 * Tracks upload progress as ticks arrive. Each tick turns the bytes sent into a progress fraction,
 * writes it to the upload_queue row for the media id, and notifies listeners under a fixed
 * identifier. A full database refresh happens only when progress has moved enough since the last
 * refresh.
 */
package unnamed;

public final class UploadProgress implements TickListener {
    public final UploadQueue database;
    public final String mediaId;
    public final MutableDouble lastReported;
    public final double totalSize;
    public final long baseOffset;

    public UploadProgress(long baseOffset, double totalSize, UploadQueue database, String mediaId, MutableDouble lastReported) {
        this.baseOffset = baseOffset;
        this.totalSize = totalSize;
        this.database = database;
        this.mediaId = mediaId;
        this.lastReported = lastReported;
    }

    @Override
    public final void onTick(long bytesSent) {
        // Progress is (baseOffset + bytesSent) / totalSize, capped at 0.99 so a tick never marks
        // the upload complete. For example, base 200, sent 300 and total 1000 give 0.5. A zero
        // totalSize gives an infinite or NaN quotient before clamping.
        double progress = DelayHelper.clamp((this.baseOffset + bytesSent) / this.totalSize, 0.0d, 0.99d);
        UploadQueue uploadQueue = this.database;
        TimelineQueries queries = uploadQueue.getQueries();
        String mediaId = this.mediaId;
        Integer identifier = -1861863147;
        DoubleStringBinder binder = new DoubleStringBinder(progress, mediaId);
        ((CachedDatabase) queries.driver).prepare(identifier, "UPDATE upload_queue SET progress = ? WHERE media_id = ?", binder);
        // Listeners under the same identifier used for the statement are told after each write.
        queries.notifyChanged(-1861863147, new RowMapper2(2));
        MutableDouble lastReported = this.lastReported;
        // Only notify once progress has moved by at least 5%
        if (progress - lastReported.value >= 0.05d) {
            // lastReported is updated in place on an object shared with the caller, so the
            // threshold counts from the last refresh, not the last tick. For example, from 0.10 a
            // tick at 0.14 does not refresh but one at 0.16 does.
            lastReported.value = progress;
            uploadQueue.database.refresh();
        }
    }
}
