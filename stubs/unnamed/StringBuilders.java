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
}
