// Stands in for Kotlin's string helpers (StringsKt) the app's files call.
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** The parts' string forms, joined with nothing between them. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends label, value and suffix, and returns the whole text. */
    public static String appendField(StringBuilder sb, long value, String label, String suffix) {
        return sb.append(label).append(value).append(suffix).toString();
    }

    /** Kotlin's padStart(length, '0'): s with zeros in front up to length characters. */
    public static String padStart(int length, String s) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = s.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(s).toString();
    }
}
