// Stands in for Kotlin's StringsKt under a short name: B0 is startsWith.
package unnamed;

public final class StartsWithHelper {
    private StartsWithHelper() {
    }

    public static boolean B0(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
