/*
 * Holds one media with its upload status, a progress fraction and a retry count, all in final
 * fields. The one-argument constructor is for a media with nothing left to upload: status
 * UPLOADED, progress 1.0 and zero retries. Two items are equal only when all four fields match,
 * the media by its own equals and the rest by value, and hashCode mixes the same four.
 */
package unnamed;

import java.util.Objects;

import wiki.zyue.timeline.shared.model.Media;

// 一个媒体项：media 及其上传状态、进度与重试次数。
public final class MediaItem implements ProgressState2 {
    public final Media media;
    public final MediaStatus status;
    public final float progress;
    public final int retryCount;

    /** A media with no upload under way: uploaded, progress 1, no retries. */
    public MediaItem(Media media) {
        this(media, MediaStatus.UPLOADED, 1.0f, 0);
    }

    public MediaItem(Media media, MediaStatus status, float progress, int retryCount) {
        this.media = media;
        this.status = status;
        this.progress = progress;
        this.retryCount = retryCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) obj;
        return media.equals(other.media) && status == other.status && progress == other.progress && retryCount == other.retryCount;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(media, status, progress, retryCount);
    }
}
