// Stands in for the HTTP client's upload-progress attribute: a request that holds a TickListener under PROGRESS
// is told, as its body is sent, how many bytes have gone (the engine stand-in reads it).
package unnamed;

public final class UploadAttributes {
    public static final AttributeKey PROGRESS = new AttributeKey("UploadProgressListener", new TypeInfo(ClassReferences.classOf(TickListener.class), false, null));

    private UploadAttributes() {
    }
}
