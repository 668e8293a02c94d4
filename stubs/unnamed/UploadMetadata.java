// Stands in for what an upload's request block is told of the part it sends: timestamp is the count of bytes of the
// same media sent before this part, where its progress starts (UploadRequest hands it to UploadProgress).
package unnamed;

public final class UploadMetadata {
    public final long timestamp;

    public UploadMetadata(long timestamp) {
        this.timestamp = timestamp;
    }
}
