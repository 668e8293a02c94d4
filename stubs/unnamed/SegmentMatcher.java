// Stands in for a library text-matching callback that SegmentPattern implements: it is handed a range of text
// and the state whose flags it marks, and says whether matching goes on.
package unnamed;

public interface SegmentMatcher {
    boolean matchSegment(CharSequence text, int start, int end, SegmentMatchState state);

    Object unwrap();
}
