/*
 * Composes the deletion notice: a fixed line of text first, then the user's scheduled deletion
 * time as a date formatted with the app state's clock, but only when that time is set.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.User;

/** The notice while the account is being deleted: what it still allows, and the day the deletion is due. */
public final class CardContentLambda implements Lambda3 {
    public final int kind;
    public final User user;
    public final AppState appState;

    public CardContentLambda(int kind, User user, AppState appState) {
        this.kind = kind;
        this.user = user;
        this.appState = appState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerBase composer = (ComposerBase) composerArg;
        TextPresenter.drawText("账号正在注销中，只能查看、撤销注销或导出数据", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        Long due = user.deletionScheduledAt;
        // When deletionScheduledAt is null, only the first line is drawn and no date appears.
        if (due != null) {
            TextPresenter.drawText(TimelineUtils2.formatAbsoluteDate(appState.clock, due), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
