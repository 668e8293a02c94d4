package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** What probing a video gives: its duration (null when unknown), its upright size and a JPEG of its first frame. */
public final class VideoProbeResult {
    public final Long durationMs;
    public final int width;
    public final int height;
    public final byte[] thumbnail;

    public VideoProbeResult(Long durationMs, int width, int height, byte[] thumbnail) {
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VideoProbeResult)) {
            return false;
        }
        VideoProbeResult that = (VideoProbeResult) other;
        return Objects.equals(durationMs, that.durationMs) && width == that.width && height == that.height && Arrays.equals(thumbnail, that.thumbnail);
    }

    @Override
    public int hashCode() {
        return ((Objects.hashCode(durationMs) * 31 + width) * 31 + height) * 31 + Arrays.hashCode(thumbnail);
    }
}
