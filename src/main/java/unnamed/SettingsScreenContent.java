/*
 * Builds a settings form whose controls read and write seven state holders given at construction.
 * Variant 0 checks whether to run, then wraps a new variant-1 instance that shares the same states
 * in a subcomposition and passes it to a content container. Any other variant emits the form
 * itself: a name field, an access-level selector, and a card with an all-timelines toggle. While
 * that toggle is off, the card also holds one checkbox row per timeline. A private-content toggle
 * and an expiry section follow. Most change handlers are created once per slot and then reused
 * from the composer.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SettingsScreenContent implements ComposeLambda {
    /**
     * Variant 0 hands each of these seven references unchanged to the variant-1 instance it
     * creates, so both instances act on the same holders.
     */
    public final MutableState nameState;
    public final MutableState accessLevelState;
    public final MutableState allTimelinesState;
    /**
     * When the checkbox rows are built, its value is cast to a list of TimelineSummary.
     */
    public final BooleanState timelinesState;
    public final MutableState selectedTimelineIdsState;
    public final MutableState includePrivateState;
    public final MutableState expiryState;
    /**
     * A value of 0 selects the wrapping branch of invoke, and any other value selects the form
     * branch.
     */
    public final int variant;

    public SettingsScreenContent(MutableState nameState, MutableState accessLevelState, MutableState allTimelinesState, BooleanState timelinesState, MutableState selectedTimelineIdsState, MutableState includePrivateState, MutableState expiryState, int variant) {
        this.variant = variant;
        this.nameState = nameState;
        this.accessLevelState = accessLevelState;
        this.allTimelinesState = allTimelinesState;
        this.timelinesState = timelinesState;
        this.selectedTimelineIdsState = selectedTimelineIdsState;
        this.includePrivateState = includePrivateState;
        this.expiryState = expiryState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ScaleModifierHelper scopeHelper = (ScaleModifierHelper) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // This call's only effect is a NullPointerException when the scope argument is
                // null.
                scopeHelper.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. For example, flags of 16 give 16 & 17 = 16, so false, while flags of 17
                // or 0 give true.
                boolean shouldExecute = composer.shouldExecute(intValue & 1, (intValue & 17) != 16);
                MutableState expiryState = this.expiryState;
                if (!shouldExecute) {
                    // When shouldExecute returns false, nothing is emitted and the composer skips
                    // to the end of this group.
                    composer.skipToGroupEnd();
                } else {
                    // The new instance carries variant 1, so the content it supplies is the form
                    // built by the default branch below.
                    ComposableLambda2 rememberSubcomposition = TimelineUtils2.rememberSubcomposition(-315751002, new SettingsScreenContent(this.nameState, this.accessLevelState, this.allTimelinesState, this.timelinesState, this.selectedTimelineIdsState, this.includePrivateState, expiryState, 1), composer);
                    ComposeUtils2.contentContainer(null, rememberSubcomposition, composer, 48, 1);
                }
                return unit;
            }
            default: {
                ScaleModifierHelper scopeHelper = (ScaleModifierHelper) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // This top arrangement and start alignment are reused for all three columns that
                // this branch emits.
                VerticalArrangement verticalArrangement = Arrangements.top;
                HorizontalBias alignment = Alignments.START;
                scopeHelper.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String name = (String) this.nameState.getValue();
                    Object rememberedValue = composer.rememberedValue();
                    EmptyValue emptyValue = ComposerConstants.EMPTY;
                    MutableState nameState = this.nameState;
                    MutableState accessLevelState = this.accessLevelState;
                    MutableState allTimelinesState = this.allTimelinesState;
                    BooleanState timelinesState = this.timelinesState;
                    MutableState selectedTimelineIdsState = this.selectedTimelineIdsState;
                    MutableState includePrivateState = this.includePrivateState;
                    MutableState expiryState = this.expiryState;
                    // Because rememberedValue takes no key, each read is paired with its slot by
                    // position. The updater bound to nameState is built only while the slot still
                    // holds the EMPTY sentinel, then stored and reused on later passes. The other
                    // three updaters follow the same pattern, so the order of these remember calls
                    // must stay the same between passes.
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new StateUpdater2((MutableState2) nameState, 26);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeUtils2.labeledTextField("名称", name, (SuspendFunction1) rememberedValue, null, "例如：Claude、快捷指令", false, 0, 0, null, null, null, null, null, composer, 24966, 0, 8168);
                    // Opens a column node. The measure policy, compound key hash, owner and
                    // materialized modifier are gathered first, then applied in this order after
                    // startNode. The endGroup(true) after the access-level selector closes this
                    // node.
                    ColumnMeasurePolicy rememberStyle = StyleHelpers.rememberStyle(verticalArrangement, alignment, composer, 0);
                    // Long.hashCode folds the 64-bit key as the high half XOR the low half; for
                    // example, 0x100000002 becomes 1 ^ 2 = 3.
                    int compositionKey = Long.hashCode(composer.compoundKeyHash);
                    ComposeOwner owner = composer.getOwner();
                    NoopModifier noopModifier = NoopModifier.INSTANCE;
                    ChainableModifier materialize = EffectRunner.materialize(composer, noopModifier);
                    CompositionHolder.INSTANCE.getClass();
                    composer.startNode();
                    // A fresh node is created only while the composer is inserting. Otherwise the
                    // existing node at this position is reused, and the updateIfChanged calls
                    // below write its properties.
                    if (composer.inserting) {
                        composer.createNode(NoOpDelegate.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rememberStyle);
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer, owner);
                    ResourceUtils.updateAndInit(compositionKey, composer, NodeKeys.SET_COMPOSITION_KEY, composer);
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialize);
                    // The style and color come from the values the composer supplies for the text
                    // theme and the local text settings, so they follow whatever is provided above
                    // this call.
                    SpanStyle spanStyle = ((TextTheme) composer.consume(ThemeApplier.lruCache)).styles.labelStyle;
                    long permissionLabelColor = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).settings.textColor;
                    TextPresenter.drawText("权限", EffectRunner.paddingOptional(noopModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), permissionLabelColor, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle, composer, 54, 0, 131064);
                    // The selector offers exactly these two levels, in this order, each paired
                    // with its visible label.
                    List asList = Objects2.asList(new Pair[] {new Pair(AccessLevel.READ_ONLY, "只读"), new Pair(AccessLevel.READ_WRITE, "可写（能新建、修改时刻）")});
                    AccessLevel accessLevel = (AccessLevel) accessLevelState.getValue();
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == emptyValue) {
                        rememberedValue2 = new StateUpdater2((MutableState2) accessLevelState, 27);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Shows the current level from accessLevelState at full width.
                    ComposeUtils2.showOptionSelector(asList, accessLevel, (SuspendFunction1) rememberedValue2, SizeModifiers.fillWidthFraction(noopModifier, 1.0f), composer, 3462, 0);
                    composer.endGroup(true);
                    // The card modifier pads by the theme's card padding, then applies the surface
                    // color, and is materialized for the second column below.
                    ChainableModifier applyBackground = ComposeUtils2.applyBackground(SizeModifiers.padding(noopModifier, ((TextTheme) composer.consume(ThemeApplier.lruCache)).timeline.cardPadding), ((TextTheme) composer.consume(ThemeApplier.lruCache)).colors.surface, ComposeUtils2.LocalDensityScale);
                    ColumnMeasurePolicy rememberStyle2 = StyleHelpers.rememberStyle(verticalArrangement, alignment, composer, 0);
                    int compositionKey2 = Long.hashCode(composer.compoundKeyHash);
                    ComposeOwner owner2 = composer.getOwner();
                    ChainableModifier materialize2 = EffectRunner.materialize(composer, applyBackground);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NoOpDelegate.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rememberStyle2);
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer, owner2);
                    ResourceUtils.updateAndInit(compositionKey2, composer, NodeKeys.SET_COMPOSITION_KEY, composer);
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialize2);
                    // This read gives the toggle's checked state, and the subtitle and the branch
                    // below read the state again.
                    boolean booleanValue = ((Boolean) allTimelinesState.getValue()).booleanValue();
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == emptyValue) {
                        rememberedValue3 = new StateUpdater2((MutableState2) allTimelinesState, 28);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    SuspendFunction1 suspendFunction1 = (SuspendFunction1) rememberedValue3;
                    ComposeUtils2.showLabeledButton("全部时间线", booleanValue, suspendFunction1, ((Boolean) allTimelinesState.getValue()).booleanValue() ? "包括以后新建的" : "只允许下面勾选的时间线", null, false, false, composer, 390, 112);
                    // Each branch opens its own group with a distinct key, even the empty branch,
                    // so the composer can tell which branch ran on the previous pass.
                    if (((Boolean) allTimelinesState.getValue()).booleanValue()) {
                        composer.startGroup(-1522636407);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1523138049);
                        // An empty list emits no rows, but the surrounding group is still opened
                        // and closed.
                        for (TimelineSummary timelineSummary : (List<TimelineSummary>) timelinesState.getValue()) {
                            // A row is checked when the selected-id set contains this timeline's
                            // id.
                            boolean contains = ((Set) selectedTimelineIdsState.getValue()).contains(timelineSummary.timeline.id);
                            ChainableModifier fillWidthFraction = SizeModifiers.fillWidthFraction(NoopModifier.INSTANCE, 1.0f);
                            // Uses | rather than || so that both changed calls run on every
                            // iteration and the composer's per-call comparisons stay aligned.
                            boolean changed = composer.changed(contains) | composer.changed(timelineSummary);
                            Object rememberedValue4 = composer.rememberedValue();
                            // The row action is rebuilt whenever the checked state or the timeline
                            // differs from the last pass, so it holds the current values.
                            if (changed || rememberedValue4 == emptyValue) {
                                rememberedValue4 = new SwitchAction(contains, timelineSummary, selectedTimelineIdsState, 4);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            // The callback modifier is applied to the full-width modifier first,
                            // and the symmetric padding of 16 and 10 is applied after it.
                            ChainableModifier paddingSymmetric = EffectRunner.paddingSymmetric(FlowHelpers.applyCallback(fillWidthFraction, true, (ValueProvider) rememberedValue4), 16.0f, 10.0f);
                            // Each row lays out its children from the start and centers them
                            // vertically, with the checkbox first and the title after it.
                            RowMeasurePolicy rememberKey = RememberUtils.rememberKey(Arrangements.start, Alignments.CENTER_VERTICALLY, composer, 48);
                            int compositionKey3 = Long.hashCode(composer.compoundKeyHash);
                            ComposeOwner owner3 = composer.getOwner();
                            ChainableModifier materialize3 = EffectRunner.materialize(composer, paddingSymmetric);
                            CompositionHolder.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(NoOpDelegate.FACTORY);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rememberKey);
                            ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer, owner3);
                            ResourceUtils.updateAndInit(compositionKey3, composer, NodeKeys.SET_COMPOSITION_KEY, composer);
                            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialize3);
                            Widgets.checkbox(contains, null, 0L, false, composer, 0, 14);
                            String timelineName = timelineSummary.timeline.title;
                            SpanStyle spanStyle2 = ((TextTheme) composer.consume(ThemeApplier.lruCache)).styles.bodyStyle;
                            long timelineNameColor = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).settings.valueColor;
                            TextPresenter.drawText(timelineName, EffectRunner.paddingOptional(noopModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), timelineNameColor, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle2, composer, 48, 0, 131064);
                            // Closes this row's node.
                            composer.endGroup(true);
                        }
                        // Closes the group opened for the per-timeline rows.
                        composer.endGroup(false);
                    }
                    // Closes the card column opened before the all-timelines toggle.
                    composer.endGroup(true);
                    boolean booleanValue2 = ((Boolean) includePrivateState.getValue()).booleanValue();
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == emptyValue) {
                        rememberedValue5 = new StateUpdater2((MutableState2) includePrivateState, 29);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    SuspendFunction1 suspendFunction12 = (SuspendFunction1) rememberedValue5;
                    ComposeUtils2.showLabeledButton("包含私密时刻", booleanValue2, suspendFunction12, "默认不包含，AI 助手读不到私密内容", null, false, false, composer, 1576326, 48);
                    // Builds a third column, for the expiry label and its section, the same way as
                    // the first.
                    ColumnMeasurePolicy rememberStyle3 = StyleHelpers.rememberStyle(verticalArrangement, alignment, composer, 0);
                    int compositionKey4 = Long.hashCode(composer.compoundKeyHash);
                    ComposeOwner owner4 = composer.getOwner();
                    ChainableModifier materialize4 = EffectRunner.materialize(composer, noopModifier);
                    CompositionHolder.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NoOpDelegate.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, rememberStyle3);
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer, owner4);
                    ResourceUtils.updateAndInit(compositionKey4, composer, NodeKeys.SET_COMPOSITION_KEY, composer);
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, materialize4);
                    SpanStyle spanStyle3 = ((TextTheme) composer.consume(ThemeApplier.lruCache)).styles.labelStyle;
                    long expiryLabelColor = ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).settings.textColor;
                    TextPresenter.drawText("有效期", EffectRunner.paddingOptional(noopModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), expiryLabelColor, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle3, composer, 54, 0, 131064);
                    // The expiry choices come from a subcomposition of ScreenContentLambda bound
                    // to expiryState, and the section's arrangement is a SpacedAlignedArrangement
                    // built with 8.
                    ComposeUtils.RenderContentSection(null, new SpacedAlignedArrangement(8.0f, true, new ErrorReporter(1)), null, null, 0, 0, TimelineUtils2.rememberSubcomposition(1792238643, new ScreenContentLambda((MutableState2) expiryState, 4), composer), composer, 1572912, 61);
                    // Closes the expiry column; each startNode in this branch is matched by one
                    // endGroup(true).
                    composer.endGroup(true);
                } else {
                    // A skipped pass emits none of the form.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
