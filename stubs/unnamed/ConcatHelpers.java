// Stands in for the Kotlin compiler's outlined toString helpers of data classes (app name ConcatHelpers).
package unnamed;

public final class ConcatHelpers {

    public static String concat(String a0, String a1, String a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }
}
