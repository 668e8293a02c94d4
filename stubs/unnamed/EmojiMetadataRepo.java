// Stands in for EmojiCompat's MetadataRepo: the emoji typeface with the metadata read from its font file (kept as the raw bytes; this stand-in draws no emoji).
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
