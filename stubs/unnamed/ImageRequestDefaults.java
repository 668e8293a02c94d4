// Stands in for coil's request defaults under its short name: what a request builder falls back to for each value
// it was not given; o is the shared set, which sets none of them here (this stand-in loads no images).
package unnamed;

public final class ImageRequestDefaults {
    public static final ImageRequestDefaults o = new ImageRequestDefaults(null, null, null, null, null, null, null, null, null, null);

    public final RequestFileSystem a;
    public final Combinable b;
    public final Combinable c;
    public final Combinable d;
    public final pw e;
    public final pw f;
    public final pw g;
    public final SizeResolverRef k;
    public final ImageCachePolicy l;
    public final ImagePrecision m;

    public ImageRequestDefaults(RequestFileSystem a, Combinable b, Combinable c, Combinable d, pw e, pw f, pw g, SizeResolverRef k, ImageCachePolicy l, ImagePrecision m) {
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
