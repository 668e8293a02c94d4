/*
 * Default c ignores its three vectors and returns (baseFrames + extraFrames) × 1,000,000, so 10
 * and 2 give 12,000,000.
 */
package unnamed;

public interface FixedRateDuration extends VectorizedAnimSpec {
    @Override
    default long c(AnimationVector prevInfo, AnimationVector prevEntry, AnimationVector nextInfo) {
        int extra = extraFrames();
        return (baseFrames() + extra) * 1_000_000L;
    }

    int extraFrames();

    int baseFrames();
}
