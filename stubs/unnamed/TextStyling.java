// Stands in for Compose text's TextStyle under the name TextStyling; SpanStyle is it.
package unnamed;

public interface TextStyling {
    static TypeStyle copy(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return SpanStyle.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }
}
