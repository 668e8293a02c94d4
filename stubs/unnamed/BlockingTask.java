// Stands in for the blocking blocks run through runInterruptible, by kind; kind 9 (the only one made) is the image
// decoder's decode of its source with BitmapFactory, at the image's own size in the options' bitmap config.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class BlockingTask implements BlockingCall {
    public final int kind;
    public final Object subject;

    public BlockingTask(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object call() {
        BitmapDecoder decoder = (BitmapDecoder) this.subject;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = (Bitmap.Config) SharedExtensions.option((ImageOptions) decoder.getOptions(), BitmapKeys.config);
        Bitmap bitmap;
        try (InputStream in = ((DecodeSource) decoder.getSource()).source().inputStream()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (bitmap == null) {
            throw new IllegalStateException("BitmapFactory could not decode the image");
        }
        // Decoded whole, so never sampled.
        return new ResultPair(new BitmapImage(bitmap), Boolean.FALSE);
    }
}
