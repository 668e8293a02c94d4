/*
 * Exposes the system okio file system and resolves the java.io.tmpdir property with okio.Path.get
 * when the class loads.
 */
package unnamed;

public abstract class TempDirCache {
    public static final okio.FileSystem cache = okio.FileSystem.SYSTEM;

    static {
        String property = System.getProperty("java.io.tmpdir");
        okio.Path.get(property);
    }
}
