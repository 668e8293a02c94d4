// Stands in for Material 3's LocalContentColor (the colour content draws in, boxed; black when nothing provides one) and
// LocalTextStyle.
package unnamed;

public final class ContentLocals {
    public static final ProvidableLocal CONTENT_COLOR = new ProvidableLocal(0, (ValueProvider) () -> new ColorValue(Color2.Black));
    /** LocalTextStyle: the style texts take, with nothing given when nothing provides one. */
    public static final ProvidableLocal TEXT_STYLE = new ProvidableLocal(0, (ValueProvider) () -> new TypeStyle(0L, 0L, null, null, 0L, 0L, null));

    private ContentLocals() {
    }
}
