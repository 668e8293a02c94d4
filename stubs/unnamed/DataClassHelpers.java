// Stands in for the Kotlin compiler's outlined toString/hashCode helpers of data classes (app name DataClassHelpers).
package unnamed;

public final class DataClassHelpers {

    public static String finish(StringBuilder a0, String a1, String a2, String a3) {
        return a0.append(a1).append(a2).append(a3).toString();
    }

    public static int mixString(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static void appendLongStrings(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static String concat(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4).toString();
    }

    public static int mixLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static StringBuilder startBuilder(String a0, long a1, String a2) {
        return new StringBuilder().append(a0).append(a1).append(a2);
    }

    public static int mixListHash(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int mixStringHash(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static void appendAll(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static int mixLongHash(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }
}
