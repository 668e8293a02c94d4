// Stands in for Compose foundation's text selection semantics key.
package unnamed;

public final class SelectionKeys {
    public static final TranslationKey handleKey = new TranslationKey("SelectionHandleInfo");

    private SelectionKeys() {}
}
