// Stands in for the Kotlin compiler's outlined toString/hashCode helpers of data classes (app name DataClassSupport).
package unnamed;

public final class DataClassSupport {

    public static int hashInt(int a0, int a1, int a2) {
        return (a0 + a1) * a2;
    }

    public static void appendLongThen(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static int mixLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static int hashString(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashObject(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }
}
