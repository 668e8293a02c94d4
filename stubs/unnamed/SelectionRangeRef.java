// Stands in for Compose foundation's Selection under its obfuscated name (a SelectionRange): start anchor a, end anchor b, c when the handles are crossed.
package unnamed;

public final class SelectionRangeRef extends SelectionRange {
    public final SelectionAnchor a;
    public final SelectionAnchor b;
    public final boolean c;

    public SelectionRangeRef(SelectionAnchor a, SelectionAnchor b, boolean c) {
        super(a, b, c);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
