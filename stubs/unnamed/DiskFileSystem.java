// Stands in for okio's FileSystem.SYSTEM: the platform's own file system.
package unnamed;

public final class DiskFileSystem extends FileSystemRef {
    public static final DiskFileSystem INSTANCE = new DiskFileSystem();

    private DiskFileSystem() {
    }
}
