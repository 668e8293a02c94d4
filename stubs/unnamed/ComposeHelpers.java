// Stands in for Compose UI's compound-key-hash update under the name ComposeHelpers (Updater holds it), and the
// string concatenations the Kotlin compiler emits that the build merged under this name.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setKeyHash(int hash, ComposerBase composer, NodeSetter setter, ComposerBase same) {
        Updater.updateKeyHash(hash, (UiComposer) composer, setter, (UiComposer) same);
    }

    public static void setCompositeKeyHash(int hash, ComposerBase composer, NodeSetter setter, ComposerBase same) {
        Updater.updateKeyHash(hash, (UiComposer) composer, setter, (UiComposer) same);
    }

    public static String concatStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String wrapWith(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
