// Stands in for kotlin.text's parsing and comparison helpers under the app's name.
package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;

/**
 * Most methods forward to kotlin.text's StringsKt, with replace fixing ignoreCase to false; the
 * three ASCII methods use java String with US-ASCII, and readString never reads its length
 * argument.
 */
public final class HexStrings {
    private HexStrings() {
    }

    public static byte[] asciiBytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    public static String toAsciiString(byte[] bytes) {
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    /** The bytes from start to end as ASCII text; length is end - start. */
    public static String readString(int start, int end, int length, byte[] bytes) {
        return new String(bytes, start, end - start, StandardCharsets.US_ASCII);
    }

    public static Integer parseInt(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }

    public static Long parseLong(int radix, String s) {
        return StringsKt.toLongOrNull(s, radix);
    }

    public static Long toLongOrNull(int radix, String s) {
        return StringsKt.toLongOrNull(s, radix);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean stringEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static String replace(String s, String old, String replacement) {
        return StringsKt.replace(s, old, replacement, false);
    }

    /** The text repeated count times (kotlin's repeat, count first). */
    public static String repeat(int count, String s) {
        return StringsKt.repeat(s, count);
    }
}
