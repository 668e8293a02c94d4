package unnamed;

/**
 * Fixed sections: the about dialog's links and the Apache 2.0 libraries it lists, and the help page's common
 * questions. All are empty for now: the first commit gives no wording for them.
 */
public final class AboutSections {
    public static final c61 linksContent = (composer, changed) -> UnitValue.INSTANCE;
    public static final c61 librariesContent = (composer, changed) -> UnitValue.INSTANCE;
    public static final c61 faqContent = (composer, changed) -> UnitValue.INSTANCE;

    private AboutSections() {
    }
}
