// Stands in for the Kotlin compiler's outlined toString helpers of data classes (app name StringHelpers).
package unnamed;

public final class StringHelpers {

    public static StringBuilder startBuilder(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static String join(String a0, String a1, String a2) {
        return a0 + a1 + a2;
    }

    public static String finishWithLong(StringBuilder a0, long a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }
}
