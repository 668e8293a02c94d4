package unnamed;

/**
 * A timeline screen's slot: variant 25 is the phase list's add button, which opens the editor for a
 * new phase of the timeline.
 */
public final class g3 implements c61, d61 {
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
        DrawParams navigator = (DrawParams) first;
        String timelineId = (String) second;
        n51 onAdd = () -> {
            navigator.navigate(new PhaseEdit(timelineId, null));
            return kotlin.Unit.INSTANCE;
        };
        i6.u(AppIcons.addIcon(), onAdd, null, 0L, 0L, "\u6dfb\u52a0\u9636\u6bb5", (y61) composer, 0, 24);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
