/*
 * Holds the app's text styles and font families. The constructor takes the two families and nine
 * styles, then fills the many alias fields from those same parameters, so screens can read one
 * style object by several names. No style is built anew here; each alias is the same object as its
 * source.
 */
package unnamed;

/**
 * The app's nine text styles, as ThemeApplier builds them from the spec's type scale, and the two
 * resolved font families. The screens also read them under Material-like names; each alias holds
 * the style ThemeApplier's TypographySet gives that Material slot.
 */
public final class TimelineTypography {
    public final Object titleFontFamily;
    public final Object bodyFontFamily;
    public final Object baseFont;
    public final TypeStyle display;
    public final TypeStyle headline;
    public final TypeStyle title;
    public final TypeStyle titleSmall;
    public final TypeStyle bodyBold;
    public final TypeStyle body;
    public final TypeStyle labelBold;
    public final TypeStyle label;
    public final TypeStyle caption;

    /**
     * Each alias refers to its source object, so pointing an alias at another source here restyles
     * every screen that reads that name.
     */
    public final TypeStyle headlineMedium;
    public final TypeStyle titleLarge;
    public final TypeStyle titleMedium;
    public final TypeStyle bodyLarge;
    public final TypeStyle bodySmall;
    public final TypeStyle labelLarge;
    public final TypeStyle labelSmall;
    public final TypeStyle captionStyle;
    public final TypeStyle labelStyle;
    public final TypeStyle bodyStyle;
    public final TypeStyle bodyMedium;
    public final TypeStyle titleStyle;
    public final TypeStyle headlineStyle;
    public final TypeStyle subtitleStyle;
    public final TypeStyle noteStyle;
    public final TypeStyle emphasis;
    public final TypeStyle hint;
    public final TypeStyle textSecondaryStyle;
    // the dialogs' body text
    public final TypeStyle size;

    public TimelineTypography(Object titleFontFamily, Object bodyFontFamily, TypeStyle display, TypeStyle headline, TypeStyle title,
            TypeStyle titleSmall, TypeStyle bodyBold, TypeStyle body, TypeStyle labelBold, TypeStyle label, TypeStyle caption) {
        this.titleFontFamily = titleFontFamily;
        this.bodyFontFamily = bodyFontFamily;
        // baseFont is the body family, not the title family.
        this.baseFont = bodyFontFamily;
        this.display = display;
        this.headline = headline;
        this.title = title;
        this.titleSmall = titleSmall;
        this.bodyBold = bodyBold;
        this.body = body;
        this.labelBold = labelBold;
        this.label = label;
        this.caption = caption;
        this.headlineMedium = headline;
        this.titleLarge = title;
        this.titleMedium = titleSmall;
        // Against Material names the mapping shifts: bodyLarge takes bodyBold, bodySmall takes
        // labelBold, labelLarge takes label and labelSmall takes caption.
        this.bodyLarge = bodyBold;
        this.bodySmall = labelBold;
        this.labelLarge = label;
        this.labelSmall = caption;
        this.captionStyle = caption;
        this.labelStyle = label;
        this.bodyStyle = body;
        this.bodyMedium = body;
        this.titleStyle = title;
        this.headlineStyle = headline;
        this.subtitleStyle = titleSmall;
        this.noteStyle = caption;
        // emphasis shares bodyBold, while hint and noteStyle share caption, the same object as
        // labelSmall and captionStyle.
        this.emphasis = bodyBold;
        this.hint = caption;
        this.textSecondaryStyle = label;
        // size is the same object as body, bodyStyle and bodyMedium.
        this.size = body;
    }
}
