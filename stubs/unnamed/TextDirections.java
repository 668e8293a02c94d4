// Stands in for Compose text's TextDirection names.
package unnamed;

public final class TextDirections {
    private static final String[] NAMES = {"Ltr", "Rtl", "Content", "ContentOrLtr", "ContentOrRtl"};

    private TextDirections() {}

    /** 1..5 are Ltr, Rtl, Content, ContentOrLtr, ContentOrRtl. */
    public static String directionName(int value) {
        if (value == ParagraphStyles.UNSPECIFIED) return "Unspecified";
        return value >= 1 && value <= NAMES.length ? NAMES[value - 1] : "Invalid";
    }
}
