// Stands in for the file-system library's path of a local file (a java.io.File), as FilePaths.toFile makes it.
package unnamed;

import java.io.File;

public final class LocalFile {
    public final File file;

    public LocalFile(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return file.toString();
    }
}
