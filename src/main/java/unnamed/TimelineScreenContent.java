/*
 * Two-argument composable lambda whose index picks the screen piece to emit. 0 reads the theme's
 * text scale into the owner, then wraps content in a container using the local background color. 1
 * and 2 emit the main screen. 3 and 4 emit a write-feedback button with different owner actions.
 * Every other index emits an empty-state column with a create-first-timeline button, a caption and
 * a flow row of starter entries. The owner controller is shared by every branch and captured by
 * every remembered action.
 */
package unnamed;

public final class TimelineScreenContent implements TwoArgFunction {
    public final int index;
    public final MembershipSyncController owner;

    /**
     * The index is taken as given, so any value outside 0 to 4 selects the empty-state branch.
     */
    public TimelineScreenContent(MembershipSyncController controller, int index, byte marker) {
        this.index = index;
        this.owner = controller;
    }

    /**
     * This constructor always yields the index 2 variant, whatever is passed as the second
     * argument.
     */
    public TimelineScreenContent(MembershipSyncController controller, int i) {
        this.index = 2;
        this.owner = controller;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Each flag-checked branch passes bit 0 and whether the low two bits differ from
                // 2. For example, flags 2 gives false and flags 3 gives true. If the composer
                // declines, the previous output is kept.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextTheme textTheme = (TextTheme) composer.consume(ThemeApplier.localTheme);

                    // Writes the theme's text scale into the owner's connectivity object on every
                    // executed pass, before any child content is built.
                    this.owner.connectivity.textScale = textTheme.textScale;
                    // The background color is read inside its own replace group, then captured by
                    // value in the container's content lambda.
                    composer.startReplaceGroup(-563866033);
                    long n = ((LocalTextSettings) composer.consume(ContainerHost.localSettings)).colors.backgroundColor;
                    composer.endGroup(false);
                    TimelineUiUtils.themedContainer(n, TimelineUtils2.composableLambda(144248926, new TextSettingsLambda(1, n, this.owner), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    TimelineUiUtils.mainScreen(this.owner, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                // Unlike index 1, this branch never reads the incoming flags and never skips. It
                // always calls mainScreen with flags derived from 7.
                TimelineUiUtils.mainScreen(this.owner, composer3, StateFactory.changedFlags(7));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int flags4 = (Integer) obj2;
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    boolean changed = composer4.changed(this.owner);
                    Object remembered = composer4.rememberedValue();

                    // The action is rebuilt only when the owner changed or the slot is still
                    // EMPTY. Index 3 uses action 25 and index 4 uses action 26, under the same
                    // label, which means write feedback.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new ActionRunner(this.owner, 25);
                        composer4.updateRememberedValue(remembered);
                    }
                    ComposableUtil.ImageLabel("写反馈", (ValueProvider) remembered, null, false, null, 0L, 0L, composer4, 6, 124);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int flags5 = (Integer) obj2;
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    boolean changed = composer5.changed(this.owner);
                    Object remembered = composer5.rememberedValue();

                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new ActionRunner(this.owner, 26);
                        composer5.updateRememberedValue(remembered);
                    }
                    ComposableUtil.ImageLabel("写反馈", (ValueProvider) remembered, null, false, null, 0L, 0L, composer5, 6, 124);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                int flags6 = (Integer) obj2;
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    HorizontalBias alignment = Alignments.CENTER_HORIZONTALLY;
                    // A column with top arrangement and horizontal centering holds the empty-state
                    // content.
                    ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer6, 48);
                    int hashCode = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap = composer6.currentLocalMap();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier materialized = ComposeUtils.materialize(composer6, modifier);
                    CompositionHolder.companion.getClass();
                    // Creates the column node while inserting and reuses it otherwise. Its policy,
                    // locals, key hash and modifier are then set in that order.
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(Counter2.nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    ComposeUtils3.set(NodeKeys.setMeasurePolicy, composer6, policy);
                    ComposeUtils3.set(NodeKeys.setLocalMap, composer6, localMap);
                    Integer keyHash = hashCode;
                    ComposeUtils3.set(NodeKeys.setKeyHash, composer6, keyHash);
                    ComposeUtils3.sideEffectInit(composer6);
                    ComposeUtils3.set(NodeKeys.setModifier, composer6, materialized);

                    boolean changed = composer6.changed(this.owner);
                    Object remembered = composer6.rememberedValue();
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new CommandRunner(this.owner, 13);
                        composer6.updateRememberedValue(remembered);
                    }
                    ValueProvider onCreate = (ValueProvider) remembered;
                    IconSet icons = AppIcons.defaultSet;
                    // The label means create the first timeline. The remembered action runs owner
                    // command 13, and an add icon is shown.
                    ComposableUtil.ImageLabel("新建第一条时间线", onCreate, null, false, AppIcons.addIcon(), 0L, 0L, composer6, 6, 108);
                    ComposeUtils3.spacer(composer6, SizeModifiers.height(modifier, 24.0F));
                    SpanStyle captionStyle = ((TextTheme) composer6.consume(ThemeApplier.localTheme)).typography.captionStyle;
                    // The caption text means you can start from these, drawn in the secondary text
                    // color.
                    TextPresenter.text("可以从这些开始", null, ((LocalTextSettings) composer6.consume(ContainerHost.localSettings)).colors.secondaryTextColor, 0L, 0L, null,
                            0L, 0, false, 0, 0, captionStyle, composer6, 6, 0, 131066);
                    ComposeUtils3.spacer(composer6, SizeModifiers.height(modifier, 10.0F));
                    // A flow row with 8.0F spacing on both axes. Its items come from a keyed
                    // lambda over the owner with selector 1.
                    FlowLayouts.flowRow(null, new YOffset(8.0F, true, null), new YOffset(8.0F, true, null), null, 0, 0,
                            TimelineUtils2.composableLambda(1073701512, new SettingsPageContent(this.owner, 1), composer6), composer6, 1573296, 57);
                    // Closes the column node opened above.
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * This form always builds index 0, the themed-container variant.
     */
    public TimelineScreenContent(MembershipSyncController controller, ThemeCallbacks callbacks) {
        this.index = 0;
        this.owner = controller;
    }
}
