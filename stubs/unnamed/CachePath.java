// Stands in for okio's Path: a file-system path that resolves children and maps to a java.io.File.
package unnamed;

import java.io.File;

public final class CachePath {
    public final File file;

    public CachePath(File file) {
        this.file = file;
    }

    public CachePath resolve(String child) {
        return new CachePath(new File(file, child));
    }

    public File toFile() {
        return file;
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
