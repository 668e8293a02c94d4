/*
 * Accepts only regular files, so directories and paths that do not exist are rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class RegularFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
