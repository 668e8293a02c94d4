package unnamed;

/**
 * A timeline screen's slot: variant 25 is the phase list's add button, which opens the editor for a
 * new phase of the timeline; 26 is the timeline form's count-mode help sheet, whose body is in no file:
 * the form's own texts of the modes and of when a relative time shows.
 */
public final class g3 implements Invokable2, Invokable3 {
    public final int variant;
    public final Object first;
    public final Object second;

    public g3(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (variant == 26) {
            for (String text : new String[] {"\u8ba1\u6570\u65b9\u5f0f", "\u4e0d\u663e\u793a", "\u7b2c N \u5929", "\u5e74\u9f84",
                    "\u5f00\u59cb\u65f6\u95f4\u7cbe\u786e\u5230\u201c\u65e5\u201d\u624d\u4f1a\u663e\u793a\u76f8\u5bf9\u65f6\u95f4\u3002"}) {
                TextPresenter.emitText(text, null, (ComposerBase) composer);
            }
            return kotlin.Unit.INSTANCE;
        }
        DrawParams navigator = (DrawParams) first;
        String timelineId = (String) second;
        NoArgLambda onAdd = () -> {
            navigator.navigate(new PhaseEdit(timelineId, null));
            return kotlin.Unit.INSTANCE;
        };
        i6.u(AppIcons.addIcon(), onAdd, null, 0L, 0L, "\u6dfb\u52a0\u9636\u6bb5", (ComposerBase) composer, 0, 24);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
