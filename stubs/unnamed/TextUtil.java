// Stands in for a two-part string template under the name TextUtil.join.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
