/*
 * Creates an ImageFetcher for one kind of input, chosen by the type code given at construction.
 * Codes 1, 2, 3 and 6 always wrap a Bitmap, byte array, ByteBuffer or Drawable. The URI codes
 * return a UriFetcher only when the URI's scheme (and, for files, its path) matches, and return
 * null otherwise. The input must already be the class that the code expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class ImageFetcherFactory implements FetcherFactory {
    public final int type;

    public ImageFetcherFactory(int type) {
        this.type = type;
    }

    @Override
    public final ImageFetcher create(Object input, ImageOptions pool, Storage storage) {
        switch (type) {
            case 0: {
                Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
                // Accepts only file URIs whose first path segment is android_asset. Case 7 rejects
                // exactly these, so a file URI is claimed by at most one of the two cases.
                return Objects2.areEqual(((ImageUri) input).scheme, "file") && Objects2.areEqual(CollectionUtils.firstOrNull(UriUtils.pathSegments((ImageUri) input)), "android_asset") ?
                        new UriFetcher((ImageUri) input, pool, 0) : null;
            }

            case 1: {
                return new BitmapFetcher((Bitmap) input);
            }

            case 2: {
                return new DataFetcher(((byte[]) input), pool, 0);
            }

            case 3: {
                return new DataFetcher(((ByteBuffer) input), pool, 1);
            }

            case 4: {
                return Objects2.areEqual(((ImageUri) input).scheme, "content") ?
                        new UriFetcher((ImageUri) input, pool, 1) : null;
            }


            case 5: {
                return Objects2.areEqual(((ImageUri) input).scheme, "data") ?
                        new UriFetcher((ImageUri) input, pool, 2) : null;
            }


            case 6: {
                return new DataFetcher((Drawable) input, pool, 2);
            }


            case 7: {
                String scheme = ((ImageUri) input).scheme;
                // A missing scheme is treated like file, but the path must be present. For
                // example, a URI with no scheme and path /a.png gets mode 3, while one with a null
                // path gets null.
                if ((scheme == null || scheme.equals("file")) && ((ImageUri) input).path != null) {
                    Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
                    if (!Objects2.areEqual(((ImageUri) input).scheme, "file") ||
                            !Objects2.areEqual(CollectionUtils.firstOrNull(UriUtils.pathSegments((ImageUri) input)), "android_asset")) {
                        return new UriFetcher((ImageUri) input, pool, 3);
                    }
                }
                return null;
            }


            case 8: {
                return Objects2.areEqual(((ImageUri) input).scheme, "jar:file") ?
                        new UriFetcher((ImageUri) input, pool, 4) : null;
            }


            // Any code other than 0 to 8, including negatives, lands here.
            default: {
                return Objects2.areEqual(((ImageUri) input).scheme, "android.resource") ?
                        new UriFetcher((ImageUri) input, pool, 5) : null;
            }
        }
    }
}
