package unnamed;

/**
 * What an image of a media item is loaded from: its id, the form wanted (thumbnail, poster ...) and
 * whether the server holds its file yet. Equal requests share one remembered image.
 */
public final class MediaImageRequest {
    public final String id;
    public final MediaSource source;
    public final boolean uploaded;

    public MediaImageRequest(String id, MediaSource source, boolean uploaded) {
        this.id = id;
        this.source = source;
        this.uploaded = uploaded;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaImageRequest)) {
            return false;
        }
        MediaImageRequest that = (MediaImageRequest) other;
        return id.equals(that.id) && source == that.source && uploaded == that.uploaded;
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + source.hashCode()) * 31 + Boolean.hashCode(uploaded);
    }

    @Override
    public String toString() {
        return "MediaImageRequest(id=" + id + ", source=" + source + ", uploaded=" + uploaded + ')';
    }
}
