/*
 * Renders one block of the settings screen as a three-argument composable lambda; kind picks the
 * block, and one controller receives every action. invoke casts its arguments to a receiver scope,
 * a Composer and integer change flags, then either draws the block or skips it. Each click handler
 * lives in the composer's remembered slot. It is rebuilt only when the controller changed (or, in
 * looping blocks, the item), or when the slot still holds EMPTY, so recompositions reuse the same
 * handler objects. The blocks cover feedback, category shortcuts, data management, help and
 * settings, legal links, export, account, about, an AI-assistant card and a theme chooser.
 */
package unnamed;

import java.util.List;

/**
 * Implementing both Function3 and Lambda3 lets one instance serve as either three-argument type;
 * invoke is the single entry point.
 */
public final class SettingsPageContent implements Function3, Lambda3 {
    public final MembershipSyncController controller;
    // selects which settings section this block renders
    public final int kind;

    /**
     * Values 0 to 9 select a specific block, and any other value renders the theme chooser in the
     * default branch.
     */
    public SettingsPageContent(MembershipSyncController membershipSyncController, int i) {
        this.kind = i;
        this.controller = membershipSyncController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns Unit, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        // EMPTY marks a remembered slot that has never been filled.
        EmptyValue empty = ComposerConstants.EMPTY;
        // Every handler built below captures this one controller.
        final MembershipSyncController membershipSyncController = this.controller;
        switch (this.kind) {
            case 0:
                // Case 0 null-checks its receiver and draws a single card labelled write feedback.
                ValueProvider4 valueProvider4 = (ValueProvider4) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                valueProvider4.getClass();
                // The second argument is false only when the flags masked with 0x11 equal exactly
                // 16: flags 0x10 give false and flags 0x11 give true. A false result from
                // shouldExecute leads to skipToGroupEnd below.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Icon2 icon2 = Icons.ICON_01;
                    TextStyle2 icon1 = Icons.getIcon1();
                    // A new handler is built only if the controller changed or the slot is still
                    // EMPTY. Otherwise the stored one is reused, so the card doesn't get a new
                    // handler on each pass.
                    boolean changed = composer.changed(membershipSyncController);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionRunner(membershipSyncController, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered ActionRunner, built from the controller and 21, is the card's
                    // ValueProvider.
                    ComposeUtils2.HotkeyCard(icon1, (ValueProvider) rememberedValue, null, 0L, 0L, "写反馈", composer, 196608, 28);
                    return unit;
                }
                // A skipped block reads no remembered slots and builds no handlers.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                // Case 1 draws one label per timeline category in a fixed order: renovation,
                // driving, love, growth, study, history.
                Singleton singleton = (Singleton) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                singleton.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    for (TimelineCategory timelineCategory : (List<TimelineCategory>) CollectionUtils2.asList(new TimelineCategory[]{TimelineCategory.RENOVATION, TimelineCategory.DRIVING, TimelineCategory.LOVE, TimelineCategory.GROWTH, TimelineCategory.STUDY, TimelineCategory.HISTORY})) {
                        String labelOf = ComposeUtils.labelOf(timelineCategory);
                        // Including the category's ordinal in the check gives each of the six
                        // labels its own CategoryAction bound to that category.
                        boolean changed2 = composer2.changed(membershipSyncController) | composer2.changed(timelineCategory.ordinal());
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new CategoryAction(membershipSyncController, timelineCategory, 1);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        // The label text comes from labelOf and the icon from categoryIcon, both
                        // for the same category.
                        ComposeUtils2.ThemedLabel(48, 40, 0L, (ValueProvider) rememberedValue2, composer2, AppIcons.categoryIcon(timelineCategory), null, labelOf, false);
                    }
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                // Case 2 draws rows for archived items, the recycle bin and data export, with
                // CommandRunner codes 25, 26 and 27.
                ScaleModifierHelper scaleModifierHelper = (ScaleModifierHelper) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                scaleModifierHelper.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    Icon2 icon22 = Icons.ICON_01;
                    TextStyle2 textStyle2 = (TextStyle2) Icons.ICON_20.getValue();
                    boolean changed3 = composer3.changed(membershipSyncController);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new CommandRunner(membershipSyncController, 25);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // Each row has its own remember check, so the three rows hold three distinct
                    // CommandRunner objects even though they share the controller.
                    ComposeUtils2.ListItemContent("已归档", null, null, textStyle2, 0L, 0L, null, false, false, (ValueProvider) rememberedValue3, null, composer3, 6, 0, 1526);
                    TextStyle2 icon19 = Icons.getIcon19();
                    boolean changed4 = composer3.changed(membershipSyncController);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new CommandRunner(membershipSyncController, 26);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    ComposeUtils2.ListItemContent("回收站", null, null, icon19, 0L, 0L, null, false, false, (ValueProvider) rememberedValue4, null, composer3, 6, 0, 1526);
                    TextStyle2 icon31 = Icons.getIcon31();
                    boolean changed5 = composer3.changed(membershipSyncController);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new CommandRunner(membershipSyncController, 27);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    // This last row passes different trailing integer arguments than the two rows
                    // above it.
                    ComposeUtils2.ListItemContent("导出数据", null, null, icon31, 0L, 0L, null, false, false, (ValueProvider) rememberedValue5, null, composer3, 100663302, 0, 1270);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                // Case 3 emits the help-and-feedback button, then a settings row whose handler is
                // ActionDispatcher3 with code 0.
                ScaleModifierHelper scaleModifierHelper2 = (ScaleModifierHelper) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                scaleModifierHelper2.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // The button draws with the same composer and is emitted before the settings
                    // row.
                    HelpCenterKt.HelpAndFeedbackButton(composer4, 0);
                    Icon2 icon25 = Icons.ICON_01;
                    TextStyle2 textStyle22 = (TextStyle2) Icons.ICON_24.getValue();
                    boolean changed6 = composer4.changed(membershipSyncController);
                    Object rememberedValue6 = composer4.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new ActionDispatcher3(membershipSyncController, 0);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    ComposeUtils2.ListItemContent("设置", null, null, textStyle22, 0L, 0L, null, false, false, (ValueProvider) rememberedValue6, null, composer4, 100663302, 0, 1270);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                // Case 4 draws user agreement and privacy policy rows. Both handlers are built
                // with the UriOpener read from LOCAL_SETTINGS, using OpenPolicyAction codes 1 and
                // 2.
                ScaleModifierHelper scaleModifierHelper3 = (ScaleModifierHelper) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                scaleModifierHelper3.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    UriOpener policyState = (UriOpener) composer5.consume(CompositionErrors.LOCAL_SETTINGS);
                    // changedInstance on the opener means a different UriOpener instance also
                    // rebuilds the handler, not only a changed controller.
                    boolean changed7 = composer5.changed(membershipSyncController) | composer5.changedInstance(policyState);
                    Object rememberedValue7 = composer5.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new OpenPolicyAction(membershipSyncController, policyState, 1);
                        composer5.updateRememberedValue(rememberedValue7);
                    }
                    ComposeUtils2.ListItemContent("用户协议", null, null, null, 0L, 0L, null, false, false, (ValueProvider) rememberedValue7, null, composer5, 6, 0, 1534);
                    boolean changed8 = composer5.changed(membershipSyncController) | composer5.changedInstance(policyState);
                    Object rememberedValue8 = composer5.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new OpenPolicyAction(membershipSyncController, policyState, 2);
                        composer5.updateRememberedValue(rememberedValue8);
                    }
                    ComposeUtils2.ListItemContent("隐私政策", null, null, null, 0L, 0L, null, false, false, (ValueProvider) rememberedValue8, null, composer5, 100663302, 0, 1278);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                // Case 5 draws one export-first row, subtitled to say the archive is a ZIP of JSON
                // plus the original photo files; it uses CommandRunner code 16.
                ScaleModifierHelper scaleModifierHelper4 = (ScaleModifierHelper) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                scaleModifierHelper4.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    Icon2 icon26 = Icons.ICON_01;
                    TextStyle2 exportIcon = Icons.getIcon31();
                    boolean changed9 = composer6.changed(membershipSyncController);
                    Object rememberedValue9 = composer6.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new CommandRunner(membershipSyncController, 16);
                        composer6.updateRememberedValue(rememberedValue9);
                    }
                    ComposeUtils2.ListItemContent("先导出数据", null, "ZIP：JSON + 照片原文件", exportIcon, 0L, 0L, null, false, false, (ValueProvider) rememberedValue9, null, composer6, 100663686, 0, 1266);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                // Case 6 draws an account and security row subtitled delete account; it uses
                // CommandRunner code 24.
                ScaleModifierHelper scaleModifierHelper5 = (ScaleModifierHelper) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                scaleModifierHelper5.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    Icon2 icon27 = Icons.ICON_01;
                    TextStyle2 textStyle23 = (TextStyle2) Icons.ICON_23.getValue();
                    boolean changed10 = composer7.changed(membershipSyncController);
                    Object rememberedValue10 = composer7.rememberedValue();
                    if (changed10 || rememberedValue10 == empty) {
                        rememberedValue10 = new CommandRunner(membershipSyncController, 24);
                        composer7.updateRememberedValue(rememberedValue10);
                    }
                    ComposeUtils2.ListItemContent("账号与安全", null, "注销账号", textStyle23, 0L, 0L, null, false, false, (ValueProvider) rememberedValue10, null, composer7, 100663686, 0, 1266);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 7:
                // Case 7 draws an about row using CommandRunner code 23.
                ScaleModifierHelper scaleModifierHelper6 = (ScaleModifierHelper) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                scaleModifierHelper6.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    Icon2 icon28 = Icons.ICON_01;
                    TextStyle2 icon32 = Icons.getIcon32();
                    boolean changed11 = composer8.changed(membershipSyncController);
                    Object rememberedValue11 = composer8.rememberedValue();
                    if (changed11 || rememberedValue11 == empty) {
                        rememberedValue11 = new CommandRunner(membershipSyncController, 23);
                        composer8.updateRememberedValue(rememberedValue11);
                    }
                    ComposeUtils2.ListItemContent("关于", null, null, icon32, 0L, 0L, null, false, false, (ValueProvider) rememberedValue11, null, composer8, 100663302, 0, 1270);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 8:
                // Case 8 draws a card introducing API keys for AI assistants: an icon, a title, a
                // caption, three bullet rows and a membership button.
                ScaleModifierHelper scaleModifierHelper7 = (ScaleModifierHelper) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                scaleModifierHelper7.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    Icon2 icon29 = Icons.ICON_01;
                    TextStyle2 textStyle24 = (TextStyle2) Icons.ICON_62.getValue();
                    // The color is read again from this local before each icon and text instead of
                    // once for the block.
                    CompositionLocal containerModifier = ContainerHost.localContainerState;
                    long j = ((ThemeProvider) composer9.consume(containerModifier)).settings.color;
                    // The header icon is drawn at 32, while the bullet icons further down use 18
                    // and the same color source.
                    ComposeUtils2.renderIcon(textStyle24, null, j, 32.0f, composer9, 3072, 2);
                    TextTheme textTheme = (TextTheme) composer9.consume(ThemeApplier.lruCache);
                    SpanStyle spanStyle = textTheme.styles.body;
                    long j2 = ((ThemeProvider) composer9.consume(containerModifier)).settings.color;
                    NoopModifier noopModifier = NoopModifier.INSTANCE;
                    // The title uses the body text style, and the caption below it uses the
                    // caption style.
                    TextPresenter.render("让 Claude 等 AI 助手帮你记录", ComposeUtils.paddingOf(noopModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), j2, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle, composer9, 54, 0, 131064);
                    TextTheme textTheme2 = (TextTheme) composer9.consume(ThemeApplier.lruCache);
                    SpanStyle spanStyle2 = textTheme2.styles.caption;
                    long j3 = ((ThemeProvider) composer9.consume(containerModifier)).settings.color;
                    TextPresenter.render("创建一个 API Key，填到 AI 助手的 MCP 或 Skill 配置里，就能说一句“记一下今天科二过了”，时刻自动出现在时间线上，并标注“来自 Claude”。", ComposeUtils.paddingOf(noopModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), j3, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle2, composer9, 54, 0, 131064);
                    // This keyed replaceable group wraps the bullet loop and is closed by
                    // endGroup(false) after it. Each row inside opens a node with startNode and
                    // closes it with endGroup(true), so these start and end calls must stay
                    // paired.
                    composer9.startReplaceableGroup(-1638036633);
                    // The three bullets say access can be read-only or writable and limited to
                    // chosen timelines, private moments are withheld by default, and keys can be
                    // revoked at any time with every call logged.
                    for (String str : (List<String>) CollectionUtils2.asList(new String[]{"只读 / 可写，可以只授权某几条时间线", "私密时刻默认不给", "随时吊销，调用都有记录"})) {
                        ChainableModifier paddingOf = ComposeUtils.paddingOf(noopModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13);
                        RowPolicy rememberKey = RememberUtils.rememberKey(Arrangements.start, Alignments.TOP, composer9, 0);
                        // The composer's current key is hashed and stored on the row node
                        // alongside its measure policy, owner and modifier.
                        int hashCode = Long.hashCode(composer9.currentKey);
                        ComposeOwner applier = composer9.getApplier();
                        ChainableModifier resolveModifier = ComposeUtils.resolveModifier(composer9, paddingOf);
                        CompositionHolder.INSTANCE.getClass();
                        composer9.startNode();
                        // A node is created only while the composer is inserting; otherwise the
                        // existing node is reused.
                        if (composer9.inserting) {
                            composer9.createNode(NoOpDelegate.NODE_FACTORY);
                        } else {
                            composer9.useNode();
                        }
                        // Measure policy, owner and hash are set before sideEffectInit and the
                        // modifier after it, in the same order for every row.
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer9, rememberKey);
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer9, applier);
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_HASH, composer9, Integer.valueOf(hashCode));
                        ComposeUtils3.sideEffectInit(composer9);
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer9, resolveModifier);
                        Icon2 icon210 = Icons.ICON_01;
                        TextStyle2 icon9 = Icons.getIcon9();
                        long j4 = ((ThemeProvider) composer9.consume(containerModifier)).settings.color;
                        ComposeUtils2.renderIcon(icon9, null, j4, 18.0f, composer9, 3072, 2);
                        TextTheme textTheme3 = (TextTheme) composer9.consume(ThemeApplier.lruCache);
                        SpanStyle spanStyle3 = textTheme3.styles.hint;
                        long j5 = ((ThemeProvider) composer9.consume(containerModifier)).settings.color;
                        // The bullet text follows its icon in the same row, in the hint style,
                        // with 8 as the first padding value.
                        TextPresenter.render(str, ComposeUtils.paddingOf(noopModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), j5, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle3, composer9, 48, 0, 131064);
                        composer9.endGroup(true);
                    }
                    composer9.endGroup(false);
                    boolean changed12 = composer9.changed(membershipSyncController);
                    Object rememberedValue12 = composer9.rememberedValue();
                    if (changed12 || rememberedValue12 == empty) {
                        // ActionSupplier with code 5 handles the membership button; it sits
                        // outside the loop, so only one is remembered per pass.
                        rememberedValue12 = new ActionSupplier(membershipSyncController, 5);
                        composer9.updateRememberedValue(rememberedValue12);
                    }
                    ValueProvider diffCalculator = (ValueProvider) rememberedValue12;
                    ChainableModifier fillMaxHeight = SizeModifiers.fillMaxHeight(ComposeUtils.paddingOf(noopModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f);
                    Icon2 icon211 = Icons.ICON_01;
                    // The button label says the feature is available after becoming a member.
                    ComposeUtils2.ImageLabel("开通会员后使用", diffCalculator, fillMaxHeight, false, Icons.getIcon40(), 0L, 0L, composer9, 390, 104);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                // Case 9 draws a single styled text for integration instructions, using
                // ActionSupplier code 2.
                ValueProvider4 valueProvider42 = (ValueProvider4) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                valueProvider42.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 0x11) != 16)) {
                    boolean changed13 = composer10.changed(membershipSyncController);
                    Object rememberedValue13 = composer10.rememberedValue();
                    if (changed13 || rememberedValue13 == empty) {
                        rememberedValue13 = new ActionSupplier(membershipSyncController, 2);
                        composer10.updateRememberedValue(rememberedValue13);
                    }
                    ComposeUtils2.StyledText("接入说明", (ValueProvider) rememberedValue13, null, 0L, false, composer10, 6, 28);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            // The theme chooser offers three options: follow system, light and dark.
            default:
                Singleton singleton2 = (Singleton) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                singleton2.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 0x11) != 16)) {
                    // Each DoubleRange pairs a DarkMode with its label, which the loop reads back
                    // as first and second.
                    DoubleRange[] doubleRangeArr = new DoubleRange[3];
                    DarkMode themeMode = DarkMode.SYSTEM;
                    doubleRangeArr[0] = new DoubleRange(themeMode, "跟随系统");
                    DarkMode themeMode2 = DarkMode.LIGHT;
                    doubleRangeArr[1] = new DoubleRange(themeMode2, "浅色");
                    DarkMode themeMode3 = DarkMode.DARK;
                    doubleRangeArr[2] = new DoubleRange(themeMode3, "深色");
                    for (DoubleRange doubleRange : (List<DoubleRange>) CollectionUtils2.asList(doubleRangeArr)) {
                        DarkMode themeMode4 = (DarkMode) doubleRange.first;
                        String str2 = (String) doubleRange.second;
                        // An option is marked selected when the controller's current scheme is
                        // that DarkMode, so at most one of the three is marked.
                        boolean z = membershipSyncController.connectivity.scheme.getValue() == themeMode4;
                        // Including the mode's ordinal gives each option its own
                        // ActionDispatcher2, built with code 2 and that mode.
                        boolean changed14 = composer11.changed(membershipSyncController) | composer11.changed(themeMode4.ordinal());
                        Object rememberedValue14 = composer11.rememberedValue();
                        if (changed14 || rememberedValue14 == empty) {
                            rememberedValue14 = new ActionDispatcher2(2, membershipSyncController, themeMode4);
                            composer11.updateRememberedValue(rememberedValue14);
                        }
                        ComposeUtils2.ThemedLabel(0, 56, 0L, (ValueProvider) rememberedValue14, composer11, null, null, str2, z);
                    }
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
        }
    }
}
