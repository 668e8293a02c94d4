// Stands in for Compose UI's SemanticsProperties: the keys of the semantics properties.
package unnamed;

public final class TranslationKeyConstants {
    public static final TranslationKey stateKey = new TranslationKey("StateDescription");

    private TranslationKeyConstants() {}
}
