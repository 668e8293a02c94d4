// Stands in for Compose foundation's Selection under its obfuscated name (a SelectionRange): start anchor a, end anchor b, c when the handles are crossed.
package unnamed;

public final class rg3 extends SelectionRange {
    public final qg3 a;
    public final qg3 b;
    public final boolean c;

    public rg3(qg3 a, qg3 b, boolean c) {
        super(a, b, c);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
