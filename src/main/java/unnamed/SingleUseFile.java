/*
 * Hands out its base directory once: the first resolveDirectory call sets consumed and returns it,
 * and every later call returns null.
 */
package unnamed;

import java.io.File;

public final class SingleUseFile extends CacheDirectoryProvider {
    public boolean consumed;

    public SingleUseFile(File file) {
        super(file);
    }

    @Override // unnamed.CacheDirectoryProvider
    public final File resolveDirectory() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.baseDirectory;
    }
}
