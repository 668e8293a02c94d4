// Stands in for a file picker's platform file as a copy's destination: the file's path.
package unnamed;

public final class PlatformFileRef {
    public final okio.Path path;

    public PlatformFileRef(okio.Path path) {
        this.path = path;
    }
}
