package unnamed;

/** Media kept as a file on this device: its path and MIME type. */
public final class FileReference implements MediaRef {
    public final String path;
    public final String mimeType;

    public FileReference(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    @Override
    public final String getMime() {
        return mimeType;
    }
}
