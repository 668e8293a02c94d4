// Stands in for the image loader's (coil's) fetcher of a bitmap in memory, which its callers only make.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFetcher implements ImageFetcher {
    public final Bitmap bitmap;

    public BitmapFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
