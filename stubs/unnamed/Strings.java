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
}
