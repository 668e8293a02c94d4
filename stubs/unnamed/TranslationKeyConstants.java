// Stands in for Compose UI's SemanticsProperties: the keys of the semantics properties.
package unnamed;

public final class TranslationKeyConstants {
    public static final TranslationKey stateKey = new TranslationKey("StateDescription");
    public static final TranslationKey RANGE_INFO = new TranslationKey("ProgressBarRangeInfo");
    public static final TranslationKey MARKER = new TranslationKey("Marker");
    public static final TranslationKey roleKey = new TranslationKey("Role");
    public static final TranslationKey contentDescriptionKey = new TranslationKey("ContentDescription");

    private TranslationKeyConstants() {}
}
