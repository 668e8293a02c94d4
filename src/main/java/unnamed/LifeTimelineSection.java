/*
 * Renders a scrollable life-overview section inside a constrained box. It derives a year range
 * from the anchor year, the start year of each timeline and today, remembers an AxisState built on
 * that range, and derives the granularity, a focus date and a today flag from the view model. The
 * column it lays out holds a heading and subtitle, a granularity selector with a show-all switch,
 * and then either an empty notice or, when an axis exists, the timeline chart with its hint and
 * date-range block, followed by cards for before-birth timelines. Remembered values are read from
 * the composer in a fixed order on each pass, and each a0 call is paired with an r(false) call in
 * the same branch, so steps must not be reordered or dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Holds the inputs for one invocation of the section's content; every field is final and is set
 * only in the constructor.
 */
public final class LifeTimelineSection implements ComposeLambda {
    public final Integer anchorYear;
    /**
     * Timelines for the year axis: their start years widen the range, they become the chart spans,
     * and their ids key the cursor effect and the overview cache.
     */
    public final ArrayList timelines;
    /**
     * Its year bounds the axis: the range starts no later than this year and ends no earlier than
     * two years after it.
     */
    public final CivilDate today;
    public final TimelineViewModel viewModel;
    /**
     * Passed to AxisState, part of the keys for the axis, the drag effect and the span cache, and
     * used as the end value of any timeline whose end date is null.
     */
    public final double zoom;
    /**
     * Combined with the view model and the non-year flag to build the derived focus date.
     */
    public final FuzzyDate focusDate;
    /**
     * Receives the chart's perspective callback, the drag effect and the click action of each
     * before-birth card.
     */
    public final MembershipSyncController dragState;
    /**
     * Timelines shown as separate cards below the chart rather than placed on the axis.
     */
    public final List beforeBirthTimelines;
    public final TimelineGroups timelineGroups;
    public final FuzzyDate birthDate;
    /**
     * Only its size is read, for the count in the subtitle.
     */
    public final List allTimelines;
    /**
     * Value shown by the show-all switch; the switch's action goes to the view model, not to this
     * field.
     */
    public final boolean showAll;

    /**
     * Arguments are stored positionally, so callers must pass them in exactly this order; the
     * lists are kept by reference.
     */
    public LifeTimelineSection(Integer num, ArrayList arrayList, CivilDate civilDate, TimelineViewModel timelineViewModel, double d, FuzzyDate focusDate, MembershipSyncController membershipSyncController, List list, TimelineGroups timelineGroups, FuzzyDate fuzzyDate, List list2, boolean z) {
        this.anchorYear = num;
        this.timelines = arrayList;
        this.today = civilDate;
        this.viewModel = timelineViewModel;
        this.zoom = d;
        this.focusDate = focusDate;
        this.dragState = membershipSyncController;
        this.beforeBirthTimelines = list;
        this.timelineGroups = timelineGroups;
        this.birthDate = fuzzyDate;
        this.allTimelines = list2;
        this.showAll = z;
    }

    /**
     * Called with the box scope, the composer and an int of change flags. If the bits with values
     * 2 and 4 are both clear, 4 is added when composer.g reports a change for the scope, else 2.
     * The body runs only when composer.R accepts bit 0 and the flag z. z is false only when the
     * bits 1, 2 and 16 together equal exactly 18: flags 18 give false, while flags 20 give true.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier m_clipToBounds;
        // These four dispatchers are handed to ComposeUtils3.B and ResourceUtils.updateAndInit
        // after each layout node is started: q with the measure policy, p with the composer.m()
        // result, r with the hash and o with the modifier.
        OpDispatcher o = NodeKeys.o;
        OpDispatcher r = NodeKeys.r;
        OpDispatcher p = NodeKeys.p;
        OpDispatcher q = NodeKeys.q;
        ComposeScope BoxWithConstraints = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        BoxWithConstraints.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.g(BoxWithConstraints) ? 4 : 2;
        }
        int i = intValue & 1;
        boolean z = (intValue & 19) != 18;
        if (composer.R(i, z)) {
            // A float taken from the scope's constraints; AxisState receives it and it is one of
            // the keys for rebuilding the axis.
            float cellPx = Constraints.h(BoxWithConstraints.b);
            Density density = (Density) composer.k(ProduceBlock.h);
            Integer anchorYear = this.anchorYear;
            // The candidate list joins what Objects2.K yields for anchorYear with the start year
            // of each timeline.
            List yearCandidates = Objects2.K(anchorYear);
            ArrayList timelines = this.timelines;
            ArrayList candidates = new ArrayList(CollectionSizeUtilsKt.h0(timelines, 10));
            int size = timelines.size();
            int i2 = 0;
            while (i2 < size) {
                Object obj4 = timelines.get(i2);
                i2++;
                candidates.add(Integer.valueOf(((Timeline) obj4).start.year));
            }
            List allCandidates = CollectionJoiner.E0(yearCandidates, candidates);
            CivilDate today = this.today;
            int todayYear = today.year;
            // A null result here means no axis range, and the chart branch is skipped further
            // down.
            Integer min = (Integer) CollectionJoiner.B0(allCandidates);
            // Axis range: Jan 1 of the earliest year (this year at the latest) up to Jan 1 after the latest year (two years ahead at least)
            Pair pair;
            if (min != null) {
                // For example, a smallest candidate of 1990 with today in 2024 starts the axis at
                // the epoch day of 1990-01-01, while a smallest candidate of 2030 is clamped to
                // 2024.
                Double axisStart = (double) CivilDateUtil.epochDayOf(Math.min(min.intValue(), todayYear), 1, 1);
                Iterator iterator = allCandidates.iterator();
                // The loop keeps the greatest candidate by compareTo. If the iterator yields
                // nothing, CollectionErrors.p() runs and invoke returns null instead of Unit.
                if (!iterator.hasNext()) {
                    CollectionErrors.p();
                    return null;
                }
                Comparable maxCandidate = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable nextCandidate = (Comparable) iterator.next();
                    if (maxCandidate.compareTo(nextCandidate) < 0) {
                        maxCandidate = nextCandidate;
                    }
                }
                // For example, a largest candidate of 2012 with today in 2024 gives max(2026,
                // 2013) = 2026, so the axis ends on the epoch day of 2026-01-01; a largest
                // candidate of 2030 gives 2031.
                Double axisEnd = (double) CivilDateUtil.epochDayOf(Math.max(todayYear + 2, ((Number) maxCandidate).intValue() + 1), 1, 1);
                pair = new Pair(axisStart, axisEnd);
            } else {
                pair = null;
            }

            TimelineViewModel timelineVm;
            double zoom;
            timelineVm = this.viewModel;
            zoom = this.zoom;
            EmptyValue emptyValue = ComposerConstants.EMPTY;
            AxisState validAxis;
            // Without a range, no AxisState exists and the chart is skipped; this path still runs
            // its own a0/r(false) pair, mirroring the other path.
            if (pair == null) {
                composer.a0(154632542);
                composer.r(false);
                validAxis = null;
            } else {
                composer.a0(154648756);
                // A new AxisState is built when any composer check on the view model, the range
                // pair, the constraint float, density.b() or zoom returns true, or when
                // composer.M() gives EMPTY; otherwise the earlier object is reused.
                boolean changedAxis = composer.g(timelineVm) | composer.g(pair) | composer.d(cellPx) | composer.d(density.b()) | composer.c(zoom);
                Object rememberedAxis = composer.M();
                if (changedAxis || rememberedAxis == emptyValue) {
                    double doubleValue = ((Number) pair.first).doubleValue();
                    double doubleValue2 = ((Number) pair.second).doubleValue();
                    // The value 20.0F is converted through density.D before it is handed to
                    // AxisState.
                    float sp = density.D(20.0F);
                    float sp2 = density.b();
                    rememberedAxis = new AxisState(timelineVm, doubleValue, doubleValue2, cellPx, sp, sp2, zoom);
                    composer.j0(rememberedAxis);
                }
                validAxis = (AxisState) rememberedAxis;
                composer.r(false);
            }
            // The result of PagerMath.M for the axis, which may be null, is wrapped in a
            // LicenseLambda that is rebuilt only when that result changes. ComposeUtils.X turns it
            // into a LazyState that is shared by the drag-end handler, the chart call and the key
            // checks below.
            LicenseState validTouchingState = PagerMath.M(validAxis, composer);
            boolean changedTouch = composer.g(validTouchingState);
            Object commitTouchLambda = composer.M();
            if (changedTouch || commitTouchLambda == emptyValue) {
                commitTouchLambda = new LicenseLambda(validTouchingState, 4);
                composer.j0(commitTouchLambda);
            }
            LazyState dragEndCommit = ComposeUtils.X((SuspendFunction1) commitTouchLambda, composer);

            // The scope has no change keys, so it is created only when composer.M() gives EMPTY.
            Object obj5 = composer.M();
            if (obj5 == emptyValue) {
                obj5 = EffectRunner.M(composer);
                composer.j0(obj5);
            }
            CoroutineScope scope = (CoroutineScope) obj5;

            boolean changedDrag = composer.g(timelineVm) | composer.g(dragEndCommit) | composer.g(scope);
            Object onDragEnd = composer.M();
            if (changedDrag || onDragEnd == emptyValue) {
                // The handler combines the scope, the LazyState and the view model; the same
                // ValueProvider goes to both the chart and the date-range block.
                onDragEnd = new DispatchLambda(scope, dragEndCommit, timelineVm, 26);
                composer.j0(onDragEnd);
            }
            ValueProvider handleDragEnd = (ValueProvider) onDragEnd;

            boolean changedYearMode = composer.g(validAxis) | composer.g(timelineVm);
            Object yearMode = composer.M();
            if (changedYearMode || yearMode == emptyValue) {
                // The value of this state is a Granularity, read here and again for the selector.
                // notYear is true for any granularity other than YEAR.
                yearMode = StateBuilder.derive(new ActionDispatcher2(1, validAxis, timelineVm));
                composer.j0(yearMode);
            }
            BooleanState isYearMode = (BooleanState) yearMode;
            boolean notYear = ((Granularity) isYearMode.getValue()) != Granularity.YEAR;

            boolean changedToday = composer.g(timelineVm) | composer.h(notYear) | composer.g(this.focusDate);
            FuzzyDate focusDate = this.focusDate;
            Object todayState = composer.M();
            if (changedToday || todayState == emptyValue) {
                // notYear is one of its keys, so moving into or out of YEAR rebuilds the focus
                // state. Its FuzzyDate value feeds the chart label, the list effect, the overview
                // and the date-range block.
                todayState = StateBuilder.derive(new SwitchAction(timelineVm, focusDate, notYear, 5));
                composer.j0(todayState);
            }
            BooleanState isToday = (BooleanState) todayState;

            boolean changedByPass = composer.g(timelineVm);
            Object byPassState = composer.M();
            if (changedByPass || byPassState == emptyValue) {
                // Its Boolean value adds the today suffix to the chart label and is passed as a
                // flag to both the chart and the date-range block.
                byPassState = StateBuilder.derive(new TextLambda(11, timelineVm));
                composer.j0(byPassState);
            }
            BooleanState isByPass = (BooleanState) byPassState;

            Boolean valueOf = notYear;
            boolean changedEffect = composer.i(timelineVm) | composer.h(notYear);
            Object granularityEffect = composer.M();
            if (changedEffect || granularityEffect == emptyValue) {
                // notYear is also the key handed to EffectRunner.n, so the coroutine is tied to
                // which side of YEAR the granularity is on.
                granularityEffect = new ValueUpdateCoroutine(timelineVm, notYear, null, 1);
                composer.j0(granularityEffect);
            }
            EffectRunner.n((TwoArgFunction) granularityEffect, composer, valueOf);

            boolean changedLifeEffect = composer.g(validAxis) | composer.g(this.dragState) | composer.i(timelineVm) | composer.c(zoom);
            Object lifeEffect = composer.M();
            if (changedLifeEffect || lifeEffect == emptyValue) {
                // The DragCoroutine gets the axis, dragState, the view model and zoom, and
                // validAxis is also the key given to EffectRunner.n.
                lifeEffect = new DragCoroutine(validAxis, this.dragState, timelineVm, zoom, null);
                composer.j0(lifeEffect);
            }
            EffectRunner.n((TwoArgFunction) lifeEffect, composer, validAxis);

            // Modifier for the outer column: vertical scroll with state from
            // ScrollModifiers.rememberScrollState, then 120 as the fourth float to
            // EffectRunner.j0.
            Modifier layer1Modifier = EffectRunner.j0(
                ScrollModifiers.verticalScroll(SizeModifiers.c, ScrollModifiers.rememberScrollState(composer), 14),
                0.0f, 0.0f, 0.0f, 120.0f,
                7
            );

            VerticalArrangement columnMeasurePolicy5 = Arrangements.TOP;
            HorizontalBias horizontalBias = Alignments.START;
            ColumnMeasurePolicy layer2Placeable = ColumnLayout.measurePolicy(columnMeasurePolicy5, horizontalBias, composer, 0);
            // Each layout node here follows one order: measure policy, hash of composer.T,
            // composer.m(), the modifier, then d0. composer.S selects l(Counter2.V) or m0, and
            // only then are the four values written through q, p, r and o. The inner column, the
            // row and the chart box below repeat this same order.
            int hashCode = Long.hashCode(composer.T);
            ComposeOwner layer2Flags = composer.m();
            Modifier layer2Modifier = EffectRunner.b0(composer, layer1Modifier);
            Modifier modifier = (Modifier) layer2Modifier;
            CompositionHolder.c.getClass();
            composer.d0();

            if (composer.S) {
                composer.l(Counter2.V);
            } else {
                composer.m0();
            }

            ComposeUtils3.B(q, composer, layer2Placeable);
            ComposeUtils3.B(p, composer, layer2Flags);
            ResourceUtils.updateAndInit(hashCode, composer, r, composer);
            ComposeUtils3.B(o, composer, modifier);
            // This a0 is paired with the r(false) at the end of whichever branch follows the empty
            // check.
            composer.a0(465663129);

            // The inner column holds the header rows and is built with the same node order as
            // above.
            Modifier layer2Step1Modifier = EffectRunner.h0(NoopModifier.a, 20.0f, 0.0f, 2);
            Modifier layer2Modifier2 = layer2Step1Modifier;
            Modifier childrenModifier = EffectRunner.j0(
                layer2Modifier2,
                0.0f, 12.0f, 0.0f, 0.0f,
                13
            );

            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            ComposeOwner flags2 = composer.m();
            Modifier childrenModifier2 = EffectRunner.b0(composer, childrenModifier);
            Modifier modifier2 = (Modifier) childrenModifier2;
            composer.d0();

            if (composer.S) {
                composer.l(Counter2.V);
            } else {
                composer.m0();
            }

            ComposeUtils3.B(q, composer, columnMeasurePolicy);
            ComposeUtils3.B(p, composer, flags2);
            ResourceUtils.updateAndInit(hashCode2, composer, r, composer);
            ComposeUtils3.B(o, composer, modifier2);
            TimelineTypography typography = AppTheme.typography(composer);
            SpanStyle headlineMedium = typography.display;
            Modifiers colorScope = AppTheme.colors(composer);
            // The heading uses the display style and the onBackground colour.
            TextPresenter.b(
                "人生总览",
                null,
                colorScope.onBackground,
                0L, 0L, null, 0L, 0,
                false,
                0, 0,
                headlineMedium,
                composer,
                6, 0,
                131066
            );
            FuzzyDate birthDate = this.birthDate;
            String str = "所有时间线放在同一条年份轴上";
            if (birthDate != null) {
                int v = birthDate.year;
                // Years at or below zero are written as 1 - v with the era prefix, so v = 0 shows
                // 1 and v = -43 shows 44; positive years take the plain year suffix.
                String anchorText = v <= 0 ? Utils.concat(1 - v, "前", "年") : Utils.concat(v, "年");
                List allTimelines = this.allTimelines;

                // The count comes from allTimelines, which is read nowhere else here.
                String replacedText = "从 " + anchorText + "出生到现在，" + allTimelines.size() + " 条时间线放在同一条年份轴上";
                str = replacedText;
            }
            SpanStyle timelineOriginalStyle = typography.labelBold;

            m_clipToBounds = EffectRunner.j0(NoopModifier.a, 0.0f, 4.0f, 0.0f, 12.0f, 5);

            long onSurfaceVariantColor = colorScope.onSurfaceVariant;
            long textColor = onSurfaceVariantColor;
            TextPresenter.b(str, m_clipToBounds, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, timelineOriginalStyle, composer, 48, 0, 131064);

            VerticalBias verticalCenter = Alignments.CENTER_VERTICALLY;
            // The row centres its children vertically and holds the granularity selector, a
            // weighted spacer, the show-all label and the switch.
            RowMeasurePolicy granularityRowPlaceable = RowLayout.measurePolicy(Arrangements.START, verticalCenter, composer, 48);
            int hashCode3 = Long.hashCode(composer.T);
            ComposeOwner flags3 = composer.m();
            Modifier granularityModifier = EffectRunner.b0(composer, NoopModifier.a);
            Modifier granularityModifier2 = granularityModifier;
            composer.d0();

            if (composer.S) {
                composer.l(Counter2.V);
            } else {
                composer.m0();
            }

            ComposeUtils3.B(q, composer, granularityRowPlaceable);
            ComposeUtils3.B(p, composer, flags3);
            ResourceUtils.updateAndInit(hashCode3, composer, r, composer);
            ComposeUtils3.B(o, composer, granularityModifier2);

            BaseList allGranularities = Granularity.ALL;
            // One (Granularity, label) pair is built for each entry of Granularity.ALL, in that
            // order, to feed the segmented control.
            ArrayList granularityOptions = new ArrayList(CollectionSizeUtilsKt.h0(allGranularities, 10));
            for (Granularity Granularity : (Iterable<Granularity>) allGranularities) {
                String str2 = Granularity.label;
                Pair pair2 = new Pair(Granularity, str2);
                granularityOptions.add(pair2);
            }

            // The selector shows the derived granularity. Choosing a segment runs a MultiLambda
            // over the axis and view model, which is rebuilt when either of them changes.
            Granularity currentGranularity = (Granularity) isYearMode.getValue();
            boolean changedSwitch = composer.g(validAxis) | composer.i(timelineVm);
            Object granularitySwitch = composer.M();
            if (changedSwitch || granularitySwitch == emptyValue) {
                granularitySwitch = new MultiLambda(16, validAxis, timelineVm);
                composer.j0(granularitySwitch);
            }
            ComposeUtils2.SegmentedControl((List) granularityOptions, currentGranularity, (SuspendFunction1) granularitySwitch, (Modifier) SizeModifiers.j(NoopModifier.a, 168.0f), composer, 3072, 0);

            // A weighted spacer separates the fixed-width selector from the label and switch.
            WeightModifier widthSpacer = new WeightModifier(1.0f, true);
            ComposeUtils3.themeRoot(composer, widthSpacer);

            SpanStyle labelSmall = typography.labelBold;
            long surfaceVariantColor = colorScope.onSurfaceVariant;
            long showAllColor = surfaceVariantColor;

            m_clipToBounds = EffectRunner.j0(
                NoopModifier.a,
                0.0f, 0.0f, 8.0f, 0.0f,
                11
            );
            TextPresenter.b("显示全部", m_clipToBounds, showAllColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 54, 0, 131064);

            boolean oldShowAll = this.showAll;
            boolean changedShow = composer.i(timelineVm);
            Object uv15 = composer.M();
            if (changedShow || uv15 == ComposerConstants.EMPTY) {
                uv15 = new ActionFunction(14, timelineVm);
                composer.j0(uv15);
            }
            // The switch shows showAll. Its action is ActionFunction 14 over the view model,
            // rebuilt only when composer.i reports a change in the view model.
            ComposeUtils2.d0(oldShowAll, (SuspendFunction1) uv15, false, composer, 0, 4);
            // These two r(true) calls pair with the row and the inner column opened above, in that
            // order.
            composer.r(true);
            composer.r(true);

            List beforeBirthTimelines = this.beforeBirthTimelines;
            ArrayList originalTimelines = this.timelines;
            // The empty notice shows only when both lists are empty. With before-birth timelines
            // only, the chart is skipped but the cards still appear.
            boolean hasNoTimelines = originalTimelines.isEmpty() && beforeBirthTimelines.isEmpty();

            if (hasNoTimelines) {
                composer.a0(466728939);
                IconSet icons = AppIcons.iconSet;
                String title = "还没有时间线";
                String detail = "新建时间线后，会按时间画在这里。";
                ComposeUtils2.l(title, detail, null, AppIcons.timeline(), null, composer, 54, 20);
                // This branch calls r(false) twice: once for its own a0 and once for the a0 opened
                // before the inner column.
                composer.r(false);
                composer.r(false);
            } else {
                composer.a0(466853869);
                composer.r(false);
                // The chart needs both an axis and at least one axis timeline.
                if (validAxis != null && !originalTimelines.isEmpty()) {
                    composer.a0(466959517);
                    TimelineGroups groups = this.timelineGroups;
                    Map groupMap = groups.momentsByTimeline;
                    boolean changedSpans = composer.g(originalTimelines);
                    // Spans are recomputed when the moment map, the timeline list or zoom changes,
                    // or when the slot is EMPTY.
                    boolean changedTimelineState = composer.g(groupMap) | changedSpans | composer.c(zoom);
                    Object cachedSpans = composer.M();
                    if (changedTimelineState || cachedSpans == ComposerConstants.EMPTY) {
                        ArrayList spanList = new ArrayList(CollectionSizeUtilsKt.h0(originalTimelines, 10));
                        int spanIdx = 0;
                        int spanSize = originalTimelines.size();
                        while (spanIdx < spanSize) {
                            Object timelineObj = originalTimelines.get(spanIdx);
                            spanIdx++;
                            Timeline timeline = (Timeline) timelineObj;
                            // A timeline with no entry in the map gets an empty moment list, so it
                            // still gets a span.
                            Iterable groupList = (List) groups.momentsByTimeline.get(timeline.id);
                            if (groupList == null) {
                                groupList = EmptyList.f;
                            }
                            Iterable list = groupList;
                            double startAxis = FuzzyDateKt.toJulianDayOrFirst(timeline.start);
                            FuzzyDate endDate = timeline.end;
                            // The start comes from toJulianDayOrFirst, and the end comes from
                            // toJulianDay of the end date, or from zoom when there is none. max
                            // keeps the end from falling before the start: a start of 1000 with an
                            // end of 900 gives a span from 1000 to 1000.
                            double endAxis = endDate != null
                                    ? FuzzyDateKt.toJulianDay(endDate)
                                    : zoom;
                            double maxEnd = Math.max(endAxis, startAxis);
                            boolean isOngoing = endDate == null;
                            ArrayList momentAxisList = new ArrayList(CollectionSizeUtilsKt.h0(list, 10));
                            for (Object momentObj : list) {
                                Moment moment = (Moment) momentObj;
                                FuzzyDate time = moment.time;
                                time.getClass();
                                double momentStart = FuzzyDateKt.toJulianDayOrFirst(time);
                                // Each moment sits at the midpoint of its two day values; for
                                // example, 100 and 130 give 115.
                                double momentMidAxis = (FuzzyDateKt.toJulianDay(time) + momentStart) / 2.0;
                                momentAxisList.add(Double.valueOf(momentMidAxis));
                            }
                            // isOngoing marks timelines that have no end date.
                            TimelineSpan span = new TimelineSpan(timeline, startAxis, maxEnd, isOngoing, momentAxisList);
                            spanList.add(span);
                        }
                        cachedSpans = (List) spanList;
                        composer.j0(cachedSpans);
                    }
                    List spans = (List) cachedSpans;
                    Modifier heightModifier = (Modifier) EffectRunner.j0(
                        NoopModifier.a,
                        0.0f, 16.0f, 0.0f, 0.0f,
                        13
                    );
                    // A box at TOP_START holds the chart; it is built with the same node order and
                    // paired with the r(true) after the chart call.
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int boxHashCode = Long.hashCode(composer.T);
                    ComposeOwner boxFlags = composer.m();
                    Modifier boxModifier = EffectRunner.b0(composer, heightModifier);
                    Modifier modifier6 = (Modifier) boxModifier;
                    CompositionHolder.c.getClass();
                    composer.d0();

                    if (composer.S) {
                        composer.l(Counter2.V);
                    } else {
                        composer.m0();
                    }

                    ComposeUtils3.B(q, composer, boxMeasurePolicy);
                    ComposeUtils3.B(p, composer, boxFlags);
                    ResourceUtils.updateAndInit(boxHashCode, composer, r, composer);
                    ComposeUtils3.B(o, composer, modifier6);

                    // The label is the formatted focus date, with the today suffix appended only
                    // when isByPass is true.
                    String anchor = TimelineUtils2.formatFuzzyDate((FuzzyDate) isToday.getValue()).concat(((Boolean) isByPass.getValue()).booleanValue() ? " · 今天" : "");
                    boolean bypass = (Boolean) isByPass.getValue();
                    boolean changedPerspective = composer.g(this.dragState);
                    Object perspectiveCallback = composer.M();
                    if (changedPerspective || perspectiveCallback == ComposerConstants.EMPTY) {
                        // The perspective callback is ActionFunction 13 over dragState, rebuilt
                        // only when dragState changes.
                        perspectiveCallback = new ActionFunction(13, this.dragState);
                        composer.j0(perspectiveCallback);
                    }
                    AxisState axis = validAxis;
                    // The chart receives the axis, the cached spans, anchorYear, the label, the
                    // today flag, the perspective callback, the shared drag-end handler, the view
                    // model and the LazyState.
                    TimelineUtils.e(axis, (List) spans, anchorYear, anchor, bypass, (SuspendFunction1) perspectiveCallback, handleDragEnd, timelineVm, dragEndCommit, composer, 0x1000000);
                    composer.r(true);
                    // The hint joins four phrases with " · " between the first three; the last two
                    // are appended back to back.
                    StringBuilder hintBuilder = new StringBuilder();
                    hintBuilder.append("拖动红线看任意时间点");
                    hintBuilder.append(" · ");
                    hintBuilder.append("双击红线回到今天");
                    hintBuilder.append(" · ");
                    hintBuilder.append("双指缩放");
                    hintBuilder.append("可看到每一天");
                    String hint = hintBuilder.toString();
                    SpanStyle captionStyle = typography.caption;
                    long captionColor = colorScope.onSurfaceVariant;
                    m_clipToBounds = EffectRunner.g0(NoopModifier.a, 20.0f, 8.0f);
                    TextPresenter.b(hint, m_clipToBounds, captionColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                    ArrayList timelineList = timelines;
                    // The ids of the axis timelines, in list order. This list keys the list effect
                    // and the overview cache, and it is compared with the collected overview.
                    ArrayList ids = new ArrayList(CollectionSizeUtilsKt.h0(timelines, 10));
                    int idIdx = 0;
                    int idSize = timelines.size();
                    while (idIdx < idSize) {
                        Object timelineObj = timelines.get(idIdx);
                        idIdx++;
                        Timeline timelineItem = (Timeline) timelineObj;
                        ids.add(timelineItem.id);
                    }
                    FuzzyDate focusValue = (FuzzyDate) isToday.getValue();
                    boolean listChanged = composer.i(timelineVm) | composer.g(isToday) | composer.i(ids);
                    Object listLambda = composer.M();
                    if (listChanged || listLambda == ComposerConstants.EMPTY) {
                        // EffectRunner.o takes the focus date and the ids as keys for a
                        // TimelineCoroutine, which also gets the view model and the derived focus
                        // state.
                        listLambda = new TimelineCoroutine(timelineVm, ids, isToday, null, 7);
                        composer.j0(listLambda);
                    }
                    EffectRunner.o(focusValue, ids, (Invokable2) listLambda, composer);

                    // The collected value of timelineVm.phases is read below as CursorPoints and
                    // may be null.
                    BooleanState invalidate = StateCollectors.k(timelineVm.phases, composer);
                    boolean idOverview = composer.g(ids);
                    Object touchOverview = composer.M();
                    // The fallback CursorPoints is rebuilt only when the ids change, using the
                    // focus date current at that moment and timelineVm.buildEventMap for those
                    // ids. Later focus changes with the same ids keep the earlier object.
                    if (idOverview || touchOverview == ComposerConstants.EMPTY) {
                        FuzzyDate perspective = (FuzzyDate) isToday.getValue();
                        // Calling getClass on the focus value throws if it is null.
                        perspective.getClass();
                        touchOverview = new CursorPoints(
                            ids,
                            timelineVm.buildEventMap(ids, perspective),
                            perspective
                        );
                        composer.j0(touchOverview);
                    }
                    CursorPoints liveOverview = (CursorPoints) touchOverview;

                    // Prefer the collected cursor points while they still belong to the same timelines
                    CursorPoints stableOverview = (CursorPoints) invalidate.getValue();
                    if (stableOverview != null && Objects2.h(stableOverview.timelineIds, ids)) {
                        liveOverview = stableOverview;
                    }
                    // The date-range block gets the focus date, the today flag, the axis
                    // timelines, the chosen points, the birth date and the shared drag-end
                    // handler.
                    TimelineScreens.DateRangeBlock((FuzzyDate) isToday.getValue(), (Boolean) isByPass.getValue(), timelineList, liveOverview.points, birthDate, handleDragEnd, composer, 0);
                    // This pairs with the chart branch's a0; the else path opens and closes its
                    // own key.
                    composer.r(false);
                } else {
                    composer.a0(468450989);
                    composer.r(false);
                }

                // Before-birth cards appear whenever that list is non-empty, whether or not the
                // chart was drawn.
                if (!beforeBirthTimelines.isEmpty()) {
                    composer.a0(468521142);
                    String title = "出生之前（不在年份轴上）";
                    SpanStyle headlineMediumStyle = typography.label;
                    long onSurfaceColor = colorScope.onSurfaceVariant;
                    m_clipToBounds = EffectRunner.h0(NoopModifier.a, 20.0f, 0.0f, 2);
                    m_clipToBounds = EffectRunner.j0(m_clipToBounds, 0.0f, 16.0f, 0.0f, 8.0f, 5);
                    TextPresenter.b(title, m_clipToBounds, onSurfaceColor, 0L, 0L, null, 0L, 0, false, 0, 0, headlineMediumStyle, composer, 6, 0, 131064);
                    // Each card has a radius of 14 on every corner. Its click action, a
                    // TimelineActionTask, is rebuilt when dragState or that timeline changes.
                    for (Timeline beforeBirthTimeline : (List<Timeline>) beforeBirthTimelines) {
                        m_clipToBounds = EffectRunner.h0(NoopModifier.a, 20.0f, 0.0f, 2);
                        m_clipToBounds = EffectRunner.j0(m_clipToBounds, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                        m_clipToBounds = SizeModifiers.b(m_clipToBounds, 1.0f);
                        Timeline timeline = beforeBirthTimeline;
                        boolean changedBefore = composer.g(this.dragState);
                        boolean idChanged = composer.i(timeline);
                        Object beforeOnClick = composer.M();
                        if (changedBefore || idChanged || beforeOnClick == ComposerConstants.EMPTY) {
                            beforeOnClick = new TimelineActionTask(this.dragState, timeline, 2);
                            composer.j0(beforeOnClick);
                        }
                        CornerRadius cornerRadius = new CornerRadius(14.0f, 14.0f, 14.0f, 14.0f);
                        ComposeUtils2.renderContentCard(
                            m_clipToBounds,
                            (ValueProvider) beforeOnClick,
                            null,
                            0L,
                            cornerRadius,
                            TimelineUtils2.composableLambda(-870888482, new TimelineRowLambda(timeline, 0), composer),
                            composer,
                            221184,
                            12
                        );
                    }
                    composer.r(false);
                } else {
                    composer.a0(469496557);
                    composer.r(false);
                }

                // This pairs with the a0 opened before the inner column, on the non-empty path.
                composer.r(false);
            }

            // This pairs with the outer scrolling column.
            composer.r(true);
        } else {
            // When composer.R returns false, nothing is laid out and only this call runs.
            composer.U();
        }
        // Both the run path and the skip path return Unit.a; only the empty-iterator guard above
        // returns null.
        return Unit.a;
    }
}
