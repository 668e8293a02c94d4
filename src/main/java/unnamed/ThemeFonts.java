package unnamed;

/**
 * The font family of a FontId: the family of the packaged font files named after it (see LazyValueProvider kinds 7
 * to 12). A null id is the platform's default sans-serif.
 */
public final class ThemeFonts {
    private ThemeFonts() {
    }

    public static FontFamily resolve(FontId id, ComposerBase composer) {
        if (id == null) {
            return new GenericFontFamily("sans-serif");
        }
        switch (id) {
            case NOTO_SERIF_SC:
                return new GenericFontFamily("noto_serif_sc");
            case LXGW_WENKAI:
                return new GenericFontFamily("lxgw_wenkai");
            default:
                return new GenericFontFamily("noto_sans_sc");
        }
    }
}
