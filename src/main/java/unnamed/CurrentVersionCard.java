package unnamed;

/** The version history's card for the moment as it stands now: its title, then its body when not blank. */
public final class CurrentVersionCard implements Lambda3 {
    public final int kind;
    public final MomentSnapshot current;

    public CurrentVersionCard(int kind, MomentSnapshot current) {
        this.kind = kind;
        this.current = current;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        TextPresenter.drawText(current.getTitle(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        String body = current.getBody();
        if (body != null && !kotlin.text.StringsKt.isBlank(body)) {
            TextPresenter.drawText(body, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}
