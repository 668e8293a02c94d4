// Stands in for coil's request "defined" values under its short name: the overrides a request builder was given,
// null where it was given none.
package unnamed;

public final class ImageRequestOverrides {
    public final Combinable a;
    public final Combinable b;
    public final Combinable c;
    public final pw d;
    public final SizeResolverRef e;
    public final ImageCachePolicy f;
    public final ImagePrecision g;

    public ImageRequestOverrides(Combinable a, Combinable b, Combinable c, pw d, SizeResolverRef e, ImageCachePolicy f, ImagePrecision g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
