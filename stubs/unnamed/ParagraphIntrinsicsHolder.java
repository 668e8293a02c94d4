// Stands in for Compose text's AndroidParagraph under its short name, as a span applier reads it: its intrinsics (g).
package unnamed;

public class ParagraphIntrinsicsHolder {
    public ParagraphIntrinsics g;
}
