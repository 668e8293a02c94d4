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
}
