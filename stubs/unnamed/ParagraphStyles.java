// Stands in for Compose text's ParagraphStyle merge: the other style's specified values win over this one's.
package unnamed;

public final class ParagraphStyles {
    /** Integer.MIN_VALUE marks an unspecified align, direction, line break or hyphens. */
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    private ParagraphStyles() {}

    public static ParagraphStyle mergeWith(ParagraphStyle s, int textAlign, int textDirection, long lineHeight, IndentSpec textIndent,
            ParagraphStyleConfig platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec textMotion) {
        int align = textAlign != UNSPECIFIED ? textAlign : s.textAlign;
        int direction = textDirection != UNSPECIFIED ? textDirection : s.textDirection;
        long height = TextUnitUtil.equalsUnit(lineHeight, TextUnitUtil.UNSPECIFIED) ? s.lineHeight : lineHeight;
        IndentSpec indent = textIndent != null ? textIndent : s.textIndent;
        ParagraphStyleConfig platform = platformStyle != null ? platformStyle : s.platformStyle;
        LineHeightSpec heightStyle = lineHeightStyle != null ? lineHeightStyle : s.lineHeightStyle;
        int lb = lineBreak != UNSPECIFIED ? lineBreak : s.lineBreak;
        int hy = hyphens != UNSPECIFIED ? hyphens : s.hyphens;
        MotionSpec motion = textMotion != null ? textMotion : s.textMotion;
        // Object fields are compared here by reference, where Compose compares with equals, so an
        // equal but distinct indent or spec still gets a new style.
        if (align == s.textAlign && direction == s.textDirection && TextUnitUtil.equalsUnit(height, s.lineHeight) && indent == s.textIndent
                && platform == s.platformStyle && heightStyle == s.lineHeightStyle && lb == s.lineBreak && hy == s.hyphens && motion == s.textMotion) {
            return s;
        }
        return new ParagraphStyle(align, direction, height, indent, platform, heightStyle, lb, hy, motion);
    }
}
