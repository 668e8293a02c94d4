/*
 * Abstract base that stores a base directory, from which subclasses compute the directory returned
 * by resolveDirectory.
 */
package unnamed;

import java.io.File;

public abstract class CacheDirectoryProvider {
    public final File baseDirectory;

      public CacheDirectoryProvider(File file) {
            this.baseDirectory = file;
      }

      public abstract File resolveDirectory();
}
