// Stands in for kotlinx.serialization JSON's error-message helpers (input shortening, message layout).
package unnamed;

public final class ZipCoder {
    private static final int LIMIT = 200;
    private static final int SPAN = 60;

    private ZipCoder() {}

    // Long input is cut to a window around offset, or to its tail when offset is -1.
    public static CharSequence shortenInput(CharSequence input, int offset) {
        int length = input.length();
        if (length < LIMIT) return input;
        if (offset < 0) {
            return "....." + input.subSequence(length - SPAN, length);
        }
        int start = Math.max(0, offset - SPAN / 2);
        int end = Math.min(length, offset + SPAN / 2);
        return (start > 0 ? "....." : "") + input.subSequence(start, end) + (end < length ? "....." : "");
    }

    // A negative offset leaves the position out; null path, hint and input are left out too.
    public static String formatMessage(int offset, String message, String path, String hint, CharSequence input) {
        StringBuilder sb = new StringBuilder();
        if (offset >= 0) sb.append("Unexpected JSON token at offset ").append(offset).append(": ");
        sb.append(message);
        if (path != null) sb.append(" at path: ").append(path);
        if (hint != null) sb.append('\n').append(hint);
        if (input != null) sb.append("\nJSON input: ").append(shortenInput(input, offset));
        return sb.toString();
    }
}
