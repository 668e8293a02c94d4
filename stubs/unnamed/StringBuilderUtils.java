// Stands in for the Kotlin compiler's outlined toString/hashCode helpers of data classes (app name StringBuilderUtils).
package unnamed;

/**
 * Appends string parts to a given or new StringBuilder; appendLongAndBuild puts the long between
 * a2 and a3.
 */
public final class StringBuilderUtils {

    public static StringBuilder builderOf(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static void appendAll(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static String appendAndBuild(StringBuilder a0, String a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static String appendLongAndBuild(StringBuilder a0, long a1, String a2, String a3) {
        return a0.append(a2).append(a1).append(a3).toString();
    }

    public static void appendStrings(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static String appendStringsAndBuild(StringBuilder a0, String a1, String a2, String a3, String a4) {
        return a0.append(a1).append(a2).append(a3).append(a4).toString();
    }

    public static void appendParts(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }
}
