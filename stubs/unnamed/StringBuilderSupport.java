// Stands in for the Kotlin compiler's outlined toString helpers of data classes (app name StringBuilderSupport).
package unnamed;

public final class StringBuilderSupport {

    public static void appendAll(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static String appendAllToString(StringBuilder a0, String a1, String a2, String a3, String a4) {
        return a0.append(a1).append(a2).append(a3).append(a4).toString();
    }
}
