// Stands in for Compose text's TextLayoutResult under its obfuscated name: layout input a, multi-paragraph b, size c
// (width high, height low 32 bits).
package unnamed;

public abstract class TextLayoutResultRef {
    public Input a;
    public MultiParagraphInfo b;
    public long c;

    /** The text direction of the bidi run at offset. */
    public abstract Object a(int offset);

    public abstract int lineForOffset(int offset);

    public abstract float lineBottom(int line);

    /** The x of offset, on the side of the paragraph's primary direction when usePrimaryDirection. */
    public abstract float horizontalPosition(int offset, boolean usePrimaryDirection);

    /** TextLayoutInput: a is the laid out text. */
    public static final class Input {
        public lh a;
    }
}
