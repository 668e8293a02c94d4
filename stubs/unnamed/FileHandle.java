// Stands in for a file picker's platform file as a copy's source: the file's path.
package unnamed;

public final class FileHandle {
    public final okio.Path path;

    public FileHandle(okio.Path path) {
        this.path = path;
    }
}
