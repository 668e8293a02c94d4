// Stands in for the Kotlin compiler's outlined toString/hashCode helpers of data classes (app name StringBuilders).
package unnamed;

public final class StringBuilders {

    public static StringBuilder of(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static void appendAll(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static StringBuilder builderOf(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static StringBuilder start(String a0, String a1, String a2, String a3, String a4) {
        return of(a0, a1, a2, a3, a4);
    }

    /** Appends the last field's value, the next label, then the long value of that next field. */
    public static void appendFields(StringBuilder builder, long value, String previous, String label) {
        builder.append(previous).append(label).append(value);
    }

    /** Appends the label, the long value and the closing text, and gives the whole string. */
    public static String finish(StringBuilder builder, long value, String label, String end) {
        return builder.append(label).append(value).append(end).toString();
    }

    /** Appends the two strings and gives the whole string. */
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
