// Stands in for Kotlin's string helpers (StringsKt) under a name some files use.
package unnamed;

public final class ByteDecoder {
    private ByteDecoder() {
    }

    /** Kotlin's String.toLongOrNull(radix): null when s is not a number in that radix. */
    public static Long toLongOrNull(int radix, String s) {
        try {
            return Long.parseLong(s, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase). */
    public static boolean B0(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Kotlin's String.encodeToByteArray(): the UTF-8 bytes. */
    public static byte[] t0(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
