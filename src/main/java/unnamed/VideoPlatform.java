package unnamed;

/** The platform's video probe: reads a local video's duration, size and a JPEG first frame. */
public final class VideoPlatform {
}
