/*
 * A single lambda class whose kind picks one of many small bodies, each reading the captured first
 * and second values as the types its branch expects. Most kinds take a composer and changed flags
 * and emit UI: check icons, a phase dot row, label buttons with remembered tasks, or calls to
 * other composables with fixed flags. Kind 3 observes reads for a layout node, kind 5 clamps a
 * zoom value, kind 7 accumulates consumed amounts and kind 16 opens a text menu. Every branch
 * casts without checking, so kind must be paired with values of the matching types.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.share.ShareReportReason;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

public final class TimelineComposable implements TwoArgFunction {
    /**
     * Selects the branch in invoke3. Any value without its own case, such as 19 or a negative
     * number, runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The third argument is ignored, and the fourth becomes kind.
     */
    public TimelineComposable(Object timelineSummary, Object tabIndex, int i, int i2) {
        this.kind = i2;
        this.first = timelineSummary;
        this.second = tabIndex;
    }

    public TimelineComposable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

	/**
	 * The values are swapped: the String goes to second and the List to first. This matches case
	 * 1, which reads the id from second and the phases from first.
	 */
	public TimelineComposable(String timelineSummary, List tabIndex) {
        this.kind = 1;
        this.second = timelineSummary;
        this.first = tabIndex;
	}

    @Override
    public Object invoke3(Object obj, Object obj2) {
        int i = this.kind;
        EmptyValue emptyValue = ComposerConstants.EMPTY;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object obj3 = this.second;
        final Object obj4 = this.first;
        switch (i) {
            case 0: {
                TimelineSummary timelineSummary = (TimelineSummary) obj4;
                String id = (String) obj3;
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This skip check is shared by the composing branches. The second argument is
                // false only when the low two bits equal 2, as in flags 2 or 6. When shouldExecute
                // returns false, the group is skipped and nothing is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipCurrentGroup();
                    return unit;
                }
                // The check icon appears only when the summary's timeline id equals the captured
                // id. Each branch opens its own replace group, so the single endReplaceGroup
                // closes whichever one was started.
                if (Objects2.equals(timelineSummary.timeline.id, id)) {
                    composer.startReplaceGroup(882384202);
                    Icon2 icon2 = AppIcons.ICONS;
                    // The tint is the primary colour of the consumed container state.
                    ComposeUtils2.renderIcon(AppIcons.getSelectedIcon(), null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colors.primary, 0.0f, composer, 0, 10);
                } else {
                    composer.startReplaceGroup(1584151655);
                }
                composer.endReplaceGroup(false);
                return unit;
            }
            case 1: {
                String id = (String) obj3;
                List<Phase> phases = (List<Phase>) obj4;
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipCurrentGroup();
                    return unit;
                }
                // The check icon appears when findPhase returns null for the id in the list.
                if (PhasesPresenter.findPhase(id, phases) == null) {
                    composer2.startReplaceGroup(1415670171);
                    Icon2 icon22 = AppIcons.ICONS;
                    ComposeUtils2.renderIcon(AppIcons.getSelectedIcon(), null, ((LocalTextSettings) composer2.consume(ContainerHost.localContainerState)).colors.primary, 0.0f, composer2, 0, 10);
                } else {
                    composer2.startReplaceGroup(936147510);
                }
                composer2.endReplaceGroup(false);
                return unit;
            }
            case 2: {
                Phase phase = (Phase) obj4;
                String id = (String) obj3;
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipCurrentGroup();
                    return unit;
                }
                VerticalBias rowAlignment = Alignments.CENTER_VERTICALLY;
                // The row measure policy places items from the start and centres them vertically.
                RowPolicy rememberRowMeasurePolicy = RememberUtils.rememberRowMeasurePolicy(Arrangements.start, rowAlignment, composer3, 48);
                // The composer's compound key hash, folded to an int, is stored on the node below.
                int rawHashCode = Long.hashCode(composer3.compoundKeyHash);
                LocalValueMap localValueMap = composer3.currentLocals();
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                ChainableModifier modifier = EffectRunner.materializeModifier(composer3, modifierRoot);
                composer3.setUpContent();
                // A new node is created only while inserting; otherwise the existing node is
                // reused.
                if (composer3.inserting) {
                    composer3.createNode(UiNode.NODE_FACTORY);
                } else {
                    composer3.useNode();
                }
                // Each updateIfChanged writes its value to the node only when it differs from the
                // stored one.
                ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer3, rememberRowMeasurePolicy);
                ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCALS, composer3, localValueMap);
                Integer valueOf = rawHashCode;
                ComposeUtils3.updateIfChanged(NodeKeys.SET_KEY_HASH, composer3, valueOf);
                ComposeUtils3.sideEffectInit(composer3);
                ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer3, modifier);
                // Draws a 10-unit circle filled with the phase's palette colour, before any icon.
                ComposeRunner.drawBox(ComposeUtils2.background(ClipModifiers.clip(SizeModifiers.size(modifierRoot, 10.0f), RoundShapes.FULL), ((TextTheme) composer3.consume(ThemeLocals.current)).palette.phaseColor(phase.color), ComposeUtils2.DEFAULT_SHAPE), composer3, 0);
                if (Objects2.equals(phase.id, id)) {
                    composer3.startReplaceGroup(-1320787148);
                    Icon2 icon23 = AppIcons.ICONS;
                    VectorIcon selectedIcon = AppIcons.getSelectedIcon();
                    long tint = ((LocalTextSettings) composer3.consume(ContainerHost.localContainerState)).colors.primary;
                    // The check icon follows the dot with 8 units of start padding and appears
                    // only for the phase whose id matches.
                    ComposeUtils2.renderIcon(selectedIcon, EffectRunner.paddingEdgesOptional(modifierRoot, 8.0f, 0.0f, 0.0f, 0.0f, 14), tint, 0.0f, composer3, 48, 8);
                } else {
                    composer3.startReplaceGroup(-1320700658);
                }
                composer3.endReplaceGroup(false);
                // The two ends balance, innermost first, the replace group above and the group
                // opened by setUpContent.
                composer3.endReplaceGroup(true);
                return unit;
            }
            case 3: {
                Objects2Holder objects2Holder = (Objects2Holder) obj4;
                PaintHolder paintHolder = (PaintHolder) obj3;
                TextPresenterRef textPresenterRef = (TextPresenterRef) obj;
                Renderer renderer = (Renderer) obj2;
                final UiNode layoutNode = objects2Holder.layoutNode;
                // When the layout node is detached, nothing is observed, and drawPending records
                // that this step has not run.
                if (layoutNode.isAttached()) {
                    // The presenter and renderer are stored on the holder before observation
                    // starts.
                    objects2Holder.presenterRef = textPresenterRef;
                    objects2Holder.renderer = renderer;
                    final SnapshotHolder snapshotObserver = ((CoordinateMapper) OwnerLookup.requireOwner(layoutNode)).getSnapshotObserver();
                    CommitCallback onCommit = Objects2Holder.ON_COMMIT;
                    // Reads made while observing paintHolder are tracked against objects2Holder,
                    // with ON_COMMIT as the callback.
                    snapshotObserver.observer.observeReads(objects2Holder, onCommit, paintHolder);
                    objects2Holder.drawPending = false;
                } else {
                    objects2Holder.drawPending = true;
                }
                return unit;
            }
            case 4: {
                final ItemHolder itemHolder = (ItemHolder) obj4;
                final MembershipSyncController actions = (MembershipSyncController) obj3;
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipCurrentGroup();
                    return unit;
                }
                // Uses | rather than || so that both changed checks always run.
                final boolean changed = composer4.changedInstance(itemHolder) | composer4.changed(actions);
                Object onDone = composer4.rememberedValue();
                // The task is rebuilt when either input changed or nothing has been remembered
                // yet; otherwise the remembered one is reused.
                if (changed || onDone == emptyValue) {
                    onDone = new BackgroundTask(27, itemHolder, actions);
                    composer4.updateRememberedValue(onDone);
                }
                // A full-width label button that uses the remembered task as its action.
                ComposeUtils2.ImageLabel("完成", (ValueProvider) onDone, SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), false, null, 0L, 0L, composer4, 390, 120);
                return unit;
            }
            case 5: {
                TimelineViewModel viewModel = (TimelineViewModel) obj4;
                ObservableState axisState = (MutableState2) obj3;
                AxisStateHolder axisStateHolder = (AxisStateHolder) obj;
                float floatValue = (Float) obj2;
                // consume is called on the holder before the new value is computed.
                axisStateHolder.consume();
                final AxisState value = (AxisState) axisState.getValue();
                // Converts the amount into axis units. With offset 2, scale 4 and amount 8, the
                // value is 4; with a maxValue of 3, it is clamped to 2.999999.
                double d = value.offset() + (floatValue / value.scale());
                final double d2 = value.minValue;
                final double d3 = value.maxValue;
                // The upper bound is kept 1e-6 below maxValue, so the result never reaches
                // maxValue itself.
                viewModel.setZoom(DelayHelper.clamp(d, d2, d3 - 1.0E-6d));
                return unit;
            }
            case 6: {
                TimelineGroups groups = (TimelineGroups) obj4;
                TimelineViewModel viewModel2 = (TimelineViewModel) obj3;
                UiComposer composer5 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Like the other forwarding branches, this ignores the incoming flags apart from a
                // null check and passes a fixed value through updateChangedFlags.
                TimelineScreens.TimelineList(groups, viewModel2, composer5, StateFactory.updateChangedFlags(73));
                return unit;
            }
            case 7: {
                Accumulator accumulator = (Accumulator) obj4;
                DecayModel decayModel = (DecayModel) obj3;
                float floatValue2 = (Float) obj;
                ((Float) obj2).getClass();
                // Asks the delegate only for the part not yet applied. With total 3 and a new
                // value 10, it asks for 7; if 5 is consumed, the value becomes 8.
                float f = floatValue2 - accumulator.value;
                float consumed = decayModel.delegate.compute(f);
                accumulator.value += consumed;
                return unit;
            }
            case 8: {
                MembershipSyncController actions = (MembershipSyncController) obj4;
                ChainableModifier modifier = (ChainableModifier) obj3;
                UiComposer composer6 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Forwards the controller and modifier with fixed flags of 1.
                CoroutineLauncher.showSyncDialog(actions, modifier, composer6, StateFactory.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                MembershipSyncController actions = (MembershipSyncController) obj4;
                SyncState syncState = (SyncState) obj3;
                UiComposer composer7 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Forwards with fixed flags of 49.
                CoroutineLauncher.showSyncStatus(actions, syncState, composer7, StateFactory.updateChangedFlags(49));
                return unit;
            }
            case 10: {
                ShareImageModel imageModel = (ShareImageModel) obj4;
                OneArgFunction callback = (OneArgFunction) obj3;
                UiComposer composer8 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Forwards the model and callback with fixed flags of 1.
                TimelineComposablesKt2.RenderTimeline(imageModel, callback, composer8, StateFactory.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                List list2 = (List) obj4;
                AccountViewModel accountViewModel = (AccountViewModel) obj3;
                UiComposer composer9 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Forwards with fixed flags of 65, casting the composer to Composer.
                ShareScreensKt.ShareManageList(list2, accountViewModel, (Composer) composer9, StateFactory.updateChangedFlags(65));
                return unit;
            }
            case 12: {
                SharedTimelineState webState = (SharedTimelineState) obj4;
                ShareViewModel shareViewModel = (ShareViewModel) obj3;
                UiComposer composer10 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Forwards with fixed flags of 73, casting the composer to Composer.
                ShareScreensKt.SharedTimelineView(webState, shareViewModel, (Composer) composer10, StateFactory.updateChangedFlags(73));
                return unit;
            }
            case 13: {
                ShareReportReason reason = (ShareReportReason) obj4;
                ObservableState selectedReason = (MutableState2) obj3;
                UiComposer composer11 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer11.skipCurrentGroup();
                    return unit;
                }
                // An identity comparison between the selected reason and this row's reason decides
                // whether the check icon appears.
                if (((ShareReportReason) selectedReason.getValue()) == reason) {
                    composer11.startReplaceGroup(592533431);
                    Icon2 icon24 = AppIcons.ICONS;
                    ComposeUtils2.renderIcon(AppIcons.getSelectedIcon(), null, ((LocalTextSettings) composer11.consume(ContainerHost.localContainerState)).colors.primary, 0.0f, composer11, 0, 10);
                } else {
                    composer11.startReplaceGroup(1188712346);
                }
                composer11.endReplaceGroup(false);
                return unit;
            }
            case 14: {
                ResultChannel channel = (ResultChannel) obj4;
                ChainableModifier modifier2 = (ChainableModifier) obj3;
                UiComposer composer12 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Forwards the channel and modifier with fixed flags of 1.
                CommonCodecUtils.FilterHeader(channel, modifier2, composer12, StateFactory.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                DrawableHost drawableHost = (DrawableHost) obj4;
                Drawable drawable = (Drawable) obj3;
                UiComposer composer13 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Forwards the drawable with fixed flags of 49.
                drawableHost.showDrawable(drawable, composer13, StateFactory.updateChangedFlags(49));
                return unit;
            }
            case 16: {
                Session2 session = (Session2) obj4;
                TaskScope scope = (TaskScope) obj3;
                SinkHolder sinkHolder = (SinkHolder) obj;
                Context context = (Context) obj2;
                boolean h = session.isEnabled();
                final AnnotatedText2 label = session.getLabel();
                Millis v = null;
                String g = null;
                // A null label gives null text.
                if (label != null) {
                    g = label.text;
                }
                Millis selection = session.selection;
                if (selection != null) {
                    // The high 32 bits and then the low 32 bits are written to offsets and packed
                    // again. For packed (3 << 32) | 7, the writes are 3 and then 7.
                    long packed = selection.packed;
                    IntSink offsets = session.offsets;
                    int v2 = (int) (packed >> 32);
                    offsets.write(v2);
                    int v3 = (int) (packed & 0xffffffffL);
                    offsets.write(v3);
                    // A null selection leaves v null.
                    v = new Millis(StateFactory.pack(v2, v3));
                }
                // The menu receives the enabled state, the label text, the repacked selection, the
                // config and a MenuAction bound to the session, scope and context.
                TextMenus.showMenu(sinkHolder, context, h, g, v, session.config, new MenuAction(session, scope, context, 21));
                return unit;
            }
            case 17: {
                TextStyleSpec obj6 = (TextStyleSpec) obj4;
                ComposableLambda2 obj7 = (ComposableLambda2) obj3;
                UiComposer composer14 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Forwards the style and content with fixed flags of 1.
                TextPresenter.provideTextStyle(obj6, obj7, composer14, StateFactory.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                MembershipSyncController actions = (MembershipSyncController) obj4;
                Timeline obj8 = (Timeline) obj3;
                UiComposer composer15 = (UiComposer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer15.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer15.skipCurrentGroup();
                    return unit;
                }
                // Keyed on the controller and on the timeline instance.
                final boolean changed2 = composer15.changed(actions) | composer15.changedInstance(obj8);
                Object obj9 = composer15.rememberedValue();
                if (changed2 || obj9 == emptyValue) {
                    // The remembered task is bound to this controller and timeline, so a change to
                    // either replaces it.
                    obj9 = new TimelineActionTask(actions, obj8, 8);
                    composer15.updateRememberedValue(obj9);
                }
                final ValueProvider op1 = (ValueProvider) obj9;
                final Icon2 icon25 = AppIcons.ICONS;
                // A label button with the add icon and the remembered task as its action.
                ComposeUtils2.ImageLabel("记录时刻", op1, null, false, AppIcons.getAddIcon(), 0L, 0L, composer15, 6, 108);
                return unit;
            }
            default: {
                MembershipSyncController actions = (MembershipSyncController) obj4;
                String obj8 = (String) obj3;
                UiComposer composer16 = (UiComposer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer16.skipCurrentGroup();
                    return unit;
                }
                // Keyed on the controller and on the string, both compared with changed.
                final boolean changed3 = composer16.changed(actions) | composer16.changed(obj8);
                Object obj10 = composer16.rememberedValue();
                if (changed3 || obj10 == emptyValue) {
                    // The task is rebuilt only under the same rule as the other remembered tasks.
                    obj10 = new PhaseAddTask(actions, obj8, 8);
                    composer16.updateRememberedValue(obj10);
                }
                final ValueProvider val1 = (ValueProvider) obj10;
                final Icon2 icon26 = AppIcons.ICONS;
                ComposeUtils2.ImageLabel("添加阶段", val1, null, false, AppIcons.getAddIcon(), 0L, 0L, composer16, 6, 108);
                return unit;
            }
        }
    }
}
