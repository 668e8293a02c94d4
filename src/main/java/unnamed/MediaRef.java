package unnamed;

/**
 * A media item to open: a remote URL or a local file, with its MIME type.
 */
public interface MediaRef {
    String getMime();
}
