// Stands in for kotlin.text's trim under another of the app's names.
package unnamed;

public final class StringsExt {
    private StringsExt() {
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }
}
