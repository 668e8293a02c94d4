/*
 * Renders one page of a two-page onboarding pager as a Compose lambda. The page index arrives as
 * an Integer, and the body either emits a scrolling column or skips to the end of its group. Page
 * 0 shows a title, three bullet rows, a settings card, a policy link and a continue button. Page 1
 * shows a title, a subtitle, one clickable row per timeline category and a skip button. Click
 * handlers are remembered in composer slots and rebuilt when the controller, link opener or
 * category they capture changes.
 */
package unnamed;

public final class PrivacyPolicyContent implements kotlin.jvm.functions.Function4 {
    public final boolean darkMode;
    public final UnaryFunction settings;
    public final MembershipSyncController navController;
    public final PageState scrollState;

    /**
     * Stores the navigation controller used by the policy link, the category rows and the skip
     * button. It also stores the dark-mode flag and settings passed to the card content, and the
     * scroll state handed to the continue action.
     */
    public PrivacyPolicyContent(MembershipSyncController navController, boolean darkMode, UnaryFunction settings, PageState scrollState) {
        this.navController = navController;
        this.darkMode = darkMode;
        this.settings = settings;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object main, Object composable, Object composer, Object changed) {
        // The local names do not match the setters they hold: colorProps is the modifier setter,
        // paddingProps the composite-key-hash setter, shapeProps the locals setter and lineSpacing
        // the measure-policy setter.
        NodeSetter colorProps = NodeKeys.setModifier;
        NodeSetter paddingProps = NodeKeys.setCompositeKeyHash;
        NodeSetter shapeProps = NodeKeys.setLocalMap;
        NodeSetter lineSpacing = NodeKeys.setMeasurePolicy;
        PageScope verticalAlignment = (PageScope) main;
        int horizontalAlignment = (Integer) composable;
        UiComposer horizontalArrangement = (UiComposer) composer;
        // A null page scope throws here; the scope is not used further.
        verticalAlignment.getClass();
        // When the caller leaves the index's change bits clear, the composer is asked whether the
        // index changed, and 32 or 16 is ORed in. Otherwise the caller's flags are used as given.
        // Example: flags 0 with a changed index give step 32.
        int step = ((Integer) changed & 48) == 0 ? (horizontalArrangement.changedInt(horizontalAlignment) ? 32 : 16) | (Integer) changed : (Integer) changed;

        // The composer decides from these flags whether to run the body; when it does not, the
        // else branch skips the whole group and nothing is re-emitted.
        if (horizontalArrangement.shouldExecute(1 & step, (step & 145) != 144)) {
            // The outer column fills its parent, scrolls vertically with a remembered scroll state
            // and is padded by 28; materializeModifier then turns this chain into the outer node's
            // modifier.
            ChainableModifier paragraphSpacing = ScrollModifiers.verticalScroll(
                                SizeModifiers.fillBoth, ScrollModifiers.rememberScrollState(horizontalArrangement), 14
                            );

            ChainableModifier spans = ComposeUtils.padding(paragraphSpacing, 28.0F, 0.0F, 2);
            ColumnMeasurePolicy supportingTextStyle = StyleHelpers.rememberStyle(
                    Arrangements.top, Alignments.START, horizontalArrangement, 0
            );

            // Every layout node below is emitted in the same order. First the key hash, locals and
            // materialized modifier are read, and a reusable node is started, created while
            // inserting or reused otherwise. Then the measure policy, locals, key hash (through
            // ResourceUtils.updateAndInit) and modifier are pushed before any child is emitted.
            int i = Long.hashCode(horizontalArrangement.compoundKeyHash);
            ComposeOwner nextState = horizontalArrangement.currentLocals();
            ChainableModifier materialized = ComposeUtils.materializeModifier(horizontalArrangement, spans);
            CompositionHolder.companion.getClass();
            horizontalArrangement.startReusableNode();

            // On first composition the node is created from Counter2.nodeFactory; on recomposition
            // the existing node is reused, and the updates below apply to it.
            if (horizontalArrangement.inserting) {
                horizontalArrangement.createNode(Counter2.nodeFactory);
            } else {
                horizontalArrangement.useNode();
            }

            ComposeUtils3.updateIfChanged(lineSpacing, horizontalArrangement, supportingTextStyle);
            ComposeUtils3.updateIfChanged(shapeProps, horizontalArrangement, nextState);
            ResourceUtils.updateAndInit(i, horizontalArrangement, paddingProps, horizontalArrangement);
            ComposeUtils3.updateIfChanged(colorProps, horizontalArrangement, materialized);
            ComposeUtils3.themeRoot(horizontalArrangement, SizeModifiers.paddingVertical(NoopModifier.INSTANCE, 48.0F));
            // The counter is one-based: page 0 reads "1 / 2" and page 1 reads "2 / 2".
            String title = Utils.concat(horizontalAlignment + 1, " / 2");
            TypeStyle firstSpanStyle = AppTheme.typography(horizontalArrangement).captionStyle;
            TextPresenter.text(
                    title, null,
                    AppTheme.colors(horizontalArrangement).secondaryText,
                    0L, 0L,
                    null, 0L, 0, false, 0, 0,
                    firstSpanStyle, horizontalArrangement, 0, 0, 131066
            );

            MembershipSyncController navController = this.navController;
            // mySelectedControlColors holds the composer's empty marker; a rememberedValue equal
            // to it means that slot has never been filled.
            EmptyValue mySelectedControlColors = ComposerConstants.EMPTY;
            // Page 0 shows the privacy notice, the other page the scenario picker.
            if (horizontalAlignment == 0) {
                // Each branch has its own replace-group key, so switching pages replaces the
                // previous page's content instead of reusing its slots.
                horizontalArrangement.startReplaceGroup(-1936408318);
                TypeStyle titleMedium = AppTheme.typography(horizontalArrangement).titleStyle;
                long primaryColor = AppTheme.colors(horizontalArrangement).titleText;
                TextPresenter.text(
                        "你的回忆只属于你",
                        ComposeUtils.padding(NoopModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        titleMedium, horizontalArrangement, 54, 0, 131064
                );

                ComposeUtils3.themeRoot(horizontalArrangement, SizeModifiers.paddingVertical(NoopModifier.INSTANCE, 20.0F));
                IconSet bulletStyle = AppIcons.DEFAULT;
                OnboardingScreen.bulletRow(
                        AppIcons.lockIcon(),
                        "内容加密传输，私密时刻不会出现在任何分享里",
                        horizontalArrangement, 48
                );

                OnboardingScreen.bulletRow(
                        (TextStyle2) AppIcons.notesIcon.getValue(),
                        "我们只记录\u201c做了什么\u201d（用了哪些功能、出错信息），不收集任何标题、正文、照片、地点",
                        horizontalArrangement, 48
                );

                OnboardingScreen.bulletRow(
                        AppIcons.exportIcon(),
                        "随时可以导出全部数据，也可以注销账号",
                        horizontalArrangement, 48
                );

                ComposeUtils3.themeRoot(horizontalArrangement, SizeModifiers.paddingVertical(NoopModifier.INSTANCE, 16.0F));
                // The card body is a remembered subcomposition of ComposeLambda5 carrying darkMode
                // and settings, so those two fields reach the card only through that lambda.
                ComposeUtils2.card(
                        SizeModifiers.fillWidthFraction(NoopModifier.INSTANCE, 1.0F), null, null, 0L, null,
                        TimelineUtils2.rememberSubcomposition(839232093, new ComposeLambda5(this.darkMode, this.settings), horizontalArrangement),
                        horizontalArrangement, 196614, 30
                );

                // The link opener is read from the composition local here. The policy action is
                // rebuilt whenever the opener or navController changes, and is built once when the
                // slot is still empty.
                UriOpener linkOpener = (UriOpener) horizontalArrangement.current(CompositionErrors.localLinkOpener);
                // The non-short-circuit | makes both change checks run every time; each check
                // reads a composer slot, so skipping one would shift every later slot.
                boolean needsUpdate = horizontalArrangement.changed(navController) | horizontalArrangement.changedInstance(linkOpener);
                Object openPolicy = horizontalArrangement.rememberedValue();
                if (needsUpdate || openPolicy == mySelectedControlColors) {
                    OpenPolicyAction action = new OpenPolicyAction(navController, linkOpener, 0);
                    openPolicy = action;
                    horizontalArrangement.updateRememberedValue(action);
                }

                ComposeUtils2.StyledText(
                        "阅读《隐私政策》",
                        (ValueProvider) openPolicy,
                        ComposeUtils.padding(NoopModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        0L, false, horizontalArrangement, 390, 24
                );

                ComposeUtils3.themeRoot(horizontalArrangement, SizeModifiers.paddingVertical(NoopModifier.INSTANCE, 28.0F));
                // The continue action has no key check: it is built with scrollState once, while
                // the slot is empty, and reused afterwards.
                Object onContinue = horizontalArrangement.rememberedValue();
                if (onContinue == mySelectedControlColors) {
                    IndexedAction nextPage = new IndexedAction(6, this.scrollState);
                    onContinue = nextPage;
                    horizontalArrangement.updateRememberedValue(nextPage);
                }

                ComposeUtils2.primaryButton(
                        "知道了，继续", (ValueProvider) onContinue,
                        SizeModifiers.fillWidthFraction(NoopModifier.INSTANCE, 1.0F),
                        false, null, 0L, 0L,
                        horizontalArrangement, 438, 120
                );

                // endGroup(false) closes a replace group, while endGroup(true) below closes a node
                // started with startReusableNode; each pair must keep this nesting order.
                horizontalArrangement.endGroup(false);
            } else {
                horizontalArrangement.startReplaceGroup(-1935066824);
                TypeStyle titleMedium = AppTheme.typography(horizontalArrangement).titleStyle;
                long primaryColor = AppTheme.colors(horizontalArrangement).titleText;
                TextPresenter.text(
                        "先记哪件事？",
                        ComposeUtils.padding(NoopModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        titleMedium, horizontalArrangement, 54, 0, 131064
                );

                TypeStyle bodyMedium = AppTheme.typography(horizontalArrangement).bodyStyle;
                long subtitleColor = AppTheme.colors(horizontalArrangement).secondaryText;
                TextPresenter.text(
                        "选一个场景，分类和相对时间会帮你设好。",
                        ComposeUtils.padding(NoopModifier.INSTANCE, 0.0F, 6.0F, 0.0F, 20.0F, 5),
                        subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        bodyMedium, horizontalArrangement, 54, 0, 131064
                );

                // The options are rebuilt on every run as fixed category and description pairs.
                // Their order sets the row order and, since each row uses remembered slots, also
                // the slot layout inside the loop's group.
                ValuePair[] optionArray = new ValuePair[]{
                        new ValuePair(TimelineCategory.LOVE, "在一起第 N 天、周年提醒"),
                        new ValuePair(TimelineCategory.GROWTH, "按年龄记录：1岁3个月"),
                        new ValuePair(TimelineCategory.RENOVATION, "水电、泥瓦、木工…分阶段"),
                        new ValuePair(TimelineCategory.DRIVING, "科一到拿证"),
                        new ValuePair(TimelineCategory.STUDY, "大一到大四"),
                        new ValuePair(TimelineCategory.HISTORY, "公元前、只精确到年")
                };

                Iterable options = Objects2.listOf(optionArray);
                // The loop is wrapped in its own replace group, closed right after the loop, so
                // all row slots sit together under one key.
                horizontalArrangement.startReplaceGroup(491790298);

                for (ValuePair pairIt : (Iterable<ValuePair>) options) {
                    TimelineCategory category = (TimelineCategory) pairIt.first;
                    String label1 = (String) pairIt.second;

                    // A row's modifier chain is built in this order: padding and full width, clip
                    // to the large theme shape, and the background colour. Then come a width-1
                    // outline in the outline colour on the same shape, the click callback and 16
                    // padding on all sides.
                    ChainableModifier cardClip = ClipModifiers.clip(
                            SizeModifiers.fillWidthFraction(
                                    ComposeUtils.padding(NoopModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 10.0F, 7), 1.0F
                            ), AppTheme.shapes(horizontalArrangement).large
                    );

                    long cardColor = AppTheme.colors(horizontalArrangement).background;
                    RectShape rectShape = ComposeUtils2.LocalDensityScale;
                    ChainableModifier container = ComposeUtils2.applyBackground(cardClip, cardColor, rectShape);
                    long containerColor = AppTheme.colors(horizontalArrangement).outline;
                    ChainableModifier shape = TimelineUiUtils.withBackgroundColor(
                            container, 1.0F, containerColor, (Shape) AppTheme.shapes(horizontalArrangement).large
                    );

                    // The row's click action is rebuilt when navController or the category ordinal
                    // changes, so a row that keeps the same category keeps its action.
                    boolean needsUpdate = horizontalArrangement.changed(navController) | horizontalArrangement.changedInt(category.ordinal());
                    Object onClick = horizontalArrangement.rememberedValue();
                    if (needsUpdate || onClick == mySelectedControlColors) {
                        CategoryPickAction pick = new CategoryPickAction(navController, category, 0);
                        onClick = pick;
                        horizontalArrangement.updateRememberedValue(pick);
                    }

                    ChainableModifier continueText = FlowHelpers.applyCallback(shape, true, (ValueProvider) onClick);
                    ChainableModifier x = ComposeUtils.paddingAll(continueText, 16.0F);
                    VerticalAlign rowAlignment = Alignments.CENTER_VERTICALLY;
                    // The row lays out its children with the default arrangement, centred
                    // vertically, and its policy comes from RememberUtils.rememberKey.
                    RowPolicy containerScale = RememberUtils.rememberKey(
                            PaintFactory.defaultArrangement, rowAlignment, horizontalArrangement, 48
                    );

                    int rowKeyHash = Long.hashCode(horizontalArrangement.compoundKeyHash);
                    ComposeOwner rowLocals = horizontalArrangement.currentLocals();
                    ChainableModifier continueTextSize = ComposeUtils.materializeModifier(horizontalArrangement, x);
                    CompositionHolder.companion.getClass();

                    horizontalArrangement.startReusableNode();
                    if (horizontalArrangement.inserting) {
                        horizontalArrangement.createNode(Counter2.nodeFactory);
                    } else {
                        horizontalArrangement.useNode();
                    }

                    ComposeUtils3.updateIfChanged(lineSpacing, horizontalArrangement, containerScale);
                    ComposeUtils3.updateIfChanged(shapeProps, horizontalArrangement, rowLocals);
                    ResourceUtils.updateAndInit(rowKeyHash, horizontalArrangement, paddingProps, horizontalArrangement);
                    ComposeUtils3.updateIfChanged(colorProps, horizontalArrangement, continueTextSize);

                    // The icon sits in a box clipped to the medium shape and filled with the icon
                    // background colour; the box policy centres it.
                    ChainableModifier iconClip = ClipModifiers.clip(
                            SizeModifiers.padding(NoopModifier.INSTANCE, 40.0F),
                            AppTheme.shapes(horizontalArrangement).medium
                    );

                    long iconBackground = AppTheme.colors(horizontalArrangement).iconBackground;
                    ChainableModifier continueTextColor = ComposeUtils2.applyBackground(iconClip, iconBackground, rectShape);

                    BoxMeasurePolicy continueTextStyle = ComposeRunner.boxPolicy(Alignments.CENTER, false);

                    int boxKeyHash = Long.hashCode(horizontalArrangement.compoundKeyHash);
                    ComposeOwner boxLocals = horizontalArrangement.currentLocals();
                    ChainableModifier continueTextDecoration = ComposeUtils.materializeModifier(horizontalArrangement, continueTextColor);

                    horizontalArrangement.startReusableNode();
                    if (horizontalArrangement.inserting) {
                        horizontalArrangement.createNode(Counter2.nodeFactory);
                    } else {
                        horizontalArrangement.useNode();
                    }

                    ComposeUtils3.updateIfChanged(lineSpacing, horizontalArrangement, continueTextStyle);
                    ComposeUtils3.updateIfChanged(shapeProps, horizontalArrangement, boxLocals);
                    ResourceUtils.updateAndInit(boxKeyHash, horizontalArrangement, paddingProps, horizontalArrangement);
                    ComposeUtils3.updateIfChanged(colorProps, horizontalArrangement, continueTextDecoration);

                    ComposeUtils2.icon(
                            AppIcons.categoryIcon(category), null,
                            AppTheme.colors(horizontalArrangement).iconTint, 0.0F, horizontalArrangement, 0, 10
                    );
                    // Closes the icon box; the next endGroup(true) closes the text column and the
                    // one after closes the row.
                    horizontalArrangement.endGroup(true);

                    ComposeUtils3.themeRoot(horizontalArrangement, SizeModifiers.paddingStart(NoopModifier.INSTANCE, 14.0F));
                    WeightModifier lineSpacing2 = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy scaleY = StyleHelpers.rememberStyle(
                            Arrangements.top, Alignments.START, horizontalArrangement, 0
                    );

                    int textKeyHash = Long.hashCode(horizontalArrangement.compoundKeyHash);
                    ComposeOwner textLocals = horizontalArrangement.currentLocals();
                    ChainableModifier continueTextPadding = ComposeUtils.materializeModifier(horizontalArrangement, lineSpacing2);

                    horizontalArrangement.startReusableNode();
                    if (horizontalArrangement.inserting) {
                        horizontalArrangement.createNode(Counter2.nodeFactory);
                    } else {
                        horizontalArrangement.useNode();
                    }

                    ComposeUtils3.updateIfChanged(lineSpacing, horizontalArrangement, scaleY);
                    ComposeUtils3.updateIfChanged(shapeProps, horizontalArrangement, textLocals);
                    ResourceUtils.updateAndInit(textKeyHash, horizontalArrangement, paddingProps, horizontalArrangement);
                    ComposeUtils3.updateIfChanged(colorProps, horizontalArrangement, continueTextPadding);

                    // The column shows the label from ComposeUtils.categoryLabel above the
                    // option's description text.
                    String categoryName = ComposeUtils.categoryLabel(category);
                    TypeStyle titleMedium1 = AppTheme.typography(horizontalArrangement).titleMedium;
                    long nameColor = AppTheme.colors(horizontalArrangement).primaryText;
                    TextPresenter.text(
                            categoryName,
                            null,
                            nameColor,
                            0L, 0L, null, 0L, 0, false, 0, 0,
                            titleMedium1, horizontalArrangement, 0, 0, 131066
                    );

                    TypeStyle topBarActions = AppTheme.typography(horizontalArrangement).captionStyle;
                    long i1 = AppTheme.colors(horizontalArrangement).secondaryText;
                    TextPresenter.text(
                            label1, null, i1, 0L, 0L, null, 0L, 0, false, 0, 0,
                            topBarActions, horizontalArrangement, 0, 0, 131066
                    );

                    horizontalArrangement.endGroup(true);
                    IconSet iconRef = AppIcons.DEFAULT;
                    // The chevron is emitted in the row after the text column, so it is the row's
                    // last child.
                    ComposeUtils2.icon(
                            AppIcons.chevronIcon(), null,
                            AppTheme.colors(horizontalArrangement).hintText, 0.0F, horizontalArrangement, 0, 10
                    );
                    horizontalArrangement.endGroup(true);
                }

                horizontalArrangement.endGroup(false);
                // The skip action depends only on navController and is rebuilt when the controller
                // changes or the slot is empty.
                boolean controllerChanged = horizontalArrangement.changed(navController);
                Object skipAction = horizontalArrangement.rememberedValue();
                if (controllerChanged || skipAction == mySelectedControlColors) {
                    ControllerAction skip = new ControllerAction(navController, 12);
                    skipAction = skip;
                    horizontalArrangement.updateRememberedValue(skip);
                }

                ComposeUtils2.textButton(
                        390, 56, 0L,
                        (ValueProvider) skipAction, horizontalArrangement, null,
                        ComposeUtils.padding(
                                SizeModifiers.fillWidthFraction(NoopModifier.INSTANCE, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13
                        ),
                        "先跳过，去首页看看", false
                );

                ComposeUtils3.themeRoot(horizontalArrangement, SizeModifiers.paddingVertical(NoopModifier.INSTANCE, 32.0F));
                // Closes page 1's replace group; endGroup(true) next closes the outer column.
                horizontalArrangement.endGroup(false);
            }

            horizontalArrangement.endGroup(true);
        } else {
            // When skipped, the composer moves past every group this body would have emitted and
            // keeps the previous output.
            horizontalArrangement.skipToGroupEnd();
        }

        // Returns Unit whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
