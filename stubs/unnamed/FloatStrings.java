// Stands in for kotlin.text's screening of a string before it is parsed as a Double (toDoubleOrNull), under the app's name.
package unnamed;

import java.util.regex.Pattern;

public final class FloatStrings {
    // The grammar Double.valueOf accepts: decimal or hex digits, NaN, Infinity, an optional type suffix.
    private static final Pattern FLOAT = Pattern.compile(
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)"
                    + "|(0[xX](\\p{XDigit}+\\.?|\\p{XDigit}*\\.\\p{XDigit}+)[pP][+-]?\\d+))[fFdD]?[\\x00-\\x20]*");

    private FloatStrings() {
    }

    public static boolean isFloatLiteral(String value) {
        return FLOAT.matcher(value).matches();
    }
}
