package unnamed;

/** One row of the support_outbox_files table: a file saved for a feedback, by index. */
public final class AttachmentRow {
    public final String clientRequestKey;
    public final long index;
    public final String kind;
    public final String relativePath;
    public final String mimeType;
    public final long sizeBytes;
    public final String checksum;
    public final String uploadId;
    public final Long uploadedAt;

    public AttachmentRow(String clientRequestKey, long index, String kind, String relativePath, String mimeType, long sizeBytes, String checksum, String uploadId, Long uploadedAt) {
        this.clientRequestKey = clientRequestKey;
        this.index = index;
        this.kind = kind;
        this.relativePath = relativePath;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.checksum = checksum;
        this.uploadId = uploadId;
        this.uploadedAt = uploadedAt;
    }

    /** The table keeps no name: the file is the last segment of its path ("3.jpg"). */
    public String getFileName() {
        return relativePath.substring(relativePath.lastIndexOf('/') + 1);
    }
}
