// Stands in for coil's request defaults under its short name: what a request builder falls back to for each value
// it was not given; o is the shared set, which sets none of them here (this stand-in loads no images).
package unnamed;

public final class dh1 {
    public static final dh1 o = new dh1(null, null, null, null, null, null, null, null, null, null);

    public final cz0 a;
    public final Combinable b;
    public final Combinable c;
    public final Combinable d;
    public final pw e;
    public final pw f;
    public final pw g;
    public final ls3 k;
    public final nd3 l;
    public final hw2 m;

    public dh1(cz0 a, Combinable b, Combinable c, Combinable d, pw e, pw f, pw g, ls3 k, nd3 l, hw2 m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
