package unnamed;

import wiki.zyue.timeline.shared.model.ShareLink;

/** A share link's card in 分享管理: its label, summary and address, 复制 (link and access code), 吊销 (asks first) and 修改可见内容 (opens its panel). */
public final class TimelineScreenLambda implements Lambda3 {
    public final AppState appState;
    public final ShareLink link;
    public final SharedLink entry;
    public final ClipboardProvider clipboard;
    public final MembershipSyncController controller;
    public final LicenseState errorState;
    public final LicenseState selected;

    public TimelineScreenLambda(AppState appState, ShareLink link, SharedLink entry, ClipboardProvider clipboard,
            MembershipSyncController controller, LicenseState errorState, LicenseState selected) {
        this.appState = appState;
        this.link = link;
        this.entry = entry;
        this.clipboard = clipboard;
        this.controller = controller;
        this.errorState = errorState;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerBase composer = (ComposerBase) composerArg;
        // Its label and summary (访问码 · 有效期 · N 个时刻) as P20's 链接已生成 card draws them (ShareLinkLambda, the date in appState's format).
        new ShareLinkLambda(entry, entry.visibleCount, appState).invoke(scope, composer, 0);
        TextPresenter.drawText(entry.url, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        ComposeUtils2.StyledText("复制", new CopyLinkAction(clipboard, entry, controller, 0), null, 0L, false, composer, 6, 28);
        ComposeUtils2.StyledText("吊销", (ValueProvider) () -> {
            selected.setValue(entry);
            return Unit.INSTANCE;
        }, null, 0L, false, composer, 6, 28);
        ComposeUtils2.StyledText("修改可见内容", (ValueProvider) () -> {
            errorState.setValue(entry);
            return Unit.INSTANCE;
        }, null, 0L, false, composer, 6, 28);
        return Unit.INSTANCE;
    }
}
