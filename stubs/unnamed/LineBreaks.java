// Stands in for Compose text's LineBreak text: a packed strategy (low byte), strictness (second) and word break (third).
package unnamed;

/**
 * Spells out a packed line-break value field by field; 0 reads Unspecified, codes past a table
 * Invalid.
 */
public final class LineBreaks {
    private static final String[] STRATEGIES = {"Strategy.Simple", "Strategy.HighQuality", "Strategy.Balanced"};
    private static final String[] STRICTNESS = {"Strictness.Default", "Strictness.Loose", "Strictness.Normal", "Strictness.Strict"};
    private static final String[] WORD_BREAKS = {"WordBreak.None", "WordBreak.Phrase"};

    private LineBreaks() {}

    public static String lineBreakName(int value) {
        if (value == ParagraphStyles.UNSPECIFIED) return "LineBreak.Unspecified";
        return "LineBreak(strategy=" + part(STRATEGIES, value & 0xFF) + ", strictness=" + part(STRICTNESS, (value >> 8) & 0xFF)
                + ", wordBreak=" + part(WORD_BREAKS, (value >> 16) & 0xFF) + ")";
    }

    private static String part(String[] names, int code) {
        return code >= 1 && code <= names.length ? names[code - 1] : code == 0 ? "Unspecified" : "Invalid";
    }
}
