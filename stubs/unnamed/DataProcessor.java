// Stands in for kotlin.text's String.equals(other, ignoreCase) under another of the app's names.
package unnamed;

public final class DataProcessor {
    private DataProcessor() {
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return HexStrings.equalsIgnoreCase(a, b, ignoreCase);
    }
}
