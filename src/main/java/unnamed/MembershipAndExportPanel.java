/*
 * Builds one of two composed UIs through a single three-argument function. Each constructor stores
 * its nine inputs into the same shared Object fields and fixes variant. invoke casts those fields
 * back according to variant, so what a field holds depends on which constructor ran. Both branches
 * follow the same composer protocol. They skip the body when the change bits allow it. They cache
 * each callback object through rememberedValue and updateRememberedValue, keyed on the inputs it
 * captures. They open a replace group with a distinct key for each conditional branch. They wrap
 * every layout node between startReusableNode and endGroup(true). The MutableState2 fields are
 * read during composition, and their values pick which branch and which labels appear.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.User;

public final class MembershipAndExportPanel implements TriFunction {
    /**
     * Set only to 0 or 1 by the constructors. invoke uses the switch default for anything other
     * than 0, so only 0 selects the first branch.
     */
    public final int variant;
    public final Object dismissOrDiagnostics;
    public final Object colorsOrClipboard;
    public final Object preferencesOrItems;
    public final Object celebrationOrScope;
    public final Object overlayOrUser;
    /**
     * In variant 0 it holds the Boolean that chooses between the full card and the overlay-only
     * view. In variant 1 it is handed to IncludedContent.
     */
    public final MutableState2 dismissedOrIncluded;
    public final Object membershipOrExporting;
    public final MembershipSyncController controller;
    /**
     * Variant 0 passes it to ModeSetter. Variant 1 reads it as a nullable Integer, where null
     * picks the fixed submit label and marks the submit action's boolean argument true.
     */
    public final MutableState2 benefitsOrProgress;

    public MembershipAndExportPanel(ValueProvider onDismiss, CelebrationColors colors, MotionPreferences preferences, ProgressAnimation celebration, ProgressAnimation overlay, MutableState2 dismissed, PlanSession membership, MembershipSyncController controller, MutableState2 showBenefits) {
        variant = 0;
        this.dismissOrDiagnostics = onDismiss;
        this.colorsOrClipboard = colors;
        this.preferencesOrItems = preferences;
        this.celebrationOrScope = celebration;
        this.overlayOrUser = overlay;
        this.dismissedOrIncluded = dismissed;
        this.membershipOrExporting = membership;
        this.controller = controller;
        this.benefitsOrProgress = showBenefits;
    }

    public MembershipAndExportPanel(MutableState2 diagnostics, ClipboardProvider clipboard, MembershipSyncController controller, MutableState2 included, List items, TimelineRepository4 coroutineScope, MutableState2 user, MutableState2 uploadProgress, MutableState2 exporting) {
        variant = 1;
        this.dismissOrDiagnostics = diagnostics;
        this.colorsOrClipboard = clipboard;
        this.controller = controller;
        this.dismissedOrIncluded = included;
        this.preferencesOrItems = items;
        this.celebrationOrScope = coroutineScope;
        this.overlayOrUser = user;
        this.benefitsOrProgress = uploadProgress;
        this.membershipOrExporting = exporting;
    }

    /**
     * receiver is read only by variant 0, which treats it as the box scope for aligning the card.
     * changedArg is the change bitmask, unboxed from an Integer, so it must not be null.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        NodeFactory nodeFactory = Counter2.nodeFactory;
        // Sentinel that rememberedValue returns for a slot that holds nothing yet. Every cache
        // check compares against it by identity.
        Object empty = ComposerConstants.EMPTY;
        Object membershipOrExporting = this.membershipOrExporting;
        MutableState2 benefitsOrProgress = this.benefitsOrProgress;
        Object overlayOrUser = this.overlayOrUser;
        Object celebrationOrScope = this.celebrationOrScope;
        Object preferencesOrItems = this.preferencesOrItems;
        MutableState2 dismissedOrIncluded = this.dismissedOrIncluded;
        MembershipSyncController controller = this.controller;
        Object colorsOrClipboard = this.colorsOrClipboard;
        Object dismissOrDiagnostics = this.dismissOrDiagnostics;
        // Variant 0 draws the membership success card, variant 1 the diagnostics export actions.
        switch (variant) {
            case 0:
                {
                    OpDispatcher setModifier = NodeKeys.setModifier;
                    OpDispatcher setCompositeKeyHash = NodeKeys.setCompositeKeyHash;
                    OpDispatcher setLocals = NodeKeys.setLocals;
                    OpDispatcher setMeasurePolicy = NodeKeys.setMeasurePolicy;
                    RectShape rectangle = ComposeUtils2.DEFAULT_SHAPE;
                    ValueProvider onDismiss = (ValueProvider) dismissOrDiagnostics;
                    CelebrationColors colors = (CelebrationColors) colorsOrClipboard;
                    MotionPreferences preferences = (MotionPreferences) preferencesOrItems;
                    boolean reduceMotion = preferences.reduceMotion;
                    ProgressAnimation celebration = (ProgressAnimation) celebrationOrScope;
                    ProgressAnimation overlay = (ProgressAnimation) overlayOrUser;
                    PlanSession membership = (PlanSession) membershipOrExporting;
                    BillingCycle billingCycle = membership.billingCycle;
                    ComposeScope boxScope = (ComposeScope) receiver;
                    Composer2 composer = (Composer2) composerArg;
                    int changed = (Integer) changedArg;
                    VerticalArrangement top = Arrangements.top;
                    HorizontalBias centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    BoxAlign center = Alignments.CENTER;
                    // When bits 1 and 2 carry nothing about the receiver, this records 4 if the
                    // composer reports boxScope as changed and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    // With the receiver unchanged (2), bit 4 set and bit 0 clear, changed & 0x13
                    // is 18 and the second argument becomes false. In every other case it is true.
                    // When shouldExecute returns false, skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Unboxing requires the state to hold a non-null Boolean. false draws the
                        // full card. true shows only the overlay canvas, or nothing at all under
                        // reduced motion.
                        if (!(Boolean) dismissedOrIncluded.getValue()) {
                            composer.startReplaceGroup(-1969086412);
                            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                            // Every cached callback below follows this pattern. The stored object
                            // is reused unless the slot still holds the empty sentinel or one of
                            // its captured inputs changed. A new object is written back so that
                            // later passes find it.
                            boolean dismissChanged = composer.changed(onDismiss);
                            Object scrimHandler = composer.rememberedValue();
                            if (dismissChanged || scrimHandler == empty) {
                                scrimHandler = new TapLambda(1, onDismiss);
                                composer.updateRememberedValue(scrimHandler);
                            }
                            ChainableModifier scrim = Function1Holder.pointerHandler(fillMaxSize, (Callback1) scrimHandler);
                            long scrimColor = colors.scrim;
                            long borderColor = colors.border;
                            ChainableModifier scrimBackground = ComposeUtils2.background(scrim, Color2.withAlpha(0.62F, scrimColor), rectangle);
                            // The interaction source and the no-op action take no keys. Each is
                            // created on the first pass and reused on every later pass.
                            Object interactionValue = composer.rememberedValue();
                            if (interactionValue == empty) {
                                interactionValue = new MutableInteractionSource();
                                composer.updateRememberedValue(interactionValue);
                            }
                            MutableInteractionSource interactions = (MutableInteractionSource) interactionValue;
                            Object noOpValue = composer.rememberedValue();
                            if (noOpValue == empty) {
                                noOpValue = new NoOpAction(1);
                                composer.updateRememberedValue(noOpValue);
                            }
                            // The scrim is an empty full-size box over a background of the scrim
                            // colour at 0.62 alpha. It is made clickable with the cached no-op
                            // action and interaction source, while the tap handler built above
                            // carries onDismiss.
                            BoxLayout.emptyBox(ModifierExt.clickable(scrimBackground, interactions, null, false, (ValueProvider) noOpValue, 28), composer, 0);
                            // Both branches open a replace group with their own key and close it.
                            // The slot layout can then differ by branch without shifting the
                            // groups that follow.
                            if (!reduceMotion) {
                                composer.startReplaceGroup(-1968901280);
                                boolean overlayDismissChanged = composer.changed(onDismiss);
                                Object overlayHandler = composer.rememberedValue();
                                if (overlayDismissChanged || overlayHandler == empty) {
                                    overlayHandler = new TapLambda(3, onDismiss);
                                    composer.updateRememberedValue(overlayHandler);
                                }
                                ChainableModifier overlayModifier = Function1Holder.pointerHandler(fillMaxSize, (Callback1) overlayHandler);
                                // The non-short-circuit | makes both change checks run on every
                                // pass. The composer therefore sees the same sequence of calls
                                // whatever the first check returns.
                                boolean painterChanged = composer.changedInstance(celebration) | composer.changed(colors);
                                Object painter = composer.rememberedValue();
                                if (painterChanged || painter == empty) {
                                    painter = new CelebrationPainter(celebration, colors, 1);
                                    composer.updateRememberedValue(painter);
                                }
                                CoroutineLauncher.canvas(overlayModifier, (Callback1) painter, composer, 0);
                                boolean celebrationChanged = composer.changedInstance(celebration);
                                Object starter = composer.rememberedValue();
                                if (celebrationChanged || starter == empty) {
                                    starter = new AnimationStarter(4, celebration);
                                    composer.updateRememberedValue(starter);
                                }
                                // The starter captures only the celebration animation and is
                                // rebuilt only when that instance changes. It is handed to
                                // effectLayer together with the full-size modifier.
                                ModifierExt.effectLayer((ValueProvider) starter, fillMaxSize, composer, 48);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1967670239);
                                composer.endGroup(false);
                            }
                            // ProgressAction mode 0 here and mode 1 for replay both capture
                            // celebration and preferences. Both are keyed on that same pair, so
                            // they are rebuilt together.
                            boolean closeChanged = composer.changed(preferences) | composer.changedInstance(celebration);
                            Object closeValue = composer.rememberedValue();
                            if (closeChanged || closeValue == empty) {
                                closeValue = new ProgressAction(0, celebration, preferences);
                                composer.updateRememberedValue(closeValue);
                            }
                            ValueProvider animatedClose = (ValueProvider) closeValue;
                            BaseModifier modifier = BaseModifier.INSTANCE;
                            // Modifiers wrap innermost first: align to the box centre, horizontal
                            // padding 24, then maxWidth 360 and fillMaxWidth 1.0. The card chain
                            // then adds the gesture handler, a shadow of 24, a clip, the surface
                            // background, a border of width 1 in the border colour, and inner
                            // padding 22. The shadow, clip and border all use the extraLarge
                            // shape.
                            ChainableModifier cardBase = SizeModifiers.fillMaxWidth(SizeModifiers.maxWidth(ModifierExt.symmetricPaddingDefault(boxScope.align(modifier, center), 24.0F, 0.0F, 2), 360.0F), 1.0F);
                            boolean gestureChanged = composer.changed(onDismiss) | composer.changed(animatedClose);
                            Object gesture = composer.rememberedValue();
                            if (gestureChanged || gesture == empty) {
                                // Captures both onDismiss and the animated close action, so a
                                // change to either rebuilds the gesture.
                                gesture = new DismissGesture(onDismiss, animatedClose, 0);
                                composer.updateRememberedValue(gesture);
                            }
                            ChainableModifier card = ModifierExt.symmetricPadding(BorderModifiers.border(ComposeUtils2.background(Modifiers.clip(AppComposeUtils.shadow(Function1Holder.pointerHandler(cardBase, (Callback1) gesture), 24.0F, AppTheme.shapes(composer).extraLarge, 0L, 0L, 28),
                                    AppTheme.shapes(composer).extraLarge), AppTheme.colorScheme(composer).surface, rectangle), 1.0F, borderColor, AppTheme.shapes(composer).extraLarge), 22.0F, 22.0F);
                            ColumnMeasurePolicy columnPolicy = StyleHelpers.columnPolicy(top, centerHorizontally, composer, 48);
                            // Every layout node in this file is set up in the same order. It reads
                            // the key hash and locals, materializes the modifier, and starts a
                            // reusable node, creating it while inserting and reusing it otherwise.
                            // It then sets the measure policy, locals, key hash and modifier. A
                            // matching endGroup(true) closes the node after its children.
                            int cardHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner cardLocals = composer.currentLocals();
                            ChainableModifier cardMaterialized = ModifierExt.materialize(composer, card);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.set(setMeasurePolicy, composer, columnPolicy);
                            ComposeUtils3.set(setLocals, composer, cardLocals);
                            ResourceUtils.updateAndInit(cardHash, composer, setCompositeKeyHash, composer);
                            ComposeUtils3.set(setModifier, composer, cardMaterialized);
                            boolean replayChanged = composer.changed(preferences) | composer.changedInstance(celebration);
                            Object replayValue = composer.rememberedValue();
                            if (replayChanged || replayValue == empty) {
                                replayValue = new ProgressAction(1, celebration, preferences);
                                composer.updateRememberedValue(replayValue);
                            }
                            ValueProvider replay = (ValueProvider) replayValue;
                            // A 120 by 92 box with centred content. Its children are the 150-size
                            // ring canvas, the 84-size widget with the replay tap handler, and the
                            // yearly-only corner widget. The endGroup(true) after the billing
                            // branch closes it.
                            ChainableModifier badgeArea = SizeModifiers.size(modifier, 120.0F, 92.0F);
                            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                            int badgeHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner badgeLocals = composer.currentLocals();
                            ChainableModifier badgeMaterialized = ModifierExt.materialize(composer, badgeArea);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.set(setMeasurePolicy, composer, boxPolicy);
                            ComposeUtils3.set(setLocals, composer, badgeLocals);
                            ResourceUtils.updateAndInit(badgeHash, composer, setCompositeKeyHash, composer);
                            ComposeUtils3.set(setModifier, composer, badgeMaterialized);
                            ChainableModifier ring = SizeModifiers.size(modifier, 150.0F);
                            boolean colorsChanged = composer.changed(colors);
                            Object ringPainter = composer.rememberedValue();
                            if (colorsChanged || ringPainter == empty) {
                                ringPainter = new ActionFunction(6, colors);
                                composer.updateRememberedValue(ringPainter);
                            }
                            CoroutineLauncher.canvas(ring, (Callback1) ringPainter, composer, 6);
                            boolean checkChanged = composer.changed(replay);
                            Object checkHandler = composer.rememberedValue();
                            if (checkChanged || checkHandler == empty) {
                                checkHandler = new TapLambda(4, replay);
                                composer.updateRememberedValue(checkHandler);
                            }
                            MembershipWidgets.a(84.0F, Function1Holder.pointerHandler(modifier, (Callback1) checkHandler), null, composer, 6, 4);
                            PlanTier tier = membership.tier;
                            BillingCycle yearly = BillingCycle.YEARLY;
                            // Either branch opens a group under its own key. The shared
                            // endGroup(false) that follows closes whichever one was opened.
                            if (billingCycle == yearly) {
                                composer.startReplaceGroup(-446445531);
                                BoxAlign topEnd = Alignments.TOP_END;
                                ChainableModifier yearlyModifier = BoxScopeHolder.INSTANCE.align(modifier, topEnd);
                                boolean yearlyChanged = composer.changed(replay);
                                Object yearlyHandler = composer.rememberedValue();
                                if (yearlyChanged || yearlyHandler == empty) {
                                    yearlyHandler = new TapLambda(2, replay);
                                    composer.updateRememberedValue(yearlyHandler);
                                }
                                MembershipWidgets.l(30.0F, Function1Holder.pointerHandler(yearlyModifier, (Callback1) yearlyHandler), composer, 6, 0);
                            } else {
                                composer.startReplaceGroup(-954804822);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                            TextStyleSpec titleStyle = TextStyleSpec.copyOf(AppTheme.typography(composer).headline, 0L, 0L, null, null, TextUnitUtil.pack(0.2F, 8589934592L), 0L, null, 16777087);
                            long accent = colors.accent;
                            TextPresenter.text("\u5f00 \u901a \u6210 \u529f", ModifierExt.paddingDefault(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), accent, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
                            PlanTier premium = PlanTier.PREMIUM;
                            // The appended string is chosen by tier. Any tier other than PREMIUM
                            // takes the second string.
                            String welcome = "\u6b22\u8fce\u6210\u4e3a"
                                    .concat(tier == premium ? "\u9ad8\u7ea7\u4f1a\u5458" : "\u666e\u901a\u4f1a\u5458");
                            TextStyleSpec bodyStyle = AppTheme.typography(composer).body;
                            long bodyColor = AppTheme.colorScheme(composer).onSurface;
                            TextPresenter.text(welcome, ModifierExt.paddingDefault(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                                    48, 0, 131064);
                            // The prefix is present only for yearly billing. The expiry date is
                            // formatted with the app's clock.
                            String validity = ResourceUtils.concat3(billingCycle == yearly ? "\u5e74\u8d39\u4f1a\u5458 \u00b7 " : "",
                                    "\u6709\u6548\u671f\u81f3 ", TimelineUtils2.formatAbsoluteDate(controller.appState.clock, membership.expiresAt));
                            TextStyleSpec captionStyle = AppTheme.typography(composer).caption;
                            long captionColor = AppTheme.colorScheme(composer).onSurfaceVariant;
                            TextPresenter.text(validity, ModifierExt.paddingDefault(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), captionColor, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                    captionStyle, composer, 48, 0, 130040);
                            ChainableModifier rowModifier = ModifierExt.paddingDefault(modifier, 0.0F, 16.0F, 0.0F, 18.0F, 5);
                            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new CenterAlign(1)), Alignments.CENTER_VERTICALLY, composer, 6);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner rowLocals = composer.currentLocals();
                            ChainableModifier rowMaterialized = ModifierExt.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.set(setMeasurePolicy, composer, rowPolicy);
                            ComposeUtils3.set(setLocals, composer, rowLocals);
                            ResourceUtils.updateAndInit(rowHash, composer, setCompositeKeyHash, composer);
                            ComposeUtils3.set(setModifier, composer, rowMaterialized);
                            IconImage syncIcon = (IconImage) AppIcons.sync.getValue();
                            // The first benefit label also depends on tier. The list always holds
                            // exactly three icon and label pairs, so the row always gets three
                            // items.
                            String syncLabel = tier == premium ? "\u624b\u673a\u4e0e\u7535\u8111\u540c\u6b65"
                                    : "\u624b\u673a\u4e4b\u95f4\u540c\u6b65";
                            Pair[] benefits = new Pair[3];
                            benefits[0] = new Pair(syncIcon, syncLabel);
                            IconImage timelineIcon = AppIcons.timeline();
                            benefits[1] = new Pair(timelineIcon, "\u4e0d\u9650\u65f6\u95f4\u7ebf");
                            IconImage assistantIcon = (IconImage) AppIcons.assistant.getValue();
                            benefits[2] = new Pair(assistantIcon, "AI \u52a9\u624b\u63a5\u5165");
                            Iterable benefitList = Objects2.listOf(benefits);
                            // The whole loop sits inside one replace group, which closes after the
                            // last item and before the row node is closed.
                            composer.startReplaceGroup(1998549625);
                            for (Pair benefit : (Iterable<Pair>) benefitList) {
                                IconImage benefitIcon = (IconImage) benefit.first;
                                String benefitLabel = (String) benefit.second;
                                // Each item is a column node with WeightModifier(1.0, true). It
                                // holds a 40-size clipped and bordered icon box that draws the
                                // 20-size icon in the accent colour, with the label below. The
                                // icon box's node closes first, then the item column's node.
                                WeightModifier weight = new WeightModifier(1.0F, true);
                                ColumnMeasurePolicy itemPolicy = StyleHelpers.columnPolicy(top, centerHorizontally, composer, 48);
                                int itemHash = Long.hashCode(composer.compoundKeyHash);
                                ComposeOwner itemLocals = composer.currentLocals();
                                ChainableModifier itemMaterialized = ModifierExt.materialize(composer, weight);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtils3.set(setMeasurePolicy, composer, itemPolicy);
                                ComposeUtils3.set(setLocals, composer, itemLocals);
                                ResourceUtils.updateAndInit(itemHash, composer, setCompositeKeyHash, composer);
                                ComposeUtils3.set(setModifier, composer, itemMaterialized);
                                ChainableModifier iconBox = SizeModifiers.size(modifier, 40.0F);
                                ChainableModifier iconBackground = BorderModifiers.border(ComposeUtils2.background(Modifiers.clip(iconBox, AppTheme.shapes(composer).medium), colors.iconBackground, rectangle), 1.0F, borderColor,
                                        AppTheme.shapes(composer).medium);
                                BoxMeasurePolicy iconPolicy = BoxLayout.measurePolicy(center, false);
                                int iconHash = Long.hashCode(composer.compoundKeyHash);
                                ComposeOwner iconLocals = composer.currentLocals();
                                ChainableModifier iconMaterialized = ModifierExt.materialize(composer, iconBackground);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtils3.set(setMeasurePolicy, composer, iconPolicy);
                                ComposeUtils3.set(setLocals, composer, iconLocals);
                                ResourceUtils.updateAndInit(iconHash, composer, setCompositeKeyHash, composer);
                                ComposeUtils3.set(setModifier, composer, iconMaterialized);
                                ComposeUtils2.icon(benefitIcon, null, colors.accent, 20.0F, composer, 3072, 2);
                                composer.endGroup(true);
                                TextStyleSpec labelStyle = AppTheme.typography(composer).labelSmall;
                                long labelColor = AppTheme.colorScheme(composer).onSurface;
                                TextPresenter.text(benefitLabel, ModifierExt.paddingDefault(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), labelColor, 0L, 0L, new TextAlignValue(3), 0L, 0, false,
                                        1, 0, labelStyle, composer, 48, 24576, 113656);
                                composer.endGroup(true);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                            // DialogFlagLambda captures only the dismissed state and is rebuilt
                            // only when that state object changes. It becomes the action of the
                            // full-width button with the forward-arrow icon.
                            boolean dismissedChanged = composer.changed(dismissedOrIncluded);
                            Object startValue = composer.rememberedValue();
                            if (dismissedChanged || startValue == empty) {
                                startValue = new DialogFlagLambda(dismissedOrIncluded, 0);
                                composer.updateRememberedValue(startValue);
                            }
                            ValueProvider onStart = (ValueProvider) startValue;
                            ChainableModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            MembershipWidgets.d("\u5f00\u59cb\u4f7f\u7528", onStart, fullWidth, (IconImage) AppIcons.arrowForward.getValue(), false, composer, 390, 16);
                            // ModeSetter captures both the benefits state and the dismissed state,
                            // so a change to either state object rebuilds it.
                            boolean benefitsChanged = composer.changed(benefitsOrProgress) | composer.changed(dismissedOrIncluded);
                            Object benefitsValue = composer.rememberedValue();
                            if (benefitsChanged || benefitsValue == empty) {
                                benefitsValue = new ModeSetter(benefitsOrProgress, dismissedOrIncluded, 2);
                                composer.updateRememberedValue(benefitsValue);
                            }
                            ComposeUtils2.textButton("\u770b\u770b\u4f1a\u5458\u6743\u76ca", (ValueProvider) benefitsValue,
                                    ModifierExt.paddingDefault(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), AppTheme.colorScheme(composer).onSurfaceVariant, false, composer, 390, 16);
                            // Closes the card column node. The endGroup(false) after it closes the
                            // replace group opened when the card branch began.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else if (!reduceMotion) {
                            composer.startReplaceGroup(-1964232959);
                            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                            boolean overlayChanged = composer.changedInstance(overlay) | composer.changed(colors);
                            Object overlayPainter = composer.rememberedValue();
                            if (overlayChanged || overlayPainter == empty) {
                                overlayPainter = new CelebrationPainter(overlay, colors, 0);
                                composer.updateRememberedValue(overlayPainter);
                            }
                            CoroutineLauncher.canvas(fillMaxSize, (Callback1) overlayPainter, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1962603103);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The same fields are cast to the types passed by the second constructor. The
                    // receiver is not read in this branch.
                    MutableState2 diagnostics = (MutableState2) dismissOrDiagnostics;
                    ClipboardProvider clipboard = (ClipboardProvider) colorsOrClipboard;
                    List items = (List) preferencesOrItems;
                    TimelineRepository4 coroutineScope = (TimelineRepository4) celebrationOrScope;
                    MutableState2 user = (MutableState2) overlayOrUser;
                    MutableState2 exporting = (MutableState2) membershipOrExporting;
                    Composer2 composer = (Composer2) composerArg;
                    int changed = (Integer) changedArg;
                    // No receiver bit is computed here, so the skip test looks only at bits 0 and
                    // 4. changed & 0x11 equal to 16 makes the second argument false.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        ChainableModifier hintPadding = ModifierExt.symmetricPaddingDefault(modifier, 20.0F, 0.0F, 2);
                        ComposeUtils2.noticeText("\u8bca\u65ad\u4fe1\u606f\u7528\u6765\u6392\u67e5\u95ee\u9898\uff0c\u53ea\u4fdd\u5b58\u5728\u8fd9\u53f0\u8bbe\u5907\u4e0a\uff08\u6700\u8fd1 7 \u5929\uff09\u3002\u53ea\u6709\u4f60\u5bfc\u51fa\u3001\u63d0\u4ea4\uff0c\u6216\u8005\u540c\u610f\u5ba2\u670d\u7684\u8bf7\u6c42\u65f6\uff0c\u624d\u4f1a\u79bb\u5f00\u8fd9\u53f0\u8bbe\u5907\u3002",
                                hintPadding, (IconImage) AppIcons.info.getValue(), 0L, 0L, composer, 6, 24);
                        // submittedNumber may be null. Only a non-null value adds the extra card,
                        // whose content lambda captures the clipboard, that number and the
                        // controller.
                        String reportId = ((RequestStateHolder) diagnostics.getValue()).submittedNumber;
                        if (reportId == null) {
                            composer.startReplaceGroup(1234478827);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1234478828);
                            ComposeUtils2.card(SizeModifiers.fillMaxWidth(ModifierExt.paddingDefault(ModifierExt.symmetricPaddingDefault(modifier, 20.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), null,
                                    null, AppTheme.colorScheme(composer).surfaceVariant, null, TimelineUtils2.lambda(77256265, new TimelineLambda(clipboard, reportId, controller, 3), composer), composer,
                                    196608, 22);
                            composer.endGroup(false);
                        }
                        // Each content lambda goes through TimelineUtils2.lambda with a fixed key.
                        // This title row's content reads the included state, and the card after it
                        // lists items.
                        ComposeUtils2.TitleRow("\u5305\u542b", null, TimelineUtils2.lambda(705079139, new IncludedContent(dismissedOrIncluded, 1), composer), composer, 390, 2);
                        ComposeUtils2.card(null, TimelineUtils2.lambda(-1786928580, new ContentLambda3(0, items), composer), composer, 48, 1);
                        ComposeUtils2.TitleRow("\u4e0d\u5305\u542b", null, null, composer, 6, 6);
                        // Unlike the included card, the content of this full-width card is the
                        // shared ExportContents.excluded and not a lambda built per call.
                        ComposeUtils2.card(SizeModifiers.fillMaxWidth(ModifierExt.symmetricPaddingDefault(modifier, 20.0F, 0.0F, 2), 1.0F), null, null, 0L, null, ExportContents.excluded, composer, 196608, 30);
                        TextStyleSpec noteStyle = AppTheme.typography(composer).labelSmall;
                        long noteColor = AppTheme.colorScheme(composer).onSurfaceVariant;
                        TextPresenter.text("\u5bfc\u51fa\u524d\u4f1a\u518d\u68c0\u67e5\u4e00\u904d\uff0c\u53bb\u6389\u624b\u673a\u53f7\u3001\u90ae\u7bb1\u3001\u94fe\u63a5\u53c2\u6570\u3001\u7535\u8111\u7528\u6237\u540d\u7b49\u4fe1\u606f\u3002",
                                ModifierExt.symmetricPadding(modifier, 20.0F, 12.0F), noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131064);
                        ChainableModifier actionsModifier = ModifierExt.paddingDefault(ModifierExt.symmetricPaddingDefault(modifier, 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // The actions column is start-aligned with 12 spacing. Unlike the other
                        // nodes, it sets the key hash directly through ComposeUtils3.set and then
                        // calls sideEffectInit, without going through updateAndInit.
                        ColumnMeasurePolicy actionsPolicy = StyleHelpers.columnPolicy(new SpacedArrangement(12.0F, true, new CenterAlign(1)), Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner locals = composer.currentLocals();
                        ChainableModifier materialized = ModifierExt.materialize(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils3.set(NodeKeys.setMeasurePolicy, composer, actionsPolicy);
                        ComposeUtils3.set(NodeKeys.setLocals, composer, locals);
                        Integer hashValue = hashCode;
                        ComposeUtils3.set(NodeKeys.setCompositeKeyHash, composer, hashValue);
                        ComposeUtils3.sideEffectInit(composer);
                        ComposeUtils3.set(NodeKeys.setModifier, composer, materialized);
                        // A non-null user shows the submit action. Otherwise a notice with the
                        // login icon takes its place. Each branch has its own group key.
                        if ((User) user.getValue() != null) {
                            composer.startReplaceGroup(1989864773);
                            Number progress = (Integer) benefitsOrProgress.getValue();
                            // A null progress gives the fixed label. Otherwise the integer is
                            // passed to StringUtils.surround together with a leading string and
                            // "%".
                            String submitLabel = progress != null ? StringUtils.surround(progress.intValue(), "\u6b63\u5728\u4e0a\u4f20 ", "%")
                                    : "\u4e00\u952e\u63d0\u4ea4\u7ed9\u5ba2\u670d";
                            // The submit and export tasks are keyed only on controller and
                            // coroutineScope. The submit task carries the progress state with mode
                            // 0, and the export task carries the exporting state with mode 1.
                            boolean submitChanged = composer.changed(controller) | composer.changedInstance(coroutineScope);
                            Object submitValue = composer.rememberedValue();
                            if (submitChanged || submitValue == empty) {
                                submitValue = new DiagnosisExportTask(coroutineScope, controller, benefitsOrProgress, 0);
                                composer.updateRememberedValue(submitValue);
                            }
                            // The boolean argument is true only while no progress value is stored.
                            // The progress state is read again here instead of reusing the earlier
                            // value.
                            ComposeUtils2.ImageLabel(submitLabel, (ValueProvider) submitValue, SizeModifiers.fillMaxWidth(modifier, 1.0F), (Integer) benefitsOrProgress.getValue() == null, (IconImage) AppIcons.upload.getValue(),
                                    0L, 0L, composer, 384, 96);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1990629326);
                            ComposeUtils2.noticeText("\u767b\u5f55\u540e\u53ef\u4ee5\u4e00\u952e\u63d0\u4ea4\u3002\u73b0\u5728\u53ef\u4ee5\u5bfc\u51fa\u5230\u6587\u4ef6\uff0c\u518d\u901a\u8fc7\u201c\u8054\u7cfb\u6211\u4eec\u201d\u53d1\u7ed9\u5ba2\u670d\u3002",
                                    null, AppIcons.login(), 0L, 0L, composer, 6, 26);
                            composer.endGroup(false);
                        }
                        // exporting must hold a non-null Boolean. It selects the label here, and
                        // its negation becomes the last argument of outlinedButton.
                        String exportLabel = ((Boolean) exporting.getValue()).booleanValue() ? "\u6b63\u5728\u5bfc\u51fa\u2026"
                                : "\u5bfc\u51fa\u5230\u6587\u4ef6";
                        boolean exportChanged = composer.changed(controller) | composer.changedInstance(coroutineScope);
                        Object exportValue = composer.rememberedValue();
                        if (exportChanged || exportValue == empty) {
                            exportValue = new DiagnosisExportTask(coroutineScope, controller, exporting, 1);
                            composer.updateRememberedValue(exportValue);
                        }
                        ValueProvider onExport = (ValueProvider) exportValue;
                        ChainableModifier exportModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        boolean exportEnabled = !(Boolean) exporting.getValue();
                        Widgets.outlinedButton(384, 32, 0L, onExport, composer, AppIcons.download(), exportModifier, exportLabel, exportEnabled);
                        // Closes the actions column node opened above. Both user branches have
                        // already closed their own groups by this point.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
