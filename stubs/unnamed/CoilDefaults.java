// Stands in for coil3's disk-cache defaults: the system file system and the temporary directory as cache root.
package unnamed;

import java.io.File;

public final class CoilDefaults {
    public static final DiskFileSystem fileSystem = DiskFileSystem.INSTANCE;
    public static final CachePath cacheRoot = new CachePath(new File(System.getProperty("java.io.tmpdir")));

    private CoilDefaults() {
    }
}
