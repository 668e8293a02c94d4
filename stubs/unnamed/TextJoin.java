// Stands in for the string templates Kotlin compiles to, under the name TextJoin: parts joined in the order given.
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** prefix, value, middle, left open for more. */
    public static StringBuilder builderAround(String prefix, long value, String middle) {
        return new StringBuilder(prefix).append(value).append(middle);
    }

    public static String longBetween(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, number, suffix: (5, "前", "年") is "前5年". */
    public static String numberBetween(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String numberWithSuffix(int number, String suffix) {
        return number + suffix;
    }

    public static String prefixNumber(String prefix, int number) {
        return prefix + number;
    }

    public static String finish(StringBuilder out, String first, String second, String third) {
        return out.append(first).append(second).append(third).toString();
    }
}
