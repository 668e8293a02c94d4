// Stands in for coil's request "defined" values under its short name: the overrides a request builder was given,
// null where it was given none.
package unnamed;

public final class eh1 {
    public final Combinable a;
    public final Combinable b;
    public final Combinable c;
    public final pw d;
    public final ls3 e;
    public final nd3 f;
    public final hw2 g;

    public eh1(Combinable a, Combinable b, Combinable c, pw d, ls3 e, nd3 f, hw2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
