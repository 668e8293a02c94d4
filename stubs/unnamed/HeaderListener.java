// Stands in for the image decoder's header listener: an image larger than the options' target size is decoded scaled
// down to fit it (aspect kept), and the holder records that the result is sampled.
package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final BitmapDecoder decoder;
    public final BooleanHolder sampled;

    public HeaderListener(BitmapDecoder decoder, BooleanHolder sampled) {
        this.decoder = decoder;
        this.sampled = sampled;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        SizeSpec target = (SizeSpec) SharedExtensions.option((ImageOptions) this.decoder.getOptions(), ExtraKeys.targetSize);
        Size size = info.getSize();
        // ORIGINAL (0 by 0) keeps the image's own size.
        if (target.getWidth() <= 0 || target.getHeight() <= 0
                || (size.getWidth() <= target.getWidth() && size.getHeight() <= target.getHeight())) {
            return;
        }
        float scale = Math.min(target.getWidth() / (float) size.getWidth(), target.getHeight() / (float) size.getHeight());
        imageDecoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
        this.sampled.value = true;
    }
}
