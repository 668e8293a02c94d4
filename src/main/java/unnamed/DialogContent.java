package unnamed;

/**
 * Kind 0: a dialog window's body, the latest content its host was given. Kind 3: the about page's licence sheet, the
 * (name, text) pair held in the dialog state, the name as the title above the licence text; an empty state draws nothing.
 */
public final class DialogContent implements TwoArgFunction {
    public final MutableState2 state;
    public final int kind;

    public DialogContent(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if (kind == 0) {
            return ((ComposableLambda2) state.getValue()).g(composer, 0);
        }
        int changed = (Integer) obj2;
        Pair licence = (Pair) state.getValue();
        if (!composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (licence != null) {
            TimelineTypography typography = ThemeAccess.typography(composer);
            ChainableModifier padding = EffectRunner.paddingSymmetric(NoopModifier.INSTANCE, 20.0F, 8.0F);
            long color = ThemeAccess.colors(composer).text;
            TextPresenter.drawText(licence.first, padding, color, 0L, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium,
                    composer, 0, 0, 131064);
            TextPresenter.drawText(licence.second, padding, color, 0L, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall,
                    composer, 0, 0, 131064);
        }
        return Unit.INSTANCE;
    }
}
