// Stands in for Compose text's TextStyle as its constructor is called (colour, size, weight, family, letter
// spacing, two unused slots, line height, default mask); SpanStyle carries the values.
package unnamed;

public final class TypeStyle extends TextStyleBase implements TextStyleProvider {
    public TypeStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long background,
            int textAlign, long lineHeight, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, null);
    }

    public TypeStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight,
            Object textAlign) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign);
    }
}
