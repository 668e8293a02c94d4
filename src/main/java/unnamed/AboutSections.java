package unnamed;

/**
 * Fixed sections: the about dialog's links and the Apache 2.0 libraries it lists (empty for now: the first
 * commit gives no wording for them), and the help page's common questions (HelpCenterKt.faqItems), each
 * but the last followed by a divider.
 */
public final class AboutSections {
    public static final Invokable2 linksContent = (composer, changed) -> UnitValue.INSTANCE;
    public static final Invokable2 librariesContent = (composer, changed) -> UnitValue.INSTANCE;
    public static final Invokable2 faqContent = (composer, changed) -> {
        java.util.List items = HelpCenterKt.faqItems;
        for (int i = 0; i < items.size(); i++) {
            FieldPair item = (FieldPair) items.get(i);
            HelpCenterKt.FaqItem((String) item.f, (String) item.g, i < items.size() - 1, (ComposerBase) composer, 0);
        }
        return UnitValue.INSTANCE;
    };

    private AboutSections() {
    }
}
