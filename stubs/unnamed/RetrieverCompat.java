// Stands in for the media-retriever compat helper: the first frame of a video on API 27 and later.
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public final class RetrieverCompat {
    private RetrieverCompat() {
    }

    public static Bitmap getFrame(MediaMetadataRetriever retriever) {
        return retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }
}
