// Stands in for Compose foundation's PagerMeasureResult under a short name: the page size b, the spacing c, the
// padding after d and before f the content, the orientation e, the snap position n and the viewport size i().
package unnamed;

public final class PagerMeasureResult {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int f;
    public final int g;
    public final Orientation2 e = Orientation2.Horizontal;
    public final Object pages;
    public final PagerSnapPosition n;
    public final kw scope;
    public final Density density;
    public final long constraints;

    public PagerMeasureResult(int a, int b, int c, int d, int f, int g, Object pages, PagerSnapPosition n, kw scope, Density density, long constraints) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.pages = pages;
        this.n = n;
        this.scope = scope;
        this.density = density;
        this.constraints = constraints;
    }

    /** The viewport's size, width high and height low: nothing is laid out in the stand-in, so it is empty. */
    public long i() {
        return 0L;
    }
}
