// Stands in for kotlin.text's startsWith/endsWith under another app name; HexStrings holds them too.
package unnamed;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return HexStrings.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return HexStrings.endsWith(s, suffix, ignoreCase);
    }
}
