// Stands in for kotlin.io.encoding.Base64 under the app's name: standard alphabet, padded.
package unnamed;

public final class Base64Coder {
    public static final Base64Coder DEFAULT = new Base64Coder();

    private Base64Coder() {
    }

    /** coder.decode(source) from startIndex; mask 6 leaves startIndex and endIndex at their defaults. */
    public static byte[] decode(Base64Coder coder, CharSequence source, int startIndex, int mask) {
        int start = (mask & 2) != 0 ? 0 : startIndex;
        return java.util.Base64.getDecoder().decode(source.subSequence(start, source.length()).toString());
    }
}
