// Stands in for the Kotlin compiler's outlined toString/hashCode helpers of data classes (app name HashCodes).
package unnamed;

public final class HashCodes {

    public static int mixString(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int mixInt(int a0, int a1, int a2) {
        return (a0 + a1) * a2;
    }

    public static int combine(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int mixLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static int mixBoolean(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }
}
