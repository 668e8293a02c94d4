/*
 * Builds the help-and-feedback UI from composable functions: a fixed FAQ list, expandable FAQ
 * rows, contact prompts and entry points, a reply or pending-send count banner and a small status
 * marker. Each function has the same frame: composer.b0 with a fixed key, the body run only when
 * composer.R returns true (otherwise U is called), then a lambda holding the same arguments set as
 * the block of the ScopeUpdate from t(). Functions that need app data read
 * MembershipSyncController from LocalScreenContext and collect its support store, its cache or the
 * accounts' user into state. Click handlers are cached through M and j0 and rebuilt only on a
 * reported change or an EMPTY slot.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.User;
import wiki.zyue.timeline.shared.model.support.SupportContact;

/**
 * Holds only static members; nothing in this code creates an instance.
 */
public abstract class HelpCenterKt {

    /**
     * Four fixed question-and-answer pairs, question first, about a missing verification code,
     * moving to a new phone, photos stuck uploading and backing up records; the list is built once
     * when the class loads.
     */
    public static final List faqItems = Objects2.listOf(new FieldPair[]{new FieldPair("收不到验证码怎么办？", "先确认手机号填写正确、短信没有被拦截；60 秒后可以重新获取。仍然收不到，请在登录页右上角“联系我们”找到客服，告诉我们手机号后 4 位和大概的时间。"), new FieldPair("换了新手机，记录还在吗？", "用同一个手机号登录即可。会员的记录会自动同步到新手机；免费账号只能在一台设备上使用，在新手机登录时可以把账号转移过来。照片要等旧手机上传完成后，新手机才能看到原图。"), new FieldPair("照片一直显示在上传中？", "检查是否打开了“设置 → 仅 Wi-Fi 上传照片”，以及网络是否正常。上传失败的照片在时刻上有标记，点开可以重试。"), new FieldPair("怎么备份我的记录？", "在“我的 → 导出数据”可以把时间线、时刻和照片导出成一个压缩包，保存到电脑或网盘。")});

    /**
     * Draws a hint sentence followed by a "联系我们" link; the sentence gains the support email in
     * parentheses only when the collected support contact has one.
     */
    public static final void ContactSupportHint(ComposerBase composer, int i) {
        composer.b0(621996059);
        // The first argument is bit 0 of i and the second is true for any nonzero i; with i of 0
        // the else branch calls U instead of drawing.
        if (composer.R(i & 1, i != 0)) {
            MembershipSyncController membershipSyncController = (MembershipSyncController) composer.k(LocalScreenContext.key);
            String email = ((SupportState) PagerMath.collectAsState(DiagnosticsSourceProvider.sourceFor(membershipSyncController).getStore(), composer).getValue()).contact.email;
            // Example: with a null email the middle part is "", so the text reads
            // "通过“联系我们”找到客服，写明手机号后 4 位和情况说明，3 个工作日内回复。".
            String concat = ResourceUtils.concat("通过“联系我们”找到客服", email != null ? ResourceUtils.concat("（或发邮件到 ", email, "）") : "", "，写明手机号后 4 位和情况说明，3 个工作日内回复。");
            TextStyleBase link = ((TextTheme) composer.k(ThemeApplier.lruCache)).typography.body;
            TextPresenter.drawText(concat, null, ((LocalTextSettings) composer.k(ContainerHost.localContainerState)).settings.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, link, composer, 0, 0, 131066);
            // The link handler, CommandRunner with tag 9, is rebuilt only when g reports a changed
            // controller or the slot is still EMPTY; otherwise the cached instance from M is
            // reused.
            boolean changed = composer.g(membershipSyncController);
            Object rememberedValue = composer.M();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new CommandRunner(membershipSyncController, 9);
                composer.j0(rememberedValue);
            }
            // The link gets 4 of top padding and is shifted by -12 on the x axis.
            ComposeUtils2.StyledText("联系我们", (ValueProvider) rememberedValue, TimelineHelpers.withOffset(ComposeUtils.paddingOptional(EmptyModifierRef.a, 0.0f, 4.0f, 0.0f, 0.0f, 13), -12.0f, 0.0f), 0L, false, composer, 390, 24);
        } else {
            composer.U();
        }
        // Whether the body ran or was skipped, a HelpCenterRestart with the same i and tag 19
        // becomes the restart block when t() returns one; the other screens here use tags 16 to
        // 18.
        ScopeUpdate endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HelpCenterRestart(i, 19);
        }
    }

    /**
     * Builds the contact screen: it collects the support state, filters the WeChat id, starts an
     * effect, reads the signed-in user's display name, prepares a clipboard callback and hands all
     * of it to a subcomposed body inside a ScreenScaffold titled "联系我们".
     */
    public static final void ContactSupportSection(ComposerBase composer, int i) {
        composer.b0(-978780399);
        if (composer.R(i & 1, i != 0)) {
            MembershipSyncController membershipSyncController = (MembershipSyncController) composer.k(LocalScreenContext.key);
            ReadOnlyState k = PagerMath.collectAsState(DiagnosticsSourceProvider.sourceFor(membershipSyncController).getStore(), composer);
            SupportContact supportContact = ((SupportState) k.getValue()).contact;
            SupportContact defaultContact = SupportDefaults.DEFAULT_CONTACT;
            String str = supportContact.wechatId;
            String obj;
            // The WeChat id is trimmed and kept only if it is at most 200 characters and passes
            // SupportDefaults.EMAIL_VALIDATOR; a 201-character id, one the validator rejects, or a
            // missing id all give null.
            if (str != null) {
                obj = StringUtils.trim(str).toString();
                if (obj.length() > 200 || !SupportDefaults.EMAIL_VALIDATOR.isValid(obj)) {
                    obj = null;
                }
            } else {
                obj = null;
            }
            // The effect object, ContactStatusEffect with tag 6, is rebuilt only when the
            // controller changes, while launchedEffect itself is keyed on the constant Unit.a.
            boolean changed = composer.g(membershipSyncController);
            Object rememberedValue = composer.M();
            EmptyValue composerConstants = ComposerConstants.EMPTY;
            if (changed || rememberedValue == composerConstants) {
                rememberedValue = new ContactStatusEffect(membershipSyncController, null, 6);
                composer.j0(rememberedValue);
            }
            ComposeUtils.launchedEffect((Invokable2) rememberedValue, (UiComposer) composer, Unit.a);
            User user = (User) PagerMath.collectAsState(membershipSyncController.appState.accounts.observeUser(), composer).getValue();
            // A display name is looked up only when a user is present; with no user, displayName
            // stays null.
            String displayName = user != null ? DiagnosticsSourceProvider.displayName(membershipSyncController) : null;
            ClipboardProvider clipboardProvider = (ClipboardProvider) composer.k(CompositionErrors.CLIPBOARD);
            // The single | makes both the i and g checks run on every pass, even when the first
            // already reports a change, so the calls happen in the same order each time.
            boolean changed2 = composer.i(clipboardProvider) | composer.g(membershipSyncController);
            Object rememberedValue2 = composer.M();
            if (changed2 || rememberedValue2 == composerConstants) {
                rememberedValue2 = new ClipboardLambda(11, clipboardProvider, membershipSyncController);
                composer.j0(rememberedValue2);
            }
            Invokable2 function2 = (Invokable2) rememberedValue2;
            // The scaffold's second callback, CommandRunner with tag 8, is cached the same way.
            boolean changed3 = composer.g(membershipSyncController);
            Object rememberedValue3 = composer.M();
            if (changed3 || rememberedValue3 == composerConstants) {
                rememberedValue3 = new CommandRunner(membershipSyncController, 8);
                composer.j0(rememberedValue3);
            }
            // The body receives the raw contact, display name, controller, the collected state k,
            // the filtered id and the clipboard callback, with tag 1.
            ComposeUtils2.ScreenScaffold("联系我们", (ValueProvider) rememberedValue3, null, false, null, null, TimelineUtils2.rememberSubcomposition(-1773667622, new SettingsScreenLambda2(supportContact, displayName, membershipSyncController, k, obj, function2, 1), (UiComposer) composer), composer, 12582918, 124);
        } else {
            composer.U();
        }
        ScopeUpdate endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HelpCenterRestart(i, 18);
        }
    }

    /**
     * Shows a count line in a row spaced by 4: new replies (i) take priority over pending sends
     * (i2), and a trailing 18-sized icon is drawn in every case.
     */
    public static final void FeedbackCountBanner(int i, int i2, ComposerBase composer, int i3) {
        composer.b0(-1333289935);
        // i adds 4 if e reports it changed, else 2; i2 adds 32 or 16; both are ORed onto the
        // caller's i3.
        int changed = (composer.e(i) ? 4 : 2) | i3 | (composer.e(i2) ? 32 : 16);
        // Example: both unchanged with i3 of 0 gives 2|16 = 18, and 18 & 19 = 18, so the second
        // argument is false; if i changed, 4|16 = 20 and 20 & 19 = 16, so it is true.
        if (composer.R(changed & 1, (changed & 19) != 18)) {
            RowPolicyRef rowPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(4.0f, true, new SpacedAlignment(1)), Alignments.CENTER_VERTICALLY, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            ComposeOwner currentOwner = composer.m();
            ChainableModifier materialize = ComposeUtils.materialize((UiComposer) composer, EmptyModifierRef.a);
            CompositionHolder.instance.getClass();
            // Node set-up: after d0, a node comes from Counter2.NODE_FACTORY when composer.S is
            // set, else m0 is called; then measure policy, owner, hash code, side-effect init and
            // modifier are applied in that order, as in FaqItem and ContactSupportCard.
            composer.d0();
            if (composer.S) {
                composer.l(Counter2.NODE_FACTORY);
            } else {
                composer.m0();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SetOwner, composer, currentOwner);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposeUtils3.updateIfChanged(NodeKeys.SetHashCode, composer, valueOf);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SetModifier, composer, materialize);
            // Example: i of 3 and i2 of 5 shows only "3 条新回复" in the title color; i of 0 and i2 of
            // 5 shows "5 条待发送" in the muted color; both 0 shows no text. Each branch, even the
            // empty one, opens a0 with its own key and closes with r(false).
            if (i > 0) {
                composer.a0(-1959755360);
                String str = i + " 条新回复";
                LocalTextSettings localTextSettings = (LocalTextSettings) composer.k(ContainerHost.localContainerState);
                ComposeUtils2.ItemLabel(str, localTextSettings.settings.title, null, null, true, composer, 24576, 12);
                composer.r(false);
            } else if (i2 > 0) {
                composer.a0(-1959752847);
                String str2 = i2 + " 条待发送";
                TextTheme textTheme = (TextTheme) composer.k(ThemeApplier.lruCache);
                ComposeUtils2.ItemLabel(str2, textTheme.colors.muted, null, null, false, composer, 0, 28);
                composer.r(false);
            } else {
                composer.a0(-622751595);
                composer.r(false);
            }
            Icon2 diagnosticsRegistry = AppIconShortcuts.ICON_01;
            LocalTextSettings localTextSettings2 = (LocalTextSettings) composer.k(ContainerHost.localContainerState);
            ComposeUtils2.renderIcon(AppIconShortcuts.trailingIcon(), null, localTextSettings2.settings.iconColor, 18.0f, composer, 3072, 2);
            // r(true) closes the row opened above.
            composer.r(true);
        } else {
            composer.U();
        }
        ScopeUpdate endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart block keeps both counts and the flags.
            endRestartGroup.block = new FeedbackCountLambda(i, i2, i3);
        }
    }

    /**
     * Draws one FAQ entry: a full-width clickable column holding a row with the question and a
     * state icon, the answer below only while expanded, and a divider line when z is true.
     */
    public static final void FaqItem(String str, String str2, boolean z, ComposerBase composer, int i) {
        composer.b0(-1078630807);
        // Change bits: 4 or 2 for str, 32 or 16 for str2, 256 or 128 for z. With all three
        // unchanged and i of 0 the sum is 146, and 146 & 147 = 146, so the second argument to R is
        // false.
        int changed = i | (composer.g(str) ? 4 : 2) | (composer.g(str2) ? 32 : 16) | (composer.h(z) ? 256 : 128);
        if (composer.R(changed & 1, (changed & 147) != 146)) {
            Object rememberedValue = composer.M();
            EmptyValue composerConstants = ComposerConstants.EMPTY;
            // The expanded flag starts false and is created only when the slot is EMPTY; it is not
            // keyed on str, so a different question arriving in the same slot keeps the old flag.
            if (rememberedValue == composerConstants) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.j0(rememberedValue);
            }
            MutableState2 mutableState2 = (MutableState2) rememberedValue;
            EmptyModifierRef modifier = EmptyModifierRef.a;
            ChainableModifier fillWidthFraction = SizeModifiers.fillWidthFraction(modifier, 1.0f);
            Object rememberedValue2 = composer.M();
            // The toggle handler, StateUpdater on that state with tag 11, is likewise built only
            // once.
            if (rememberedValue2 == composerConstants) {
                rememberedValue2 = new StateUpdater(mutableState2, 11);
                composer.j0(rememberedValue2);
            }
            // The handler sits on the outer full-width column, not on the inner row.
            ChainableModifier clickable = ComposeUtils.clickable(fillWidthFraction, false, null, null, (ValueProvider) rememberedValue2, 15);
            ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ComposeOwner currentOwner = composer.m();
            ChainableModifier materialize = ComposeUtils.materialize((UiComposer) composer, clickable);
            CompositionHolder.instance.getClass();
            composer.d0();
            if (composer.S) {
                composer.l(Counter2.NODE_FACTORY);
            } else {
                composer.m0();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SetMeasurePolicy, composer, columnPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SetOwner, composer, currentOwner);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposeUtils3.updateIfChanged(NodeKeys.SetHashCode, composer, valueOf);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SetModifier, composer, materialize);
            ChainableModifier fillWidthFraction2 = SizeModifiers.fillWidthFraction(modifier, 1.0f);
            // The row has 16 of horizontal and 14 of vertical padding.
            ChainableModifier paddingValues2 = ComposeUtils.paddingSymmetric(fillWidthFraction2, 16.0f, 14.0f);
            RowPolicyRef rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.CENTER_VERTICALLY, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            ComposeOwner currentOwner2 = composer.m();
            ChainableModifier materialize2 = ComposeUtils.materialize((UiComposer) composer, paddingValues2);
            composer.d0();
            if (composer.S) {
                composer.l(Counter2.NODE_FACTORY);
            } else {
                composer.m0();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SetOwner, composer, currentOwner2);
            ResourceUtils.updateAndInit(hashCode2, composer, NodeKeys.SetHashCode, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SetModifier, composer, materialize2);
            TextStyleBase linkStyle = AppTheme.typography(composer).body;
            long textColor = AppTheme.colors(composer).textColor;
            // The question takes weight 1, filling the width the icon leaves; changed & 14 passes
            // str's change bits on.
            TextPresenter.drawText(str, new WeightModifier(1.0f, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, changed & 14, 0, 131064);
            Icon2 diagnosticsRegistry = AppIconShortcuts.ICON_01;
            // ICON_05 is shown while expanded, ICON_06 while collapsed.
            TextStyle2 textStyle = ((Boolean) mutableState2.getValue()).booleanValue() ? (TextStyle2) AppIconShortcuts.ICON_05.getValue() : (TextStyle2) AppIconShortcuts.ICON_06.getValue();
            ComposeUtils2.renderIcon(textStyle, null, AppTheme.colors(composer).iconColor, 18.0f, composer, 3072, 2);
            // Closes the row; the answer and divider below belong to the column.
            composer.r(true);
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                composer.a0(-726511757);
                TextStyleBase mutedStyle = AppTheme.typography(composer).bodySmall;
                long j2 = AppTheme.colors(composer).secondaryColor;
                // The answer is padded 16 at start and end and 14 at the bottom, matching the
                // row's 16 horizontal padding.
                ChainableModifier paddingOptional = ComposeUtils.paddingOptional(modifier, 16.0f, 0.0f, 16.0f, 14.0f, 2);
                // ((changed >> 3) & 14) moves str2's bits into the first-parameter position: 32
                // becomes 4 and 16 becomes 2; 48 is ORed on for the second parameter.
                TextPresenter.drawText(str2, paddingOptional, j2, 0L, 0L, null, 0L, 0, false, 0, 0, mutedStyle, composer, ((changed >> 3) & 14) | 48, 0, 131064);
            } else {
                composer.a0(-726373373);
            }
            composer.r(false);
            if (z) {
                composer.a0(-1963093244);
                // The divider is 1 high and full width after a 16 start inset, filled with the
                // theme divider color.
                ChainableModifier paddingOptional2 = ComposeUtils.paddingOptional(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                ComposeRunner.render(ComposeUtils2.background(SizeModifiers.fillVertical(SizeModifiers.fillWidthFraction(paddingOptional2, 1.0f), 1.0f), AppTheme.colors(composer).divider, ComposeUtils2.DEFAULT_SHAPE), composer, 0);
            } else {
                composer.a0(-726251357);
            }
            composer.r(false);
            // This r(true) closes the outer column.
            composer.r(true);
        } else {
            composer.U();
        }
        ScopeUpdate endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambda3(i, str, str2, z);
        }
    }

    /**
     * A settings row titled "帮助与反馈" with the iconLazy9 icon; tapping runs CommandRunner with tag
     * 7, and the trailing slot is SubcomposeContent over the collected cache state k.
     */
    public static final void HelpAndFeedbackButton(ComposerBase composer, int i) {
        composer.b0(-47287958);
        if (composer.R(i & 1, i != 0)) {
            MembershipSyncController membershipSyncController = (MembershipSyncController) composer.k(LocalScreenContext.key);
            MutableState2 k = PagerMath.collectAsState(DiagnosticsSourceProvider.sourceFor(membershipSyncController).getCache(), composer);
            TextStyle2 textStyle2 = (TextStyle2) IconRegistry2.iconLazy9.getValue();
            boolean changed = composer.g(membershipSyncController);
            Object rememberedValue = composer.M();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new CommandRunner(membershipSyncController, 7);
                composer.j0(rememberedValue);
            }
            ComposeUtils2.SettingsRow("帮助与反馈", null, null, textStyle2, 0L, 0L, null, false, false, (ValueProvider) rememberedValue, TimelineUtils2.rememberSubcomposition(-1927638928, new SubcomposeContent(k, 0), (UiComposer) composer), composer, 6, 6, 502);
        } else {
            composer.U();
        }
        ScopeUpdate endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HelpCenterRestart(i, 17);
        }
    }

    /**
     * Full "帮助与反馈" screen: a ScreenScaffold whose second callback is CommandRunner with tag 0 and
     * whose body is AppContentLambda with tag 5, given the display name, controller, cache state k
     * and the clipboard.
     */
    public static final void HelpAndFeedbackSection(ComposerBase composer, int i) {
        composer.b0(1172003214);
        if (composer.R(i & 1, i != 0)) {
            MembershipSyncController membershipSyncController = (MembershipSyncController) composer.k(LocalScreenContext.key);
            MutableState2 k = PagerMath.collectAsState(DiagnosticsSourceProvider.sourceFor(membershipSyncController).getCache(), composer);
            User user = (User) PagerMath.collectAsState(membershipSyncController.appState.accounts.observeUser(), composer).getValue();
            // As in ContactSupportSection, the display name is null when no user is present.
            String displayName = user != null ? DiagnosticsSourceProvider.displayName(membershipSyncController) : null;
            ClipboardProvider clipboardProvider = (ClipboardProvider) composer.k(CompositionErrors.CLIPBOARD);
            boolean changed = composer.g(membershipSyncController);
            Object rememberedValue = composer.M();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new CommandRunner(membershipSyncController, 0);
                composer.j0(rememberedValue);
            }
            ComposeUtils2.ScreenScaffold("帮助与反馈", (ValueProvider) rememberedValue, null, false, null, null, TimelineUtils2.rememberSubcomposition(1621498469, new AppContentLambda(displayName, membershipSyncController, (Object) k, clipboardProvider, 5), (UiComposer) composer), composer, 12582918, 124);
        } else {
            composer.U();
        }
        ScopeUpdate endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HelpCenterRestart(i, 16);
        }
    }

    /**
     * A small "联系我们" chip: the iconLazy14 icon and text, both in secondaryColor, in a row spaced
     * by 6; tapping runs CommandRunner with tag 1.
     */
    public static final void ContactSupportCard(ChainableModifier chainableModifier, ComposerBase composer, int i) {
        composer.b0(-22817591);
        // The modifier adds 4 if changed, else 2, so (changed & 3) != 2 is false when it is
        // unchanged and bit 0 of i is clear.
        int changed = i | (composer.g(chainableModifier) ? 4 : 2);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            MembershipSyncController membershipSyncController = (MembershipSyncController) composer.k(LocalScreenContext.key);
            // Modifier order: the caller's modifier, onPointerInput with stateHolderOne, 8 of top
            // and end padding, a clip to the theme's small shape, the click handler, then 12 by 8
            // of inner padding.
            ChainableModifier paddingOptional = ComposeUtils.paddingOptional(TimelineHelpers.onPointerInput(chainableModifier, TimelineHelpers.stateHolderOne), 0.0f, 8.0f, 8.0f, 0.0f, 9);
            CompositionLocal themeKey = ThemeApplier.lruCache;
            ChainableModifier clipped = ClipModifiers.clip(paddingOptional, ((TextTheme) composer.k(themeKey)).shapes.small);
            boolean changed2 = composer.g(membershipSyncController);
            Object rememberedValue = composer.M();
            if (changed2 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new CommandRunner(membershipSyncController, 1);
                composer.j0(rememberedValue);
            }
            ChainableModifier material = ComposeUtils.paddingSymmetric(ComposeUtils.clickable(clipped, false, null, null, (ValueProvider) rememberedValue, 15), 12.0f, 8.0f);
            RowPolicyRef rowPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(6.0f, true, new SpacedAlignment(1)), Alignments.CENTER_VERTICALLY, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            ComposeOwner currentOwner = composer.m();
            ChainableModifier materialize = ComposeUtils.materialize((UiComposer) composer, material);
            CompositionHolder.instance.getClass();
            composer.d0();
            if (composer.S) {
                composer.l(Counter2.NODE_FACTORY);
            } else {
                composer.m0();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SetOwner, composer, currentOwner);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposeUtils3.updateIfChanged(NodeKeys.SetHashCode, composer, valueOf);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SetModifier, composer, materialize);
            Icon2 diagnosticsRegistry = IconRegistry2.iconLazy9;
            TextStyle2 textStyle = (TextStyle2) IconRegistry2.iconLazy14.getValue();
            CompositionLocal settingsKey = ContainerHost.localContainerState;
            ComposeUtils2.renderIcon(textStyle, null, ((LocalTextSettings) composer.k(settingsKey)).settings.secondaryColor, 18.0f, composer, 3072, 2);
            TextStyleBase mutedStyle = ((TextTheme) composer.k(themeKey)).typography.bodySmall;
            LocalTextSettings localTextSettings = (LocalTextSettings) composer.k(settingsKey);
            TextPresenter.drawText("联系我们", null, localTextSettings.settings.secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, mutedStyle, composer, 6, 0, 131066);
            composer.r(true);
        } else {
            composer.U();
        }
        ScopeUpdate endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Restarts through ModeDispatcher with tag 0; FeedbackStatusRow uses tags 1 and 2.
            endRestartGroup.block = new ModeDispatcher(chainableModifier, i, 0);
        }
    }

    /**
     * Draws a small marker, sized by fillHeightFraction with 9.0, filled with the title color and
     * passed with 1.5 and the card color to withBackgroundColor, only while the cache's count is
     * nonzero.
     */
    public static final void FeedbackStatusRow(ChainableModifier chainableModifier, ComposerBase composer, int i) {
        ScopeUpdate endRestartGroup;
        ModeDispatcher modeDispatcher;
        composer.b0(540318550);
        int changed = (composer.g(chainableModifier) ? 4 : 2) | i;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Nothing is drawn while there are no pending replies
            if (((RequestStateHolder) PagerMath.collectAsState(DiagnosticsSourceProvider.sourceFor((MembershipSyncController) composer.k(LocalScreenContext.key)).getCache(), composer).getValue()).count == 0) {
                // The early return still sets a restart block, tagged 1, before leaving, and calls
                // neither U nor the drawing code.
                endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    modeDispatcher = new ModeDispatcher(chainableModifier, i, 1);
                    endRestartGroup.block = modeDispatcher;
                    return;
                }
                return;
            }
            // Both the fill and the withBackgroundColor layer use the shape ShapeFactories.a.
            ChainableModifier fillHeightFraction = SizeModifiers.fillHeightFraction(chainableModifier, 9.0f);
            RoundedCornerShape2 shapeDef = ShapeFactories.a;
            ChainableModifier n0 = ComposeUtils2.background(ClipModifiers.clip(fillHeightFraction, shapeDef), ((LocalTextSettings) composer.k(ContainerHost.localContainerState)).settings.title, ComposeUtils2.DEFAULT_SHAPE);
            ComposeRunner.render(TimelineUiUtils.withBackgroundColor(n0, 1.5f, ((TextTheme) composer.k(ThemeApplier.lruCache)).colors.card, shapeDef), composer, 0);
        } else {
            composer.U();
        }
        endRestartGroup = composer.t();
        if (endRestartGroup == null) {
            return;
        }
        // The normal path, drawn or skipped, uses tag 2.
        modeDispatcher = new ModeDispatcher(chainableModifier, i, 2);
        endRestartGroup.block = modeDispatcher;
    }
}
