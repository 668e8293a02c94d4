/*
 * Renders the timeline detail screen through a Composer2. Every function follows one pattern: open
 * a group, fold parameter changes into dirty flags, run the body or skip it, then register a
 * recompose block that holds the same arguments. drawTimelineScreen obtains a TimelineViewModel2,
 * collects its state and hands it to drawTimelineList. drawTimelineList shows either a
 * deleted-timeline page or a lazy list with an optional side index and an add button.
 * drawTimelineCard builds the hero card's callbacks and calls drawHeroCard, which draws the cover,
 * the top button bar and drawTimelineCounter, while drawSortToggle draws the order row or just a
 * spacer. Remembered values are read by position, so every rememberedValue call and every group
 * must come in the same order on each run.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Has no fields: the functions keep their state in the composer's remembered slots or receive it
 * as arguments.
 */
public abstract class TimelineViewsKt {

    /**
     * Big counter line of the hero card: days together / since, an age, the number of years covered
     * or, as a fallback, the number of moments and phases.
     */
    public static final void drawTimelineCounter(Timeline timeline, CivilDate date, int momentCount, int additionalDimCount, Composer2 composer, int changed) {
        // The group opened here is closed by endRestartGroup at the end of the method, on both the
        // run path and the skip path.
        composer.startGroup(810017713);
        // Each parameter owns a three-bit slot of dirty: timeline 4 or 2, date 32 or 16,
        // momentCount 256 or 128, additionalDimCount 2048 or 1024, where the higher value means
        // changed. Timeline's flag is always ORed in. The other three are checked only when the
        // caller left their slot empty in changed.
        int dirty = (composer.changedInstance(timeline) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(date) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInt(momentCount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInt(additionalDimCount) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the four "unchanged" bits 2, 16, 128 and 1024. The second argument
        // is false, allowing a skip, only when all four are set and bit 0 is clear, i.e. dirty &
        // 1171 is 1170. A changed parameter contributes 4, 32, 256 or 2048 instead, so its
        // unchanged bit is missing and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // All counter text uses the current content color: digits in the display style, the
            // surrounding words in the label style.
            long inkMuted = Composer2Util.contentColor(composer);
            SpanStyle type = EmptyMarker2.textTheme(composer).display;
            SpanStyle labelType = EmptyMarker2.textTheme(composer).label;
            FuzzyDate end = timeline.end;
            CountMode countMode = timeline.countMode;
            FuzzyDate start = timeline.start;
            // anchor is the date the count runs up to, derived from the timeline end and the
            // passed date. Both the day count and the age measure from start to this anchor.
            CivilDate anchor = TimelineUtils.resolveDateUpperBound(end, date);
            NoopModifier modifierBase = NoopModifier.INSTANCE;
            // The test tag lets UI tests find the counter row, which gets 10 units of padding.
            ChainableModifier modifier = ModifierKit.testTag(ComposeUtils.paddingOf(modifierBase, 0.0F, 10.0F, 0.0F, 0.0F, 13), "timeline-hero-counter");
            VerticalAlign bottom = Alignments.BOTTOM;
            // Children are spaced 6 apart and aligned to the bottom, so the small label words line
            // up with the lower edge of the large digits.
            RowPolicy rowPolicy = RememberUtils.rememberKey(new SpacedAlignedArrangement(6.0F, true, new SpacedAlignment(1)), bottom, composer, 54);
            int hash = Long.hashCode(composer.compositionKey);
            ComposeOwner localMap = composer.currentCompositionLocals();
            ChainableModifier composed = ComposeUtils.composed(composer, modifier);
            CompositionHolder.COMPANION.getClass();
            // The row node is created only while inserting; otherwise the existing node is reused.
            // Its measure policy, composition locals, hash and modifier are then written in this
            // order.
            composer.startNodeSection();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            IntSlot.updateNode(NodeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            IntSlot.updateNode(NodeKeys.SET_LOCAL_MAP, composer, localMap);
            Integer hashKey = hash;
            IntSlot.updateNode(NodeKeys.SET_HASH, composer, hashKey);
            IntSlot.sideEffectInit(composer);
            IntSlot.updateNode(NodeKeys.SET_MODIFIER, composer, composed);
            // Three cases, each in its own replace group with its own key. DAY_COUNT with a
            // non-null daysSince gives a day count. AGE with a non-null formatAge gives an age.
            // Anything else gives the year span or the moment count. A null result from either
            // helper falls through to the last case.
            if (countMode == CountMode.DAY_COUNT && TimelineUtils.daysSince(start, anchor) != null) {
                composer.startReplaceGroup(-1796869475);
                Long daysSince = TimelineUtils.daysSince(start, anchor);
                // getClass throws NullPointerException on null; the condition above already
                // required daysSince to return a value.
                daysSince.getClass();
                long days = daysSince;
                // The prefix is "在一起" ("together") for LOVE timelines and "第" (ordinal marker)
                // otherwise, and "天" ("days") follows the digits. This gives 在一起 … 天 or 第 … 天.
                TextPresenter.drawText(timeline.category == TimelineCategory.LOVE ? "在一起" : "第", ComposeUtils.paddingOf(modifierBase, 0.0F, 0.0F, 0.0F, 6.0F, 7), inkMuted,
                        0L, 0L, null, 0L, 0, false, 0, 0, labelType, composer, 48, 0, 131064);
                AppComposeUtils.ShowDigits(TimelineUtils.formatWithCommas(days), type, inkMuted, null, composer, 0);
                TextPresenter.drawText("天", ComposeUtils.paddingOf(modifierBase, 0.0F, 0.0F, 0.0F, 6.0F, 7), inkMuted, 0L, 0L, null, 0L, 0, false, 0, 0, labelType, composer, 54, 0,
                        131064);
                composer.endGroup(false);
            } else if (countMode == CountMode.AGE && TimelineUtils.formatAge(start, anchor) != null) {
                composer.startReplaceGroup(-1796377133);
                String age = TimelineUtils.formatAge(start, anchor);
                age.getClass();
                // The age string is drawn alone, with no label words around it.
                AppComposeUtils.ShowDigits(age, type, inkMuted, null, composer, 0);
                composer.endGroup(false);
            } else {
                // In this branch start must be non-null; getClass throws NullPointerException
                // otherwise.
                start.getClass();
                int startYear = start.year;
                String span = null;
                if (end != null) {
                    // Years are counted inclusively: start 2018 and end 2020 give 2020 - 2018 + 1
                    // = 3. An end year before the start year gives less than 1 and leaves span
                    // null.
                    int spanYears = end.year - startYear + 1;
                    if (spanYears >= 1) {
                        span = Utils.concat(spanYears, "共 ", " 年");
                    }
                }
                // The year total is shown only when span was set and the start is known just to
                // the year. The digits are recomputed from end, so span serves only as the
                // condition here.
                if (span != null && start.precision == DateUnit.YEAR) {
                    composer.startReplaceGroup(-1796131520);
                    // "共" ("in total") and "年" ("years") frame the year count, e.g. 共 3 年.
                    TextPresenter.drawText("共", ComposeUtils.paddingOf(modifierBase, 0.0F, 0.0F, 0.0F, 6.0F, 7), inkMuted, 0L, 0L, null, 0L, 0, false, 0, 0, labelType, composer, 54,
                            0, 131064);
                    end.getClass();
                    AppComposeUtils.ShowDigits(String.valueOf(end.year - startYear + 1), type, inkMuted, null, composer, 0);
                    TextPresenter.drawText("年", ComposeUtils.paddingOf(modifierBase, 0.0F, 0.0F, 0.0F, 6.0F, 7), inkMuted, 0L, 0L, null, 0L, 0, false, 0, 0, labelType, composer, 54,
                            0, 131064);
                    composer.endGroup(false);
                } else {
                    // Fallback: the moment count followed by "个时刻" ("moments"). When
                    // additionalDimCount is positive, that count and "个阶段" ("phases") are
                    // appended; with 0 the phase part is left out.
                    composer.startReplaceGroup(-1795806423);
                    AppComposeUtils.ShowDigits(String.valueOf(momentCount), type, inkMuted, null, composer, 0);
                    TextPresenter.drawText(additionalDimCount > 0 ? Utils.concat(additionalDimCount, "个时刻 · ", " 个阶段") : "个时刻",
                            ComposeUtils.paddingOf(modifierBase, 0.0F, 0.0F, 0.0F, 6.0F, 7), inkMuted, 0L, 0L, null, 0L, 0, false, 0, 0, labelType, composer, 48, 0,
                            131064);
                    composer.endGroup(false);
                }
            }
            // Closes the row node. The inner replace group is already closed, so the nesting stays
            // balanced.
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the content emitted last time is kept without running
            // the body.
            composer.skipToGroupEnd();
        }
        ScopeRecord endRestartGroup = composer.endRestartGroup();
        // When a restart scope record comes back, its block receives the original arguments and
        // the caller's changed value (not dirty), so the counter can be run again with them.
        if (endRestartGroup != null) {
            endRestartGroup.block = new CounterRecompose(timeline, date, momentCount, additionalDimCount, changed);
        }
    }

    /**
     * Reads the controller and today's date, remembers one callback each for back, cover click,
     * share and more, and forwards everything to drawHeroCard. The description is added below when
     * it has text. onToggleOrder is passed straight through.
     */
    public static final void drawTimelineCard(Timeline timeline, ProgressState2 cover, int momentCount, int additionalDimCount, boolean descending, Factory onToggleOrder, Composer2 composer, int changed) {
        composer.startGroup(1273099925);
        // Unlike drawTimelineCounter, every parameter is checked regardless of what changed
        // already holds. The slots are: timeline 4/2, cover 32/16, momentCount 256/128,
        // additionalDimCount 2048/1024, descending 16384/8192, onToggleOrder 131072/65536.
        int dirty = changed | (composer.changedInstance(timeline) ? 4 : 2) | (composer.changedInstance(cover) ? 32 : 16) | (composer.changedInt(momentCount) ? 256 : 128) | (composer.changedInt(additionalDimCount) ? 2048 : 1024)
                | (composer.changedBoolean(descending) ? 16384 : 8192) | (composer.changedInstance(onToggleOrder) ? 131072 : 65536);
        // 74899 is bit 0 plus the six unchanged bits (2, 16, 128, 1024, 8192, 65536). The body may
        // be skipped only when dirty & 74899 equals 74898.
        if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            // clock must be non-null; getClass throws NullPointerException otherwise.
            controller.appState.clock.getClass();
            // today is fetched again on every run of the body rather than stored in a slot, unlike
            // drawTimelineList, which keeps the date from its first run.
            CivilDate today = CivilClock.today();
            // This remember pattern repeats throughout. The next slot is read, and the stored
            // object is rebuilt when a key changed or the slot still holds EMPTY; otherwise the
            // same instance is reused, so the callback keeps its identity for the child's change
            // checks.
            boolean backChanged = composer.changed(controller);
            Object backRef = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (backChanged || backRef == empty) {
                backRef = new ControllerActionLambda(controller, 1);
                composer.updateRemembered(backRef);
            }
            Factory onBack = (Factory) backRef;
            // Cover click, share and more each depend on controller and timeline. Each has its own
            // slot, read in this fixed order.
            boolean coverChanged = composer.changed(controller) | composer.changedInstance(timeline);
            Object coverRef = composer.rememberedValue();
            if (coverChanged || coverRef == empty) {
                coverRef = new TimelineActionTask(controller, timeline, 5);
                composer.updateRemembered(coverRef);
            }
            Factory onCoverClick = (Factory) coverRef;
            boolean shareChanged = composer.changed(controller) | composer.changedInstance(timeline);
            Object shareRef = composer.rememberedValue();
            if (shareChanged || shareRef == empty) {
                shareRef = new TimelineActionTask(controller, timeline, 6);
                composer.updateRemembered(shareRef);
            }
            Factory onShare = (Factory) shareRef;
            boolean moreChanged = composer.changed(controller) | composer.changedInstance(timeline);
            Object moreRef = composer.rememberedValue();
            if (moreChanged || moreRef == empty) {
                moreRef = new TimelineActionTask(controller, timeline, 7);
                composer.updateRemembered(moreRef);
            }
            Factory onMore = (Factory) moreRef;
            // drawHeroCard has date between cover and momentCount, and onBack and onCoverClick
            // before onToggleOrder, so slots must be moved. timeline and cover keep their bits
            // (dirty & 126). momentCount, additionalDimCount and descending move up one slot (<<
            // 3, e.g. 256 becomes 2048). onToggleOrder moves up three slots (<< 9, 131072 becomes
            // 67108864). The date slot stays empty because today is computed here.
            int shifted = dirty << 3;
            drawHeroCard(timeline, cover, today, momentCount, additionalDimCount, descending, onBack, onCoverClick, onToggleOrder, onShare, onMore, composer,
                    dirty & 126 | shifted & 7168 | 57344 & shifted | shifted & 458752 | dirty << 9 & 234881024);
            // The description appears only when it is not blank. The empty else group, under a
            // different key, keeps the slot layout distinct for both outcomes.
            if (!StringUtils.isBlank(timeline.description)) {
                composer.startReplaceGroup(-1935757038);
                String text = timeline.description;
                SpanStyle quoteType = ((TextTheme) composer.consume(ThemeApplier.lruCache)).type.label;
                long quote = ((ThemeProvider) composer.consume(ContainerHost.LOCAL)).scheme.muted;
                // Padded 20 horizontally and 14 more, drawn in the theme's label style and muted
                // color.
                TextPresenter.drawText(text, ComposeUtils.paddingOf(ComposeUtils.paddingSymmetric(NoopModifier.INSTANCE, 20.0F, 0.0F, 2), 0.0F, 14.0F, 0.0F, 0.0F, 13), quote, 0L, 0L, null, 0L, 0,
                        false, 0, 0, quoteType, composer, 0, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1935602131);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord endRestartGroup = composer.endRestartGroup();
        // The recompose block keeps the card's own six arguments; the three remembered callbacks
        // are rebuilt from their slots on the next run.
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardRecompose(timeline, cover, momentCount, additionalDimCount, descending, onToggleOrder, changed);
        }
    }

    /**
     * Draws the order bar: a caption for the current order plus a clickable chip with a rotating
     * sort icon that calls onClick. When useFlip is false, only an 8-unit spacer is emitted.
     */
    public static final void drawSortToggle(boolean descending, boolean followGlobal, boolean useFlip, Factory onClick, Composer2 composer, int changed) {
        composer.startGroup(410754738);
        // Slots: descending 4/2, followGlobal 32/16, useFlip 256/128, onClick 2048/1024. Every
        // parameter is checked whatever changed holds, and the skip test below uses the same
        // 1171/1170 mask as the counter.
        int dirty = changed | (composer.changedBoolean(descending) ? 4 : 2) | (composer.changedBoolean(followGlobal) ? 32 : 16) | (composer.changedBoolean(useFlip) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        ScopeRecord endRestartGroup;
        ComposeLambda2 recompose;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            NoopModifier modifier = NoopModifier.INSTANCE;
            // Early exit: the replace group and the restart group are both closed here, so the
            // shared tail at the end of the method is not reached. Both exits register a recompose
            // block with the same four arguments and changed.
            if (!useFlip) {
                composer.startReplaceGroup(432692372);
                IntSlot.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                composer.endGroup(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    recompose = new ComposeLambda2(descending, followGlobal, useFlip, onClick, changed, 0);
                    endRestartGroup.block = recompose;
                    return;
                }
                return;
            }
            // An empty replace group under a different key marks that the chip branch was taken;
            // the rows themselves are emitted outside it.
            composer.startReplaceGroup(432750032);
            composer.endGroup(false);
            MotionSettings dimens = EmptyMarker2.motion(composer);
            // The icon angle animates toward 180 when descending and toward 0 otherwise, using the
            // theme's medium duration and standard easing. The label "order" names the animation.
            StateValue rotation = Animations.animateFloat(descending ? 180.0F : 0.0F, ChannelFactory.tween(dimens.mediumDuration, 0, dimens.standardEasing, 2), "order", composer, 3072, 20);
            // Full width, with 20 units of horizontal padding and further padding of 12 and 2.
            ChainableModifier padded = ComposeUtils.paddingOf(ComposeUtils.paddingSymmetric(SizeModifiers.fillWidthFraction(modifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 2.0F, 5);
            VerticalAlign centerAlignment = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement arrangement = Arrangements.START;
            RowPolicy rowPolicy = RememberUtils.rememberKey(arrangement, centerAlignment, composer, 48);
            int hash = Long.hashCode(composer.compositionKey);
            ComposeOwner compose = composer.currentCompositionLocals();
            ChainableModifier composed = ComposeUtils.composed(composer, padded);
            CompositionHolder.COMPANION.getClass();
            composer.startNodeSection();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NoOpDelegate.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            OpDispatcher setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            IntSlot.updateNode(setMeasurePolicy, composer, rowPolicy);
            OpDispatcher setLocalMap = NodeKeys.SET_LOCAL_MAP;
            IntSlot.updateNode(setLocalMap, composer, compose);
            Integer hashKey = hash;
            OpDispatcher setHash = NodeKeys.SET_HASH;
            IntSlot.updateNode(setHash, composer, hashKey);
            IntSlot.sideEffectInit(composer);
            OpDispatcher setModifier = NodeKeys.SET_MODIFIER;
            IntSlot.updateNode(setModifier, composer, composed);
            // "倒序 · 最新的在上面" means "descending · newest on top", "正序 · 最早的在上面" means "ascending ·
            // earliest on top", and "（跟随全局）" ("following the global setting") is appended when
            // followGlobal is true.
            String text = (descending ? "倒序 · 最新的在上面" : "正序 · 最早的在上面").concat(followGlobal ? "（跟随全局）" : "");
            SpanStyle type = EmptyMarker2.textTheme(composer).hint;
            long muted = EmptyMarker2.textStyle(composer).muted;
            // The caption takes the leftover width through the weight modifier, which pushes the
            // chip to the end of the row.
            TextPresenter.drawText(text, new WeightModifier(1.0F, true), muted, 0L, 0L, null, 0L, 0, false, 0, 0, type, composer, 0, 0, 131064);
            // Modifier order matters. The chip is clipped to the chip shape, then given a 1-unit
            // outline border in that shape, then made clickable, then padded 10/5/12/5. The
            // padding therefore lies inside the clickable area.
            ChainableModifier chip = ComposeUtils.paddingEach(InteractionModifiers.clickable(TimelineUiUtils.border(ModifierKit.clip(modifier, EmptyMarker2.layoutMetrics(composer).chipShape), 1.0F,
                    EmptyMarker2.textStyle(composer).outline, EmptyMarker2.layoutMetrics(composer).chipShape), true, onClick), 10.0F, 5.0F, 12.0F, 5.0F);
            // A second row node, for the chip, reuses the constructor and node dispatchers fetched
            // for the outer row.
            RowPolicy metrics = RememberUtils.rememberKey(arrangement, centerAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compositionKey);
            ComposeOwner currentCompositionLocals2 = composer.currentCompositionLocals();
            ChainableModifier composed2 = ComposeUtils.composed(composer, chip);
            composer.startNodeSection();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            IntSlot.updateNode(setMeasurePolicy, composer, metrics);
            IntSlot.updateNode(setLocalMap, composer, currentCompositionLocals2);
            NodeHelpers.setCompositeHash(compositeKeyHash, composer, setHash, composer);
            IntSlot.updateNode(setModifier, composer, composed2);
            IconSet icons = AppIcons.DEFAULT;
            IconImage sortIcon = (IconImage) AppIcons.SORT.getValue();
            long iconColor = EmptyMarker2.textStyle(composer).accent;
            // The rotation state reaches the icon's layer modifier through a remembered lambda,
            // which is rebuilt only when the state object itself changes.
            boolean changedRotation = composer.changed(rotation);
            Object rememberedValue = composer.rememberedValue();
            if (changedRotation || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new RotationLambda(rotation, 9);
                composer.updateRemembered(rememberedValue);
            }
            // The icon is 16 units in the accent color.
            Widgets.icon(sortIcon, TimelineUiUtils.layer(modifier, (Action1) rememberedValue), iconColor, 16.0F, composer, 3072, 0);
            // The chip label is "倒序" ("descending") or "正序" ("ascending"), in the emphasis style
            // and padded 4 from the icon.
            String text2 = descending ? "倒序" : "正序";
            SpanStyle labelType = EmptyMarker2.textTheme(composer).emphasis;
            long inkValue = EmptyMarker2.textStyle(composer).accent;
            TextPresenter.drawText(text2, ComposeUtils.paddingOf(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), inkValue, 0L, 0L, null, 0L, 0, false, 0, 0, labelType, composer, 48, 0, 131064);
            // The first call closes the chip row and the second closes the outer row; the order
            // must mirror the two startNodeSection calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        recompose = new ComposeLambda2(descending, followGlobal, useFlip, onClick, changed, 1);
        endRestartGroup.block = recompose;
    }

    /**
     * Shows a timeline's moments and phases as one sorted list. An index appears beside the list
     * when there are many moments, and an add button is pinned to the corner. A null timeline in
     * state switches to a deleted page. onSetOrder reaches the list only through the remembered
     * SortStateLambda.
     */
    public static final void drawTimelineList(TimelineDetailUiState state, Action1 onSetOrder, Composer2 composer, int changed) {
        InsetSpec systemBars = InsetModifiers.SYSTEM_BARS;
        RectShape rectangle = RectShape.INSTANCE;
        OpDispatcher setModifier = NodeKeys.SET_MODIFIER;
        OpDispatcher setHash = NodeKeys.SET_HASH;
        OpDispatcher setLocalMap = NodeKeys.SET_LOCAL_MAP;
        OpDispatcher setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
        // Both arguments must be non-null; getClass throws NullPointerException before any group
        // is opened.
        state.getClass();
        onSetOrder.getClass();
        composer.startGroup(901813508);
        // Slots: state 4/2 (bits 1–3, mask 14) and onSetOrder 32/16 (bits 4–6, mask 112). 19 is
        // bit 0 plus the two unchanged bits, so the body is skipped only when dirty & 19 is 18.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onSetOrder) ? 32 : 16);
        boolean shouldRun = (dirty & 19) != 18;
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            List phases = state.phases;
            List moments = state.moments;
            Timeline timeline = state.timeline;
            NoopModifier modifier = NoopModifier.INSTANCE;
            NodeConstructor constructor = NoOpDelegate.CONSTRUCTOR;
            Object empty = ComposerConstants.EMPTY;
            if (timeline == null) {
                // The timeline was deleted: show a back button and a hint instead of the list.
                composer.startReplaceGroup(906019670);
                // A full-size column on the theme background holds the back button and the
                // empty-state message.
                ChainableModifier backdrop = Widgets.background(SizeModifiers.FILL_MAX_SIZE, ((ThemeProvider) composer.consume(ContainerHost.LOCAL)).scheme.background, rectangle);
                ColumnMeasurePolicy styledLayout = StyleHelpers.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                int hash = Long.hashCode(composer.compositionKey);
                ComposeOwner compose = composer.currentCompositionLocals();
                ChainableModifier composed = ComposeUtils.composed(composer, backdrop);
                CompositionHolder.COMPANION.getClass();
                composer.startNodeSection();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                IntSlot.updateNode(setMeasurePolicy, composer, styledLayout);
                IntSlot.updateNode(setLocalMap, composer, compose);
                NodeHelpers.setCompositeHash(hash, composer, setHash, composer);
                IntSlot.updateNode(setModifier, composer, composed);
                IconSet icons = AppIcons.DEFAULT;
                IconImage backIcon = AppIcons.back();
                // The back callback depends only on controller.
                boolean changedController = composer.changed(controller);
                Object rememberedValue = composer.rememberedValue();
                if (changedController || rememberedValue == empty) {
                    rememberedValue = new ControllerActionLambda(controller, 3);
                    composer.updateRemembered(rememberedValue);
                }
                Widgets.iconButton(backIcon, (Factory) rememberedValue, ComposeUtils.paddingAll(modifier, 8.0F), 0L, 0L, null, composer, 384, 56);
                // The message reads "This timeline has been deleted" and "It can be restored from
                // Me → Recycle Bin."
                Widgets.emptyState("这条时间线已删除", "可以在“我的 → 回收站”里恢复。", null, AppIcons.deleted(), null, composer, 54, 20);
                // Closing order: the column node, then the replace group, then the restart group,
                // before returning early.
                composer.endGroup(true);
                composer.endGroup(false);
                ScopeRecord deletedScope = composer.endRestartGroup();
                if (deletedScope != null) {
                    deletedScope.block = new TimelineListRecompose(state, onSetOrder, changed, 0);
                    return;
                }
                return;
            }
            // Non-null timeline: an empty replace group under a different key, then the list UI
            // outside it.
            composer.startReplaceGroup(906273374);
            composer.endGroup(false);
            boolean descendingLocal;
            // Only DESCENDING counts as descending; any other order value sorts ascending.
            if (state.order == SortOrder.DESCENDING) {
                descendingLocal = true;
            } else {
                descendingLocal = false;
            }
            // Rows are rebuilt only when moments, phases or the direction changes; otherwise the
            // previously sorted list is reused.
            boolean sortedChanged = composer.changed(moments) | composer.changed(phases) | composer.changedBoolean(descendingLocal);
            Object sortedRef = composer.rememberedValue();
            if (sortedChanged || sortedRef == empty) {
                sortedRef = SortHelpers.buildRows(moments, phases, descendingLocal);
                composer.updateRemembered(sortedRef);
            }
            List rows = (List) sortedRef;
            // The same store is handed to lazyColumn and to TimelineIndex.chart, and it is a key
            // of the RowSeekJob effect.
            IndexedStore store = IndexedStoreUtils.rememberIndexedStore(0, 3, composer);
            Object indexRef = composer.rememberedValue();
            // seen is created once and has no key, so it keeps its contents across runs even when
            // rows change.
            if (indexRef == empty) {
                indexRef = new LinkedHashSet<>();
                composer.updateRemembered(indexRef);
            }
            Set seen = (Set) indexRef;
            // A timeline with no end date counts as ongoing.
            boolean ongoing = timeline.end == null;
            MotionSettings motion = ((TextTheme) composer.consume(ThemeApplier.lruCache)).motion;
            PhaseLabelMode prefVal = state.phaseLabelMode;
            Object prefRef = composer.rememberedValue();
            // markerLocal is also created once. The same instance goes to the effect launched
            // below and to the content lambda.
            if (prefRef == empty) {
                prefRef = new SnapshotStateMap2();
                composer.updateRemembered(prefRef);
            }
            SnapshotStateMap2 markerLocal = (SnapshotStateMap2) prefRef;
            // Today's date is stored on the first run and never refreshed while this slot lives,
            // so a screen left open past midnight keeps the earlier date.
            Object todayRef = composer.rememberedValue();
            if (todayRef == empty) {
                controller.appState.clock.getClass();
                todayRef = CivilClock.today();
                composer.updateRemembered(todayRef);
            }
            CivilDate todayLocal = (CivilDate) todayRef;
            int momentItemQty;
            // Only MomentRow entries are counted; year and phase rows are not. The guard throws
            // once the count wraps past Integer.MAX_VALUE.
            if (rows != null && rows.isEmpty()) {
                momentItemQty = 0;
            } else {
                Iterator listIterator = rows.iterator();
                momentItemQty = 0;
                while (listIterator.hasNext()) {
                    if ((KeyedEntry) listIterator.next() instanceof MomentRow && ++momentItemQty < 0) {
                        CollectionUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // The side index is only shown for longer lists.
            boolean showIndex = momentItemQty >= 8;
            // With 8 or more moments the index appears and the list gets 42 units of top padding.
            // With 7 the index stays off and the padding is 0.
            float topPadding = showIndex ? 42.0F : 0.0F;
            // The effect block is remembered against controller and rows, but it is launched under
            // the single constant key UnitValue.INSTANCE rather than under rows.
            boolean effectChanged = composer.changed(controller) | composer.changedInstance(rows);
            Object effectRef = composer.rememberedValue();
            if (effectChanged || effectRef == empty) {
                effectRef = new TimelineCoroutine(controller, rows, markerLocal, null, 10);
                composer.updateRemembered(effectRef);
            }
            ComposeUtils.launchedEffect((SuspendBlock) effectRef, composer, UnitValue.INSTANCE);
            // Reading refreshState ties this body to its current value. tick is both a key of the
            // next effect and a value captured by the content lambda.
            String tick = (String) controller.refreshState.getValue();
            boolean scrollChanged = composer.changed(tick) | composer.changedInstance(rows) | composer.changed(store);
            Object stateRef = composer.rememberedValue();
            if (scrollChanged || stateRef == empty) {
                stateRef = new RowSeekJob(tick, rows, store, null);
                composer.updateRemembered(stateRef);
            }
            // This effect is keyed by tick and rows, and its job also captures the shared store.
            ComposeUtils.launchedEffectKeys(tick, rows, (SuspendBlock) stateRef, composer);
            // (dirty & 112) == 32 checks onSetOrder's slot for the changed flag. The toggle
            // callback is also rebuilt when controller or the direction changes.
            boolean toggleChanged = (dirty & 112) == 32 | (composer.changed(controller) | composer.changedBoolean(descendingLocal));
            Object toggleRef = composer.rememberedValue();
            if (toggleChanged || toggleRef == empty) {
                toggleRef = new SortStateLambda(controller, descendingLocal, onSetOrder);
                composer.updateRemembered(toggleRef);
            }
            Factory toggleEvent = (Factory) toggleRef;
            Spacing styleEdge = SizeModifiers.FILL_MAX_SIZE;
            // A full-size box on the theme background stacks the list, the index and the add
            // button.
            ChainableModifier sized = Widgets.background(styleEdge, ((ThemeProvider) composer.consume(ContainerHost.LOCAL)).scheme.background, rectangle);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int hash2 = Long.hashCode(composer.compositionKey);
            ComposeOwner compose2 = composer.currentCompositionLocals();
            ChainableModifier composed2 = ComposeUtils.composed(composer, sized);
            CompositionHolder.COMPANION.getClass();
            composer.startNodeSection();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            IntSlot.updateNode(setMeasurePolicy, composer, boxPolicy);
            IntSlot.updateNode(setLocalMap, composer, compose2);
            NodeHelpers.setCompositeHash(hash2, composer, setHash, composer);
            IntSlot.updateNode(setModifier, composer, composed2);
            // The list content gets padding built from 140 units.
            PaddingSpec contentPadding = ComposeUtils.paddingValues(140.0F);
            // The content lambda captures sixteen values. Every one except markerLocal is a key
            // here: prefVal by its ordinal, and state through its dirty slot (== 4) or
            // changedInstance. markerLocal needs no key because its slot holds one instance for
            // good.
            boolean contentChanged = composer.changedInstance(timeline) | ((dirty & 14) == 4 || composer.changedInstance(state)) | composer.changedInstance(moments) | composer.changedInstance(phases)
                    | composer.changedBoolean(descendingLocal) | composer.changed(toggleEvent) | composer.changedInstance(rows) | composer.changed(controller) | composer.changed(motion)
                    | composer.changedInstance(seen) | composer.changedBoolean(ongoing);
            boolean contentChanged2 = composer.changedInt(prefVal.ordinal()) | contentChanged | composer.changedInstance(todayLocal) | composer.changedFloat(topPadding) | composer.changed(tick);
            Object contentRef = composer.rememberedValue();
            if (contentChanged2 || contentRef == empty) {
                contentRef = new TimelineListContentLambda(moments, rows, timeline, state, phases, descendingLocal, toggleEvent, controller, motion, seen, ongoing, prefVal, markerLocal, todayLocal,
                        topPadding, tick);
                composer.updateRemembered(contentRef);
            }
            // The lazy column fills the box and draws its items through the remembered content
            // lambda.
            Composer2Util.lazyColumn(390, 504, null, null, null, null, (Action1) contentRef, composer, store, styleEdge, contentPadding, false);
            if (showIndex) {
                composer.startReplaceGroup(597402140);
                ArrayList phaseColors = ((TextTheme) composer.consume(ThemeApplier.lruCache)).palette.phasePalette;
                // Index entries are rebuilt when rows or the phase palette changes.
                boolean markersChanged = composer.changed(rows) | composer.changed(phaseColors);
                Object populateEffect = composer.rememberedValue();
                if (markersChanged || populateEffect == empty) {
                    // One DatedItem per row, in the same order as rows.
                    int capacity = CollectionSizeUtilsKt.collectionSizeOrDefault(rows, 10);
                    ArrayList indexItems = new ArrayList<>(capacity);
                    populateEffect = indexItems;
                    Iterator iterator = rows.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The guard throws once the running index has wrapped below zero.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        KeyedEntry entry = (KeyedEntry) item;
                        // Positions are row index plus 2, e.g. the first row gets 2; bodyPadding
                        // below adds the same 2 to the total.
                        int position = index + 2;
                        DatedItem indexItem;
                        if (entry instanceof OffsetStart) {
                            int year = ((OffsetStart) entry).year;
                            // Positive years print as they are, e.g. 2020. Year 0 or below gets
                            // "前" ("before") with 1 - year, so 0 gives 1 and -99 gives 100.
                            String offsetLabel = year <= 0 ? Utils.concat("前", 1 - year) : String.valueOf(year);
                            EventCategory category = EventCategory.YEAR;
                            indexItem = new DatedItem(position, category, null, offsetLabel, 4);
                        } else if (entry instanceof PhaseStart) {
                            int order = ((PhaseStart) entry).phase.manualOrder;
                            int size = phaseColors.size();
                            // Worked example with 5 colors: manualOrder 7 gives remainder 2 and
                            // index 2, while -1 gives remainder -1, the sign mask adds 5, and the
                            // index is 4. An empty palette makes % divide by zero and throw
                            // ArithmeticException.
                            int remainder = order % size;
                            // floor modulo, so negative indices still pick a palette color
                            Color2 accent = (Color2) phaseColors.get(remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31));
                            EventCategory category = EventCategory.PHASE;
                            indexItem = new DatedItem(position, category, accent, null, 8);
                        } else {
                            // Any row type other than the three handled above reports
                            // noWhenBranchMatched and leaves the function.
                            if (!(entry instanceof MomentRow)) {
                                ErrorReporter.noWhenBranchMatched();
                                return;
                            }
                            // Milestone moments get their own category; all other moments are
                            // plain MOMENT entries.
                            EventCategory kind = ((MomentRow) entry).item.moment.isMilestone ? EventCategory.MILESTONE : EventCategory.MOMENT;
                            indexItem = new DatedItem(position, kind, null, null, 12);
                        }
                        indexItems.add(indexItem);
                        index = nextIndex;
                    }
                    composer.updateRemembered(populateEffect);
                }
                List indexList = (List) populateEffect;
                // The total passed to the index is rows.size() + 2, e.g. 10 rows give 12.
                int bodyPadding = rows.size() + 2;
                boolean jumpChanged = composer.changedInstance(rows) | composer.changedInstance(timeline);
                Object notesEffect = composer.rememberedValue();
                // The handler for index taps captures rows and timeline and is rebuilt when either
                // changes.
                if (jumpChanged || notesEffect == empty) {
                    notesEffect = new ActionHandler2(9, rows, timeline);
                    composer.updateRemembered(notesEffect);
                }
                // The index sits inside the system-bar insets with extra padding of 92, 2 and 96.
                TimelineIndex.chart(store, bodyPadding, indexList, (Action1) notesEffect, ComposeUtils.paddingOf(InsetModifiers.insetsPadding(SizeModifiers.FILL_MAX_SIZE, systemBars), 0.0F, 92.0F, 2.0F, 96.0F, 1),
                        composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(598443864);
                composer.endGroup(false);
            }
            BoxAlign bottomEnd = Alignments.BOTTOM_END;
            // The button row is aligned to the box's bottom end, inside the system-bar insets plus
            // 20 units of padding, and spaces its children 10 apart.
            ChainableModifier fabArea = ComposeUtils.paddingAll(InsetModifiers.insetsPadding(BoxScopeHolder.INSTANCE.align(modifier, bottomEnd), systemBars), 20.0F);
            SpacedAlignment errorReporter2 = new SpacedAlignment(1);
            RowPolicy rowPolicy = RememberUtils.rememberKey(new SpacedAlignedArrangement(10.0F, true, errorReporter2), Alignments.TOP, composer, 6);
            int keyId = Long.hashCode(composer.compositionKey);
            ComposeOwner owner = composer.currentCompositionLocals();
            ChainableModifier composed3 = ComposeUtils.composed(composer, fabArea);
            CompositionHolder.COMPANION.getClass();
            composer.startNodeSection();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            IntSlot.updateNode(setMeasurePolicy, composer, rowPolicy);
            IntSlot.updateNode(setLocalMap, composer, owner);
            NodeHelpers.setCompositeHash(keyId, composer, setHash, composer);
            IntSlot.updateNode(setModifier, composer, composed3);
            // The add callback depends on controller and timeline.
            boolean addChanged = composer.changed(controller) | composer.changedInstance(timeline);
            Object observerRef = composer.rememberedValue();
            if (addChanged || observerRef == empty) {
                observerRef = new TimelineActionTask(controller, timeline, 10);
                composer.updateRemembered(observerRef);
            }
            Factory onAdd = (Factory) observerRef;
            // The button casts a 10-unit shadow in the theme's pill shape.
            ChainableModifier fabModifier = AppComposeUtils.shadow(ComposeUtils.applyInsets(modifier, new UniformInsets(20.0F)), 10.0F, ((TextTheme) composer.consume(ThemeApplier.lruCache)).shapes.pill,
                    0L, 0L, 28);
            IconSet fabIcons = AppIcons.DEFAULT;
            // The label "记录时刻" means "record a moment".
            Widgets.extendedFab("记录时刻", onAdd, fabModifier, false, AppIcons.add(), 0L, 0L, composer, 6, 104);
            // The first call closes the button row and the second closes the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord endRestartGroup = composer.endRestartGroup();
        // The recompose block holds state, onSetOrder and changed, the same values the
        // deleted-page path stores.
        if (endRestartGroup != null) {
            endRestartGroup.block = new TimelineListRecompose(state, onSetOrder, changed, 1);
        }
    }

    /**
     * Resolves a TimelineViewModel2 for timelineId, collects its state and draws it with
     * drawTimelineList, passing the view model's setOrder as the order callback.
     */
    public static final void drawTimelineScreen(String timelineId, Composer2 composer, int changed) {
        // timelineId must be non-null; getClass throws NullPointerException before the group
        // starts.
        timelineId.getClass();
        composer.startGroup(490149480);
        int dirty = (composer.changed(timelineId) ? 4 : 2) | changed;
        int idChangedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // idChanged is 1 only when timelineId's slot reads exactly 4, its changed flag.
            int idChanged = (dirty & 14) != 4 ? 0 : idChangedFlag;
            Object argsRef = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The parameters factory captures timelineId and is rebuilt only when that id changes.
            if (idChanged != 0 || argsRef == empty) {
                argsRef = new ScreenArgsLambda(timelineId, 9);
                composer.updateRemembered(argsRef);
            }
            Factory parameters = (Factory) argsRef;
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            // Without a view-model store owner there is nothing to create the view model in, so an
            // illegal-state error is reported and the method returns.
            if (owner == null) {
                ErrorReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry scope = ViewModelResolver.currentScope(composer);
            // The view model is created or looked up for the owner, default extras, scope and
            // parameters.
            TimelineViewModel2 viewModel = (TimelineViewModel2) ViewModelResolver.createViewModel(ClassReferences.getKotlinClass(TimelineViewModel2.class), owner.get(), extras, scope, parameters);
            // State is collected as a composable value, so its current value is read on each run.
            StateValue uiState = PagerMath.collectAsState(viewModel.state, composer);
            ViewModelResolver.bind(viewModel, composer, 8);
            TimelineDetailUiState state = (TimelineDetailUiState) uiState.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object setOrderRef = composer.rememberedValue();
            // The setOrder method reference is stored once per view-model instance, so the list
            // receives the same callback object until the view model changes.
            if (viewModelChanged || setOrderRef == empty) {
                MethodRef onSetOrder = new MethodRef(1, viewModel, TimelineViewModel2.class, "setOrder",
                        "setOrder(Lwiki/zyue/timeline/shared/model/MomentOrder;)Lkotlinx/coroutines/Job;", 8, 3);
                composer.updateRemembered(onSetOrder);
                setOrderRef = onSetOrder;
            }
            // The changed value passed is the constant 8, not derived from dirty.
            drawTimelineList(state, (Action1) setOrderRef, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block keeps timelineId and changed.
            endRestartGroup.block = new ScreenRecompose(changed, 12, timelineId);
        }
    }

    /**
     * Draws the 268-unit hero card: the cover image with a dimming overlay, a top bar with back,
     * order, share and more buttons, an optional expand icon, and a bottom text column with title,
     * subtitle and counter. textHeight is the slot the text column writes to and the overlay
     * reader reads from.
     */
    public static final void drawHeroCard(Timeline timeline, ProgressState2 cover, CivilDate date, int momentCount, int additionalDimCount, boolean descending, Factory onBack, Factory onCoverClick,
            Factory onToggleOrder, Factory onShare, Factory onMore, Composer2 composer, int changed) {
        // The timeline and all five callbacks must be non-null; getClass throws
        // NullPointerException before any group opens.
        timeline.getClass();
        FuzzyDate end = timeline.end;
        String timelineId = timeline.id;
        onBack.getClass();
        onCoverClick.getClass();
        onToggleOrder.getClass();
        onShare.getClass();
        onMore.getClass();
        composer.startGroup(464940281);
        // Slots: timeline 4/2, cover 32/16, date 256/128, momentCount 2048/1024,
        // additionalDimCount 16384/8192, descending 131072/65536, onBack 1048576/524288,
        // onCoverClick 8388608/4194304, onToggleOrder 67108864/33554432, onShare
        // 536870912/268435456. Four of these are checked only when changed left their slot empty.
        int dirty = (composer.changedInstance(timeline) ? 4 : 2) | changed | (composer.changedInstance(cover) ? 32 : 16) | (composer.changedInstance(date) ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInt(momentCount) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInt(additionalDimCount) ? 16384 : 8192;
        }
        int dirty2 = ((196608 & changed) == 0 ? dirty | (composer.changedBoolean(descending) ? 131072 : 65536) : dirty) | (composer.changedInstance(onBack) ? 1048576 : 524288)
                | (composer.changedInstance(onCoverClick) ? 8388608 : 4194304);
        int dirty3 = ((100663296 & changed) == 0 ? dirty2 | (composer.changedInstance(onToggleOrder) ? 67108864 : 33554432) : dirty2) | (composer.changedInstance(onShare) ? 536870912 : 268435456);
        // Flags of the last parameter go into a second dirty word.
        int dirtyExtra;
        if (composer.changedInstance(onMore)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        // 306783379 is bit 0 plus the ten unchanged bits of the first word. A skip needs that word
        // to read 306783378 and onMore's word to read 2 in its low bits.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 306783379) != 306783378 || (dirtyExtra & 3) != 2)) {
            long inkVal = Composer2Util.contentColor(composer);
            ProvidableLocal themeKey = ThemeApplier.lruCache;
            ScrimSpec themeScrim = ((TextTheme) composer.consume(themeKey)).scrim;
            ScrimSpec scrim = ((TextTheme) composer.consume(themeKey)).scrim;
            long surface = EmptyMarker2.textStyle(composer).surface;
            long content = Composer2Util.contentColor(composer);
            // The dimming values are recomputed only when the scrim, surface color or content
            // color changes; the constant float is also passed as a key.
            boolean metricsChanged = composer.changed(scrim) | composer.changedLong(surface) | composer.changedLong(content) | composer.changedFloat(0.20895523F);
            Object metricsRef = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (metricsChanged || metricsRef == empty) {
                // Work out how strongly the cover has to be dimmed to keep the hero text readable.
                int baseRgb = ChannelFactory.toArgb(Color2.REFERENCE);
                int surfaceRgb = ChannelFactory.toArgb(surface);
                int contentRgb = ChannelFactory.toArgb(content);
                // Each target pairs a ratio with an alpha. The alphas 0.88 and 0.8 are the same
                // ones applied below to the subtitle and to the expand icon.
                Iterator targets = CollectionUtils2.listOf(new ContrastTarget[]{new ContrastTarget(3.0, 1.0F), new ContrastTarget(4.5, 0.88F), new ContrastTarget(4.5, 1.0F),
                        new ContrastTarget(3.0, 0.8F)}).iterator();
                if (!targets.hasNext()) {
                    ErrorReporter.noSuchElement();
                    return;
                }
                // The list has four entries, so the first next() succeeds. minContrast keeps the
                // largest of the four results.
                float minContrast = CoverScrim.ratioFor(baseRgb, surfaceRgb, contentRgb, (ContrastTarget) targets.next());
                while (targets.hasNext()) {
                    minContrast = Math.max(minContrast, CoverScrim.ratioFor(baseRgb, surfaceRgb, contentRgb, (ContrastTarget) targets.next()));
                }
                // Worked example: ratio 0.5 and scrim alpha 0.3 give 1 - 0.5 / 0.7 ≈ 0.29; ratio
                // 0.1 gives 1 - 0.9 / 0.7 < 0, so the floor 0.22 wins. A scrim alpha of 1 divides
                // by zero: the result is 0.22, unless the ratio is also 1, which gives NaN.
                float shadowAlpha = Math.max(0.22F,
                        1.0F - (1.0F - CoverScrim.ratioFor(baseRgb, surfaceRgb, contentRgb, new ContrastTarget(3.0, 1.0F))) / (1.0F - CoverScrim.alphaAt(scrim, 0.20895523F)));
                metricsRef = new HeroMetrics(surface, scrim, minContrast, shadowAlpha);
                composer.updateRemembered(metricsRef);
            }
            HeroMetrics contrast = (HeroMetrics) metricsRef;
            long buttonSurface = ((ThemeProvider) composer.consume(ContainerHost.LOCAL)).scheme.surface;
            // The buttons get the theme surface color at the remembered backdrop alpha.
            long buttonBackground = Color2.withAlpha(contrast.backdropAlpha, buttonSurface);
            Object heightRef = composer.rememberedValue();
            if (heightRef == empty) {
                // textHeight starts as NaN until a value is written into the shared slot.
                heightRef = new FloatSlot(Float.NaN);
                composer.updateRemembered(heightRef);
            }
            FloatSlot textHeight = (FloatSlot) heightRef;
            NoopModifier modifier = NoopModifier.INSTANCE;
            // Full width and 268 units tall; every later child is stacked inside this box.
            ChainableModifier heroArea = SizeModifiers.height(SizeModifiers.fillWidthFraction(modifier, 1.0F), 268.0F);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int hash = Long.hashCode(composer.compositionKey);
            ComposeOwner owner = composer.currentCompositionLocals();
            ChainableModifier composed = ComposeUtils.composed(composer, heroArea);
            CompositionHolder.COMPANION.getClass();
            composer.startNodeSection();
            boolean insert = composer.inserting;
            NodeConstructor constructor = NoOpDelegate.CONSTRUCTOR;
            if (insert) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            OpDispatcher setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            IntSlot.updateNode(setMeasurePolicy, composer, boxPolicy);
            OpDispatcher setLocalMap = NodeKeys.SET_LOCAL_MAP;
            IntSlot.updateNode(setLocalMap, composer, owner);
            Integer hashKey = hash;
            OpDispatcher setHash = NodeKeys.SET_HASH;
            IntSlot.updateNode(setHash, composer, hashKey);
            IntSlot.sideEffectInit(composer);
            OpDispatcher setModifier = NodeKeys.SET_MODIFIER;
            IntSlot.updateNode(setModifier, composer, composed);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            // The cover's shared-bounds key is "cover-" plus the timeline id.
            ChainableModifier coverModifier = InteractionModifiers.sharedBounds(boxScope.matchParentSize(), "cover-" + timelineId, false);
            Object pressRef = composer.rememberedValue();
            if (pressRef == empty) {
                pressRef = new MutableInteractionSource();
                composer.updateRemembered(pressRef);
            }
            // The interaction source is created once. Clicks on the cover are enabled only when
            // cover is non-null.
            ChainableModifier clickableCover = ComposeUtils.clickableWith(coverModifier, (MutableInteractionSource) pressRef, null, cover != null, onCoverClick, 24);
            RectShape rectangle = RectShape.INSTANCE;
            MediaSource mediaSource = MediaSource.ORIGINAL;
            int shifted = dirty3 >> 3;
            // shifted moves cover's slot (32/16) down to 4/2, which & 14 passes as the first
            // argument's flags of coverImage.
            Widgets.coverImage(cover, clickableCover, rectangle, false, mediaSource, null, composer, shifted & 14 | 28032, 32);
            ChainableModifier overlayArea = boxScope.matchParentSize();
            Object heightReaderRef = composer.rememberedValue();
            if (heightReaderRef == empty) {
                // The reader lambda over textHeight is created once and handed, with the contrast
                // metrics, to the overlay drawn over the whole cover.
                heightReaderRef = new TaskLambda(16, textHeight);
                composer.updateRemembered(heightReaderRef);
            }
            Factory readTextHeight = (Factory) heightReaderRef;
            readTextHeight.getClass();
            BoxLayouts.emptyBox(ChannelFactory.drawOverlay(overlayArea, new TaggedLambda(27, contrast, readTextHeight)), composer, 0);
            // The top bar is full width, padded 12 and 8, with its buttons centered vertically.
            ChainableModifier topBar = ComposeUtils.paddingPair(SizeModifiers.fillWidthFraction(modifier, 1.0F), 12.0F, 8.0F);
            VerticalAlign centerAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RememberUtils.rememberKey(Arrangements.START, centerAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.compositionKey);
            ComposeOwner rowLocals = composer.currentCompositionLocals();
            ChainableModifier rowComposed = ComposeUtils.composed(composer, topBar);
            composer.startNodeSection();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            IntSlot.updateNode(setMeasurePolicy, composer, rowPolicy);
            IntSlot.updateNode(setLocalMap, composer, rowLocals);
            NodeHelpers.setCompositeHash(rowHash, composer, setHash, composer);
            IntSlot.updateNode(setModifier, composer, rowComposed);
            IconSet icons = AppIcons.DEFAULT;
            // Each button's callback flags are shifted into the second slot (32/16): onBack by >>
            // 15, onToggleOrder by >> 21, onShare by >> 24 and onMore from dirtyExtra by << 3.
            Widgets.iconButton(AppIcons.back(), onBack, ModifierKit.testTag(modifier, "timeline-hero-back"), inkVal, buttonBackground, null, composer, dirty3 >> 15 & 112 | 384, 32);
            // A weighted spacer pushes the order, share and more buttons to the far end.
            IntSlot.spacer(composer, new WeightModifier(1.0F, true));
            ProvidableLocal styleKey = ThemeApplier.lruCache;
            MotionSettings motion = ((TextTheme) composer.consume(styleKey)).motion;
            float targetRotation = descending ? 180.0F : 0.0F;
            // Same animation as the sort chip, labelled "hero-order": 180 when descending, 0
            // otherwise.
            StateValue rotation = Animations.animateFloat(targetRotation, ChannelFactory.tween(motion.mediumDuration, 0, motion.standardEasing, 2), "hero-order", composer, 3072, 20);
            IconImage sortIcon = (IconImage) AppIcons.SORT.getValue();
            ChainableModifier orderModifier = ModifierKit.testTag(modifier, "timeline-hero-order");
            boolean rotationChanged = composer.changed(rotation);
            Object rotationRef = composer.rememberedValue();
            if (rotationChanged || rotationRef == empty) {
                rotationRef = new RotationLambda(rotation, 10);
                composer.updateRemembered(rotationRef);
            }
            // The accessibility text reads "descending, tap for ascending" or "ascending, tap for
            // descending".
            Widgets.iconButton(sortIcon, onToggleOrder, TimelineUiUtils.layer(orderModifier, (Action1) rotationRef), inkVal, buttonBackground,
                    descending ? "倒序，点按改为正序" : "正序，点按改为倒序", composer, dirty3 >> 21 & 112, 0);
            IntSlot.spacer(composer, ComposeUtils.paddingAll(modifier, 4.0F));
            Widgets.iconButton((IconImage) AppIcons.SHARE.getValue(), onShare, ModifierKit.testTag(modifier, "timeline-share"), inkVal, buttonBackground, null, composer, dirty3 >> 24 & 112 | 384, 32);
            IntSlot.spacer(composer, ComposeUtils.paddingAll(modifier, 4.0F));
            Widgets.iconButton((IconImage) AppIcons.MORE.getValue(), onMore, ModifierKit.testTag(modifier, "timeline-more"), inkVal, buttonBackground, null, composer, dirtyExtra << 3 & 112 | 384, 32);
            // Closes the top bar row.
            composer.endGroup(true);
            // The expand icon appears only when there is a cover: 18 units, bottom end, padded 14,
            // at 0.8 alpha of the content color.
            if (cover != null) {
                composer.startReplaceGroup(-1065323437);
                IconImage expandIcon = (IconImage) AppIcons.EXPAND.getValue();
                long expandTint = Color2.withAlpha(0.8F, inkVal);
                Widgets.icon(expandIcon, ModifierKit.testTag(ComposeUtils.paddingAll(boxScope.align(modifier, Alignments.BOTTOM_END), 14.0F), "timeline-hero-expand"), expandTint, 18.0F, composer, 3072, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1065144381);
                composer.endGroup(false);
            }
            ChainableModifier padHero = ComposeUtils.paddingPair(boxScope.align(modifier, Alignments.BOTTOM_START), 20.0F, 18.0F);
            Object dragCallback = composer.rememberedValue();
            if (dragCallback == empty) {
                // This lambda holds the same textHeight slot and is attached to the text column
                // through ValueSaver, while the overlay reads the slot through the lambda made
                // above.
                dragCallback = new OrderLambda(textHeight, 1);
                composer.updateRemembered(dragCallback);
            }
            Action1 onTextMeasured = (Action1) dragCallback;
            ChainableModifier textArea = padHero.then(new ValueSaver(onTextMeasured::invoke));
            ColumnMeasurePolicy columnPolicy = StyleHelpers.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compositionKey);
            ComposeOwner columnLocals = composer.currentCompositionLocals();
            ChainableModifier heroContent = ComposeUtils.composed(composer, textArea);
            composer.startNodeSection();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            IntSlot.updateNode(setMeasurePolicy, composer, columnPolicy);
            IntSlot.updateNode(setLocalMap, composer, columnLocals);
            NodeHelpers.setCompositeHash(columnHash, composer, setHash, composer);
            IntSlot.updateNode(setModifier, composer, heroContent);
            String titleText = timeline.title;
            SpanStyle titleType = ((TextTheme) composer.consume(styleKey)).type.title;
            // The title's shared-bounds key is "title-" plus the timeline id.
            TextPresenter.drawText(titleText, InteractionModifiers.sharedBounds(modifier, "title-" + timelineId, true), inkVal, 0L, 0L, null, 0L, 2, false, 2, 0, titleType, composer, 0, 24960, 110584);
            // The subtitle joins the formatted date range, "进行中" ("ongoing") when there is no end
            // or "已结束" ("ended") otherwise, and the category label, separated by " · ".
            String subtitle = Utils.joinAll(DateUtils.formatRange(timeline.start, end), " · ", end == null ? "进行中" : "已结束", " · ", ComposeUtils.categoryLabel(timeline.category));
            SpanStyle subtitleType = ((TextTheme) composer.consume(styleKey)).type.caption;
            long subtitleColor = Color2.withAlpha(0.88F, inkVal);
            TextPresenter.drawText(subtitle, ComposeUtils.paddingOf(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleType, composer, 48, 0,
                    131064);
            // The counter has the same parameters minus cover, so shifted (>> 3) moves date,
            // momentCount and additionalDimCount into its 32/16, 256/128 and 2048/1024 slots,
            // while timeline stays at dirty3 & 14.
            drawTimelineCounter(timeline, date, momentCount, additionalDimCount, composer, dirty3 & 14 | shifted & 112 | shifted & 896 | shifted & 7168);
            // The first call closes the text column and the second closes the hero box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block keeps all twelve arguments and changed; onMore's flags are
            // recomputed on the next run.
            endRestartGroup.block = new HeroRecompose(timeline, cover, date, momentCount, additionalDimCount, descending, onBack, onCoverClick, onToggleOrder, onShare, onMore, changed);
        }
    }
}
