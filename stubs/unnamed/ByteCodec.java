// Stands in for Kotlin's kotlin.io.encoding.Base64.Default: decodes standard Base64 text to bytes.
package unnamed;

import java.util.Base64;

public final class ByteCodec {
    public static final ByteCodec INSTANCE = new ByteCodec();

    private ByteCodec() {
    }

    /** Kotlin's default-argument form: mask bit 2 means startIndex takes its default 0; the end is the text's end. */
    public static byte[] decode(ByteCodec codec, CharSequence source, int startIndex, int mask) {
        int start = (mask & 2) != 0 ? 0 : startIndex;
        return Base64.getDecoder().decode(source.subSequence(start, source.length()).toString());
    }
}
