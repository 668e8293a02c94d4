// Stands in for Compose text's emoji support match names (the platform paragraph style's toString).
package unnamed;

public final class EmojiMatchFormatter {
    private EmojiMatchFormatter() {
    }

    /** 0 follows the emoji library's default, 1 matches no emoji, 2 matches all of them. */
    public static String format(int match) {
        switch (match) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + match + ')';
        }
    }
}
