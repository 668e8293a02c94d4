/*
 * Holds the segment pattern given at construction as its source.
 */
package unnamed;

public final class SourceHolder2 extends TimelineUtils {
    public final SegmentPattern source;

    public SourceHolder2(SegmentPattern segmentPattern) {
        this.source = segmentPattern;
    }
}
