/*
 * Renders the account cancellation section of a settings screen as Compose content, in one of two
 * modes fixed at construction. Mode 0 is an outer wrapper that puts a container around a
 * remembered subcomposition built from a mode 1 copy of itself with the same state. Mode 1 reads
 * the user's status. A user already being deleted gets a notice card and an undo button. Any other
 * user gets the warning text, an SMS code field and the submit button, all sharing the busy, code
 * and codeError states.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.User;
import wiki.zyue.timeline.shared.model.UserStatus;

public final class AccountCancelContent implements Lambda3 {

    /**
     * Selects the branch of call: 0 for the wrapper, any other value for the body.
     */
    public final int mode;
    public final User user;
    public final MembershipSyncController controller;
    public final AppState auth;
    public final ValueProvider onSubmit;
    public final LicenseState busy;
    public final LicenseState code;
    public final LicenseState codeError;
    public final CounterState messages;

    public AccountCancelContent(User user, MembershipSyncController controller, AppState auth, ValueProvider onSubmit, LicenseState busy, LicenseState code, LicenseState codeError, CounterState messages, int i) {
        this.mode = i;
        this.user = user;
        this.controller = controller;
        this.auth = auth;
        this.onSubmit = onSubmit;
        this.busy = busy;
        this.code = code;
        this.codeError = codeError;
        this.messages = messages;
    }

    @Override // unnamed.Lambda3
    public final Object call(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        switch (i) {
            case 0: {
                BoxScopeRef scope = (BoxScopeRef) obj;
                Composer2 y = (Composer2) obj2;
                int intValue = ((Number) obj3).intValue();
                // The low changed bit and the check of mask 17 against 16 tell the composer
                // whether this group must run; when it may be skipped, skipToGroupEnd keeps the
                // previous output.
                if (y.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The inner copy is created with mode 1, so the content inside the container
                    // takes the default branch.
                    ComposeUtils2.container(null, TimelineUtils2.rememberSubcomposition(-1379145125, new AccountCancelContent(this.user, this.controller, this.auth, this.onSubmit, this.busy, this.code, this.codeError, this.messages, 1), y), y, 48, 1);
                } else {
                    y.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BoxScopeRef scope2 = (BoxScopeRef) obj;
                Composer2 y2 = (Composer2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (y2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    User user = this.user;
                    UserStatus status = user.status;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    MembershipSyncController controller = this.controller;
                    AppState auth = this.auth;
                    LicenseState busy = this.busy;
                    Object empty = ComposerConstants.EMPTY;
                    // Each branch opens a replace group with its own key, so switching between a
                    // deleting and a normal user swaps the group instead of reusing the other
                    // branch's slots.
                    if (status == UserStatus.DELETING) {
                        y2.startReplaceGroup(-455179746);
                        ComposeUtils2.card(SizeModifiers.fillMaxWidth(modifier, 1.0f), null, null, ((ThemeProvider) y2.consume(ThemeLocals.LOCAL)).colors.noticeBackground, null, TimelineUtils2.rememberSubcomposition(-1538626880, new DispatchLambda2(12, user, auth), y2), y2, 196614, 22);
                        // The click handler is rebuilt only when controller or auth changes;
                        // otherwise the instance remembered from an earlier composition is reused.
                        boolean changed = y2.changed(controller) | y2.changedInstance(auth);
                        Object remembered = y2.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ClickLambda(controller, busy, auth, 3);
                            y2.updateRememberedValue(remembered);
                        }
                        // The undo button is disabled while busy holds true.
                        ComposeUtils2.actionButton("撤销注销", (ValueProvider) remembered, SizeModifiers.fillMaxWidth(modifier, 1.0f), !((Boolean) busy.getValue()).booleanValue(), null, 0L, 0L, y2, 390, 112);
                        y2.end(false);
                    } else {
                        y2.startReplaceGroup(-454094777);
                        // The else branch closes its replace group right away, so the rest of this
                        // branch is emitted after it.
                        y2.end(false);
                        TypeStyle titleStyle = ThemeAccess.typography(y2).title;
                        long textColor = ThemeAccess.colors(y2).textColor;
                        LicenseState busyState = busy;
                        TextPresenter.text("注销账号", null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, y2, 6, 0, 131066);
                        TextStyle2 cachedIcon = AppIcons.warning();
                        ComposeUtils2.noticeText("注销后将删除你的全部时间线、时刻、照片和视频，分享链接和 API Key 立即失效。申请后有 15 天冷静期，期间可以撤销。", null, cachedIcon, ThemeAccess.colors(y2).noticeColor, ThemeAccess.colors(y2).noticeBackground, y2, 6, 2);
                        ComposeUtils2.contentRow(ComposeUtils.padding(modifier, 0.0f, 0.0f, 2), TimelineUtils2.rememberSubcomposition(-883052288, new SettingsPageContent(controller, 5), y2), y2, 54, 0);
                        // The label shows the phone number after AccountScreens.maskPhone, between
                        // the fixed prefix and the closing bracket.
                        String label = StringUtils.concat("短信验证码（发送到 ", AccountScreens.maskPhone(user.phone), "）");
                        LicenseState code = this.code;
                        String codeValue = (String) code.getValue();
                        LicenseState codeError = this.codeError;
                        String errorValue = (String) codeError.getValue();
                        String tag = "field:".concat("短信验证码");
                        // This change handler is created only on the first composition and kept
                        // from then on, since it is not keyed on anything.
                        Object remembered2 = y2.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new ValueChangeLambda(code, codeError, 2);
                            y2.updateRememberedValue(remembered2);
                        }
                        // The trailing slot of the field holds content built from controller,
                        // auth, messages and codeError, the last cast to MutableState2.
                        ComposeUtils2.inputField(label, codeValue, (Lambda1) remembered2, null, null, false, 0, 0, errorValue, null, null, TimelineUtils2.rememberSubcomposition(-597117998, new ActionLambda2(controller, auth, this.messages, (MutableState2) codeError, 6), y2), tag, y2, 384, 48, 1784);
                        ChainableModifier p = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                        // Submit is enabled only for a code of exactly six characters while not
                        // busy: "123456" enables it, while "12345" or a busy state keeps it
                        // disabled.
                        boolean z = ((String) code.getValue()).length() == 6 && !((Boolean) busyState.getValue()).booleanValue();
                        long w = ThemeAccess.colors(y2).dangerColor;
                        long x = ThemeAccess.colors(y2).onDangerColor;
                        // The submit button uses the theme's danger colors and hands the press to
                        // onSubmit unchanged.
                        ComposeUtils2.actionButton("申请注销", this.onSubmit, p, z, null, w, x, y2, 390, 16);
                    }
                } else {
                    y2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
