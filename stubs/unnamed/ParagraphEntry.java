// Stands in for Compose text's ParagraphIntrinsicInfo: one paragraph's intrinsics and its range in the whole text.
package unnamed;

public final class ParagraphEntry {
    public final ParagraphIntrinsics intrinsics;
    public final int startOffset;
    public final int endOffset;

    public ParagraphEntry(ParagraphIntrinsics intrinsics, int startOffset, int endOffset) {
        this.intrinsics = intrinsics;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
