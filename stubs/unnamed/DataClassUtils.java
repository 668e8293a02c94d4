// Stands in for the Kotlin compiler's outlined toString/hashCode helpers of data classes (app name DataClassUtils).
package unnamed;

public final class DataClassUtils {

    public static int hashString(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashInt(int a0, int a1, int a2) {
        return (a0 + a1) * a2;
    }

    public static int hashLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static void appendLong(StringBuilder a0, String a1, long a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static StringBuilder builderWithLong(String a0, long a1, String a2) {
        return new StringBuilder().append(a0).append(a1).append(a2);
    }

    public static void appendLongAndString(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static int hashBoolean(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }
}
