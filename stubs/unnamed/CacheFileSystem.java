// Stands in for coil's disk-cache ForwardingFileSystem: the file system the journal cache works through.
package unnamed;

public final class CacheFileSystem extends FileSystemRef {
    public final FileSystemRef delegate;

    public CacheFileSystem(FileSystemRef delegate) {
        this.delegate = delegate;
    }
}
