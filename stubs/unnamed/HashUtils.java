// Stands in for the Kotlin compiler's outlined toString/hashCode helpers of data classes (app name HashUtils).
package unnamed;

public final class HashUtils {

    public static int hashCombine(float a0, int a1, int a2) {
        return (Float.hashCode(a0) + a1) * a2;
    }

    public static int hashString(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static int mixString(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int mixBoolean(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }

    public static int mixObject(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashList(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int combineHash(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }

    public static int hashBoolean(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }

    public static int mixLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static int hashValue(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    /** A hash table's bucket count for size keys: a power of two, at least twice size. */
    public static int tableSize(int size) {
        return Integer.highestOneBit(Math.max(1, size) * 2 - 1) << 1;
    }
}
