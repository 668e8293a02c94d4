/*
 * Exposes the platform path separator and wraps a path string in a LocalFile backed by
 * java.io.File.
 */
package unnamed;

import java.io.File;

public abstract class FilePaths {
    public static final char SEPARATOR_CHAR;

    static {
        SEPARATOR_CHAR = File.separatorChar;
    }

    public static final LocalFile toFile(String path) {
        return new LocalFile(new File(path));
    }
}
