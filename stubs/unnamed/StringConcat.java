// Stands in for the string concatenation Kotlin's string templates compile to, under the name StringConcat.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            out.append(part);
        }
        return out.toString();
    }

    public static String join(String... parts) {
        return concat((Object[]) parts);
    }

    /** prefix, value, suffix: surround(5, "前", "年") is "前5年". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }
}
