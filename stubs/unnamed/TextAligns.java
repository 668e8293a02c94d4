// Stands in for Compose text's TextAlign names.
package unnamed;

public final class TextAligns {
    private static final String[] NAMES = {"Left", "Right", "Center", "Justify", "Start", "End"};

    private TextAligns() {}

    /** 1..6 are Left, Right, Center, Justify, Start, End. */
    public static String alignName(int value) {
        if (value == ParagraphStyles.UNSPECIFIED) return "Unspecified";
        return value >= 1 && value <= NAMES.length ? NAMES[value - 1] : "Invalid";
    }
}
