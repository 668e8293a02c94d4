package unnamed;

/**
 * The diagnostics page's "包含" header action (kind 1): a text button that opens the preview sheet of what the
 * diagnostics would carry, by setting the sheet's state.
 */
public final class IncludedContent implements TwoArgFunction {
    public final MutableState2 showPreview;
    public final int kind;

    public IncludedContent(MutableState2 showPreview, int kind) {
        this.showPreview = showPreview;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object changed) {
        ValueProvider open = () -> {
            showPreview.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        ComposeUtils2.StyledText("\u67e5\u770b\u4f1a\u53d1\u9001\u4ec0\u4e48", open, null, 0L, true, (ComposerBase) composer, 6, 0);
        return Unit.INSTANCE;
    }
}
