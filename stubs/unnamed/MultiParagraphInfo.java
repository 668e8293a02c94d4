// Stands in for Compose text's MultiParagraph under its obfuscated name: c whether lines were cut by maxLines, e the
// height, f the line count.
package unnamed;

public abstract class MultiParagraphInfo {
    public boolean c;
    public int e;
    public int f;

    /** The line at vertical position y. */
    public abstract int e(int y);

    /** The top of line. */
    public abstract int f(int line);

    /** The end offset of line, visible end only when visibleEnd. */
    public abstract int c(int line, boolean visibleEnd);
}
