// Stands in for Kotlin's FileTreeWalk.WalkState: one directory level of a walk; next() gives the next file or null.
package unnamed;

import java.io.File;

public abstract class WalkState {
    public final File root;

    public WalkState(File root) {
        this.root = root;
    }

    public abstract File next();
}
