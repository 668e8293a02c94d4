// Stands in for Compose foundation's Selection.AnchorInfo under its obfuscated name (a SelectionPoint): text direction a, offset b, selectable id c.
package unnamed;

public final class SelectionAnchor extends SelectionPoint {
    public final Object a;
    public final int b;
    public final long c;

    public SelectionAnchor(Object a, int b, long c) {
        super(b, c);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
