// Stands in for a wrapping string template under the name StringTemplates.wrap: prefix, value, suffix (given prefix, suffix, value).
package unnamed;

public final class StringTemplates {
    private StringTemplates() {
    }

    public static String wrap(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }
}
