// Stands in for Kotlin's string helpers (StringsKt) under the shrunk name some files use.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KotlinStringsHelpers {
    private KotlinStringsHelpers() {
    }

    /** Kotlin's CharSequence.split(vararg delimiters): every piece, empty ones included. */
    public static List<String> Y0(CharSequence text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char d : delimiters) {
                if (text.charAt(i) == d) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    /** Kotlin's CharSequence.isBlank(): empty or only whitespace. */
    public static boolean N0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
