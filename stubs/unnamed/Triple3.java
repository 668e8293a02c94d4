// Stands in for Kotlin's Triple under its short name: three values, f, g and h.
package unnamed;

public final class Triple3 {
    public final Object f;
    public final Object g;
    public final Object h;

    public Triple3(Object f, Object g, Object h) {
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
