// Stands in for kotlin-stdlib's screening of text before it is parsed as a Double (the check inside toDoubleOrNull).
package unnamed;

import java.util.regex.Pattern;

public final class NumberChecks {
    private static final Pattern FLOAT = Pattern.compile(
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)|(0[xX]\\p{XDigit}+(\\.\\p{XDigit}*)?[pP][+-]?\\d+))[fFdD]?[\\x00-\\x20]*");

    private NumberChecks() {
    }

    /** True when Double.parseDouble accepts s. */
    public static boolean isNumeric(String s) {
        return FLOAT.matcher(s).matches();
    }
}
