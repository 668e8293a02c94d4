// Stands in for Material 3's LocalContentColor: the colour content draws in, boxed; black when nothing provides one.
package unnamed;

public final class ContentLocals {
    public static final ProvidableLocal CONTENT_COLOR = new ProvidableLocal(0, (ValueProvider) () -> new ColorValue(Color2.Black));

    private ContentLocals() {
    }
}
