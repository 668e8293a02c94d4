// Stands in for kotlin.text's take under another of the app's names.
package unnamed;

public final class TextTruncation {
    private TextTruncation() {
    }

    /** The first n characters. */
    public static String take(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
