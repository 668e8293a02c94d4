/*
 * Composable body that draws a timeline overview for one date inside a column scope. A header row
 * shows the formatted date, with a "today" suffix when showToday is set, and an optional "at that
 * time" anchor line. A "back to today" button appears when the date is not today. The timelines
 * are then filtered to those started by cutoffMillis and sorted, with a message when none remain.
 * Each remaining timeline gets a clickable card holding a colored dot, title, in-progress or ended
 * label, phase chips, and before/after moment cards taken from momentsByName by timeline id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

public final class TimelineContent implements ComposeLambda {

    /**
     * Read only: filtered into a new list during composition and never changed here.
     */
    public final ArrayList timelines;
    /**
     * When true, the "today" suffix is added to the title and the back-to-today button is hidden.
     */
    public final boolean showToday;
    public final ValueProvider onBackToToday;
    /**
     * Used for the title text, the sort order, the active check and every moment card.
     */
    public final FuzzyDate currentDate;
    /**
     * Nullable; when non-null an extra caption line is shown under the date.
     */
    public final String anchorText;
    /**
     * Timelines whose start, converted to milliseconds, is later than this value are not shown.
     */
    public final long cutoffMillis;
    /**
     * Looked up with timeline.id and cast to TimelinePoint; a missing entry means no phases and no
     * moment cards for that timeline.
     */
    public final Map momentsByName;
    /**
     * Captured by each card's remembered click handler.
     */
    public final MembershipSyncController onItemClick;

    public TimelineContent(ArrayList timelines, boolean showToday, ValueProvider onBackToToday, FuzzyDate currentDate, String anchorText, long cutoffMillis, Map momentsByName, MembershipSyncController onItemClick) {
        super();
        this.timelines = timelines;
        this.showToday = showToday;
        this.onBackToToday = onBackToToday;
        this.currentDate = currentDate;
        this.anchorText = anchorText;
        this.cutoffMillis = cutoffMillis;
        this.momentsByName = momentsByName;
        this.onItemClick = onItemClick;
    }

    /**
     * Invokes the composable lambda.
     *
     * @param scope        the input value in scope.
     * @param composerArg  current composer.
     * @param changedArg   an integer representing composition invalidations
     * @return the result of the composable lambda
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // These dispatchers are fetched once and applied to every layout node emitted below.
        OpDispatcher setModifier = NodeKeys.setModifier;
        OpDispatcher setCompositeKeyHash = NodeKeys.setCompositeKeyHash;
        OpDispatcher setLocals = NodeKeys.setLocals;
        OpDispatcher setMeasurePolicy = NodeKeys.setMeasurePolicy;
        ScaleModifierHelper columnScope = (ScaleModifierHelper) scope;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        HorizontalBias alignment = Alignments.START;
        VerticalArrangement vertical = Arrangements.top;
        HorizontalArrangement horizontal = Arrangements.start;
        VerticalBias rowAlignment = Alignments.CENTER_VERTICALLY;
        columnScope.getClass();
        // For changed 0x10 both arguments are 0 and false, and for 0x11 they are 1 and true; when
        // execution is declined, the else branch skips the whole group.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(horizontal, rowAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner headerLocals = composer.currentLocals();
            NoopModifier modifier = NoopModifier.INSTANCE;
            ChainableModifier headerModifier = EffectRunner.materializeModifier(composer, modifier);
            CompositionHolder.companion.getClass();
            // Every node follows the same pattern: it is created on first insertion, or the
            // existing node is reused on recomposition.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactory.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are pushed onto the node in this
            // order each time it is emitted.
            ComposeUtils3.update(setMeasurePolicy, composer, headerPolicy);
            ComposeUtils3.update(setLocals, composer, headerLocals);
            ResourceUtils.updateAndInit(headerHash, composer, setCompositeKeyHash, composer);
            ComposeUtils3.update(setModifier, composer, headerModifier);
            // The weight of 1 with fill lets the date column take the row's spare width, pushing
            // the back-to-today button to the end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(vertical, alignment, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner columnLocals = composer.currentLocals();
            ChainableModifier columnModifier = EffectRunner.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils3.update(setMeasurePolicy, composer, columnMeasurePolicy);
            ComposeUtils3.update(setLocals, composer, columnLocals);
            ResourceUtils.updateAndInit(columnHash, composer, setCompositeKeyHash, composer);
            ComposeUtils3.update(setModifier, composer, columnModifier);
            FuzzyDate date = this.currentDate;
            String dateText = TimelineUtils2.formatFuzzyDate(date);
            boolean showToday = this.showToday;
            String todaySuffix;
            if (showToday) {
                todaySuffix = " · 今天";
            } else {
                todaySuffix = "";
            }

            // For example, date text D with showToday gives "D · 今天", and without it just "D".
            String title = dateText.concat(todaySuffix);
            CompositionLocal themeKey = ThemeApplier.localTextTheme;
            TextAppearance titleStyle = ((TextTheme) composer.consume(themeKey)).styles.headline;
            CompositionLocal settingsKey = ContainerHost.localTextSettings;
            TextPresenter.text(title, null, ((LocalTextSettings) composer.consume(settingsKey)).colors.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);

            String anchorText = this.anchorText;
            // Each branch opens a replace group with its own key so the composer can tell the two
            // shapes apart; both are closed by endGroup(false) below.
            if (anchorText != null) {
                composer.startReplaceGroup(-210978760);
                String anchorLine = "那时 ".concat(anchorText);
                TextAppearance anchorStyle = ((TextTheme) composer.consume(themeKey)).styles.caption;
                TextPresenter.text(anchorLine, null, ((LocalTextSettings) composer.consume(settingsKey)).colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, anchorStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-210905724);
            }

            // Closes the anchor replace group, then the date column node.
            composer.endGroup(false);
            composer.endGroup(true);
            // The back-to-today button appears only when the date is not today and calls
            // onBackToToday.
            if (!showToday) {
                composer.startReplaceGroup(462113647);
                ComposeUtils2.StyledText("回到今天", this.onBackToToday, null, 0L, false, composer, 6, 28);
            } else {
                composer.startReplaceGroup(1440647118);
            }

            composer.endGroup(false);
            // Closes the header row node.
            composer.endGroup(true);
            // Keep only the timelines that had started by the cutoff.
            ArrayList started = new ArrayList<>();
            ArrayList timelines = this.timelines;
            int size = timelines.size();
            int index = 0;
            while (index < size) {
                Object item = timelines.get(index);
                index++;
                Timeline timeline = (Timeline) item;
                DateCache dateCache = DateUtils.cache;
                // The comparison is inclusive, so a start equal to the cutoff is kept, while one
                // millisecond later is dropped.
                if (DateUtils.toMillis(timeline.start) <= this.cutoffMillis) {
                    started.add(item);
                }
            }
            // When nothing has started, a secondary-colored message is shown; the other branch
            // opens an empty group so the group structure stays paired.
            if (started.isEmpty()) {
                composer.startReplaceGroup(-1463674158);
                TextAppearance emptyStyle = ((TextTheme) composer.consume(ThemeApplier.localTextTheme)).styles.body;
                long emptyColor = ((LocalTextSettings) composer.consume(ContainerHost.localTextSettings)).colors.secondaryText;
                TextPresenter.text("这时还没有任何时间线开始", EffectRunner.paddingEdgesOptional(modifier, 0F, 8F, 0F, 0F, 13), emptyColor, 0L, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 54, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1463548918);
                composer.endGroup(false);
            }

            // Cards follow the order that sortedWith gives with a Sorter built from the current
            // date, not the input order.
            for (Timeline timeline : (List<Timeline>) CollectionJoiner.sortedWith(started, new Sorter(16, date))) {
                // The timeline's theme color fills the dot and, while the timeline is active, also
                // colors the status label.
                long color = AppTheme.extendedColors(composer).timelineColor(timeline.color);
                DateCache dateCache = DateUtils.cache;
                // Active means the current date lies within the timeline's start and end.
                boolean active = DateUtils.containsDate(date, timeline.start, timeline.end);
                String id = timeline.id;
                // With no entry, before and after stay null and phases falls back to the empty
                // list below.
                TimelinePoint point = (TimelinePoint) momentsByName.get(id);
                List phases = null;
                Moment before = point != null ? point.before : null;
                Moment after = point != null ? point.after : null;
                if (point != null) {
                    phases = point.phases;
                }

                if (phases == null) {
                    phases = EmptyList.INSTANCE;
                }

                // Each card fills the width, has 12 of top padding and is clipped to the theme's
                // card shape.
                ChainableModifier cardModifier = ClipModifiers.clip(EffectRunner.paddingEdgesOptional(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), AppTheme.shapes(composer).cardShape);
                MembershipSyncController onItemClick = this.onItemClick;
                // The | operator does not short-circuit, so both checks run and each records its
                // value with the composer; the handler is rebuilt only when the callback or
                // timeline changed or nothing was remembered yet.
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(timeline);
                Object clickHandler = composer.rememberedValue();
                if (invalid || clickHandler == ComposerConstants.EMPTY) {
                    clickHandler = new TimelineActionTask(onItemClick, timeline, 3);
                    composer.updateRememberedValue(clickHandler);
                }

                // The click area covers the clipped card.
                ChainableModifier itemModifier = EffectRunner.paddingAxes(ClickModifiers.clickable(cardModifier, true, (ValueProvider) clickHandler), 0.0F, 2.0F, 1);
                ColumnMeasurePolicy itemPolicy = ColumnLayout.measurePolicy(vertical, alignment, composer, 0);
                int itemHash = Long.hashCode(composer.compoundKeyHash);
                ComposeOwner itemLocals = composer.currentLocals();
                ChainableModifier itemMaterialized = EffectRunner.materializeModifier(composer, itemModifier);
                CompositionHolder.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeUtils3.update(setMeasurePolicy, composer, itemPolicy);
                ComposeUtils3.update(setLocals, composer, itemLocals);
                ResourceUtils.updateAndInit(itemHash, composer, setCompositeKeyHash, composer);
                ComposeUtils3.update(setModifier, composer, itemMaterialized);
                // The title row holds the dot, the weighted name text and the status label,
                // centered vertically.
                RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(horizontal, rowAlignment, composer, 48);
                int titleRowHash = Long.hashCode(composer.compoundKeyHash);
                ComposeOwner titleRowLocals = composer.currentLocals();
                ChainableModifier titleRowModifier = EffectRunner.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeUtils3.update(setMeasurePolicy, composer, titleRowPolicy);
                ComposeUtils3.update(setLocals, composer, titleRowLocals);
                ResourceUtils.updateAndInit(titleRowHash, composer, setCompositeKeyHash, composer);
                ComposeUtils3.update(setModifier, composer, titleRowModifier);
                // Colored dot in front of the timeline name.
                BoxLayout.box(ComposeUtils2.background(ClipModifiers.clip(SizeModifiers.size(modifier, 10.0F), DotShapes.dot), color, ComposeUtils2.defaultShape), composer, 0);
                String name = timeline.title;
                TextAppearance nameStyle = AppTheme.typography(composer).title;
                long nameColor = AppTheme.colorScheme(composer).primaryText;
                TextPresenter.text(name, EffectRunner.paddingEdgesOptional(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14).then(new WeightModifier(1.0F, true)), nameColor, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110584);
                // "进行中" means in progress and "已结束" means ended.
                String statusLabel = active ? "进行中" : "已结束";
                TextAppearance statusStyle = AppTheme.typography(composer).caption;
                // An ended timeline's label switches to the secondary text color; both branches
                // open and close a group so the structure matches.
                if (active) {
                    composer.startReplaceGroup(-1116360681);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1116359998);
                    color = AppTheme.colorScheme(composer).secondaryText;
                    composer.endGroup(false);
                }

                TextPresenter.text(statusLabel, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                // Closes the title row node.
                composer.endGroup(true);
                // The phase row is indented 18 on the start side, gets 4 of top padding and spaces
                // its chips by 6; it is omitted when there are no phases.
                if (!phases.isEmpty()) {
                    composer.startReplaceGroup(-2096070236);
                    ChainableModifier phaseRowModifier = EffectRunner.paddingEdgesOptional(modifier, 18.0F, 4.0F, 0.0F, 0.0F, 12);
                    RowMeasurePolicy phaseRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, null), Alignments.CENTER_VERTICALLY, composer, 6);
                    int phaseRowHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeOwner phaseRowLocals = composer.currentLocals();
                    ChainableModifier phaseRowMaterialized = EffectRunner.materializeModifier(composer, phaseRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils3.update(setMeasurePolicy, composer, phaseRowPolicy);
                    ComposeUtils3.update(setLocals, composer, phaseRowLocals);
                    ResourceUtils.updateAndInit(phaseRowHash, composer, setCompositeKeyHash, composer);
                    ComposeUtils3.update(setModifier, composer, phaseRowMaterialized);
                    composer.startReplaceGroup(-1762694058);
                    // One chip per phase, colored through the text theme palette from phase.color.
                    for (Phase phase : (List<Phase>) phases) {
                        ComposeUtils2.Chip(phase.title, ((TextTheme) composer.consume(ThemeApplier.localTextTheme)).palette.phaseColor(phase.color), null, null, true, composer, 24576, 12);
                    }
                    // Closes the inner chip group, the phase row node and the outer replace group,
                    // in that order.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2095808844);
                    composer.endGroup(false);
                }

                // The "before" card is shown whenever the point has one, while the "after" card
                // below also requires the timeline to be active.
                if (before != null) {
                    composer.startReplaceGroup(-1175984181);
                    TimelineScreens.MomentCard("前", before, date, composer, 6);
                } else {
                    composer.startReplaceGroup(-2095743372);
                }

                composer.endGroup(false);
                if (after != null && active) {
                    composer.startReplaceGroup(-1175981750);
                    TimelineScreens.MomentCard("后", after, date, composer, 6);
                } else {
                    composer.startReplaceGroup(-2095668972);
                }

                composer.endGroup(false);
                // Closes the card column node for this timeline.
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
