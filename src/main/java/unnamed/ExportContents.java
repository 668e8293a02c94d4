package unnamed;

import java.util.List;

/** The diagnostics page's fixed card contents. */
public final class ExportContents {
    /** The "不包含" card: each kind of data the diagnostics never carry, one line each. */
    public static final Invokable2 excluded = (composer, changed) -> {
        for (Object category : (List) DiagnosticsScreenKt.getPrivacyCategories()) {
            TextPresenter.emitText(category, NoopModifier.INSTANCE, (ComposerBase) composer);
        }
        return Unit.INSTANCE;
    };

    private ExportContents() {
    }
}
