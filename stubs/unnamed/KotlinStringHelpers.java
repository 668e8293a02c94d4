// Stand-in for Kotlin's string-template, exception and hashCode helpers that the build merged under one name.
package unnamed;

public final class KotlinStringHelpers {
    private KotlinStringHelpers() {
    }

    // "prefix" + first + "middle" + second + "suffix".
    public static String h(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static IllegalStateException g(String message) {
        return new IllegalStateException(message);
    }

    public static String k(String prefix, int value) {
        return prefix + value;
    }

    public static String i(int value, String suffix) {
        return value + suffix;
    }

    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String n(String first, String second) {
        return first + second;
    }

    // One step of a generated hashCode: (hash + value) * multiplier.
    public static int a(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
