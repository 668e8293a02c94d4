/*
 * Yields one file per call to next(): first the root, then each direct child from a single
 * listFiles() call, and then null once all are used.
 */
package unnamed;

import java.io.File;

public final class DirectoryWalker extends WalkState {
    public File[] children;
    public int index;
    public boolean started;

    public DirectoryWalker(File file) {
        super(file);
    }

    @Override
    public final File next() {
        if (!this.started) {
            this.started = true;
            return this.root;
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.index >= fileArr.length) {
            return null;
        }
        // Listing happens lazily on the second call; a null or empty listing ends the walk at
        // once.
        if (fileArr == null) {
            fileArr = this.root.listFiles();
            this.children = fileArr;
            if (fileArr == null || fileArr.length == 0) {
                return null;
            }
        }
        fileArr.getClass();
        int i = this.index;
        this.index = i + 1;
        return fileArr[i];
    }
}
