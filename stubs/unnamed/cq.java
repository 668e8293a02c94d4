// Stands in for Kotlin's kotlin.io.encoding.Base64 under a short name: e is Base64.Default, a its decode(source).
package unnamed;

public final class cq {
    public static final cq e = new cq();

    private cq() {
    }

    public static byte[] a(cq codec, CharSequence source, int startIndex, int mask) {
        return java.util.Base64.getDecoder().decode(source.toString());
    }
}
