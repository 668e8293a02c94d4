// Stands in for Compose text's Hyphens names.
package unnamed;

public final class Hyphenations {
    private Hyphenations() {}

    /** 1 is None, 2 Auto. */
    public static String hyphensName(int value) {
        switch (value) {
            case 1: return "Hyphens.None";
            case 2: return "Hyphens.Auto";
            case ParagraphStyles.UNSPECIFIED: return "Hyphens.Unspecified";
            default: return "Invalid";
        }
    }
}
