// Stands in for Compose text's TextStyle.Default: the style with no value given, that others are copied from.
package unnamed;

public final class ParagraphDefaults {
    public static final TypeStyle baseStyle = new TypeStyle(0L, 0L, null, null, 0L, 0L, null);

    private ParagraphDefaults() {
    }
}
