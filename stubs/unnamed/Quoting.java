// Stands in for a three-part string template under the name Quoting.quote: prefix, text, suffix.
package unnamed;

public final class Quoting {
    private Quoting() {
    }

    public static String quote(String prefix, Object text, String suffix) {
        return prefix + text + suffix;
    }
}
