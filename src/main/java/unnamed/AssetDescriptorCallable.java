/*
 * Wraps an asset file descriptor in a Callable for code that expects a task; call returns the
 * stored descriptor without opening or reading it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class AssetDescriptorCallable implements Callable {
    public final AssetFileDescriptor descriptor;

      public AssetDescriptorCallable(AssetFileDescriptor assetFileDescriptor) {
            this.descriptor = assetFileDescriptor;
      }

      @Override
      public final Object call() {
            return this.descriptor;
      }
}
