// Stands in for the Kotlin compiler's outlined toString/hashCode helpers of data classes (app name StringBuilderHelpers).
package unnamed;

public final class StringBuilderHelpers {

    public static void appendStringLabelLong(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a2).append(a3).append(a1);
    }

    public static StringBuilder startBuilder(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }
}
