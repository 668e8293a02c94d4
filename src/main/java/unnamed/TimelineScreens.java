/*
 * UI functions for the timeline home page, all driven through a UiComposer. TimelineScreen obtains
 * a TimelineViewModel from the current owner, observes its timelines, adds the top-bar entry, and
 * passes the groups to TimelineList. TimelineList splits timelines by start year and hands them to
 * a LifeTimelineSection. DateRangeBlock and MomentCard render cards that show a date, with an
 * optional age or day-distance label. Each function opens a restart group with a fixed key, folds
 * parameter changes into the changed bits, skips its body when nothing changed, and registers a
 * lambda that runs it again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Timeline;

public abstract class TimelineScreens {
    /**
     * Renders a full-width content card for a date range. When ageExp is given, the age at
     * firstNameDate is formatted and passed into the card content, along with the date converted
     * to milliseconds.
     */
    public static final void DateRangeBlock(FuzzyDate firstNameDate, boolean z, ArrayList arrayList, Map map, FuzzyDate ageExp, ValueProvider onBackToToday, UiComposer composer, int changed) {
        composer.startRestartGroup(786125090);
        // Each parameter owns a three-bit slot in the mask. The values 4, 32, 256 and so on mark
        // it changed, and 2, 16, 128 and so on mark it unchanged; these are ORed onto the caller's
        // bits.
        int i = changed | (composer.changed(firstNameDate) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
                | (composer.changedInstance(arrayList) ? 256 : 128) | (composer.changedInstance(map) ? 2048 : 1024)
                | (composer.changed(ageExp) ? 16384 : 8192) | (composer.changed(onBackToToday) ? 131072 : 65536);
        int defaultDay = 1;
        // 0x12493 is 74899, and 74898 is the sum of every unchanged bit (2 + 16 + 128 + 1024 +
        // 8192 + 65536). So the second argument is false only when all six parameters report
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(i & 1, (0x12493 & i) != 74898)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.CURRENT);
            long millis = DateUtils.toMillis(firstNameDate);
            String age = null;
            if (ageExp != null) {
                FuzzyDate.Companion companion = FuzzyDate.Companion;
                int year = firstNameDate.year;
                Integer month = firstNameDate.month;
                // A missing month or day falls back to 1, so a year-only date of 2020 is treated
                // as 1 January 2020 for the age.
                int monthValue = month != null ? month.intValue() : 1;
                Integer day = firstNameDate.day;
                FuzzyDate dayDate = FuzzyDate.Companion.ofDay(companion, year, monthValue, day != null ? day.intValue() : defaultDay);
                DateUnit precision = DateUnit.DAY;
                CivilDate civilDate;
                if (precision.compareTo(precision) >= 0) {
                    int civilYear = dayDate.year;
                    Integer civilMonth = dayDate.month;
                    // getClass guards the day-precision month and day; a null throws
                    // NullPointerException before the CivilDate is built.
                    civilMonth.getClass();
                    int monthOfYear = civilMonth;
                    Integer civilDay = dayDate.day;
                    civilDay.getClass();
                    int dayOfMonth = civilDay;
                    civilDate = new CivilDate(civilYear, monthOfYear, dayOfMonth);
                } else {
                    civilDate = null;
                }
                if (civilDate != null) {
                    // age stays null when ageExp is null, and the card content then receives null.
                    age = TimelineUtils.formatAge(ageExp, civilDate);
                }
            }
            ComposeUtils2.ContentCard(SizeModifiers.fillMaxWidth(EffectRunner.withPadding(EffectRunner.withSize(NoopModifier.INSTANCE, 20.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F), null, null, 0L, null,
                    TimelineUtils2.rememberSubcomposition(1223953816, new TimelineContent(arrayList, z, onBackToToday, firstNameDate, age, millis, map, controller), composer), composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda receives the caller's original changed value rather than the extended
            // mask, so the next run recomputes the parameter bits itself.
            endRestartGroup.block = new ReminderLambda(firstNameDate, z, arrayList, map, ageExp, onBackToToday, changed);
        }
    }

    /**
     * Renders one row for a moment: the leading label str, the moment title, and a date line with
     * the day distance between ageExp and the moment's time. Clicking the row runs a
     * MomentClickHandler for that moment.
     */
    public static final void MomentCard(String str, Moment momentNameDate, FuzzyDate ageExp, UiComposer composer, int changed) {
        FuzzyDate fuzzyDate = momentNameDate.time;
        composer.startRestartGroup(54263793);
        // str gets no comparison of its own, so its slot keeps whatever bits the caller passed in
        // changed.
        int i = changed | (composer.changed(momentNameDate) ? 32 : 16) | (composer.changed(ageExp) ? 256 : 128);
        // 0x93 is 147, which covers bit 0 and the unchanged bits 2, 16 and 128. The body runs
        // unless all three slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            MembershipSyncController g3 = (MembershipSyncController) composer.consume(LocalScreenContext.CURRENT);
            FuzzyDate.Companion fuzzyCompanion = FuzzyDate.Companion;
            int year = ageExp.year;
            Integer month = ageExp.month;
            int monthValue = month != null ? month.intValue() : 1;
            Integer day = ageExp.day;
            // Both dates are widened the same way, with a missing month or day becoming 1. A
            // moment dated only 2021 is therefore measured from 1 January 2021.
            CivilDate toCivilDate = CivilDateUtil.toCivilDate(FuzzyDate.Companion.ofDay(fuzzyCompanion, year, monthValue, day != null ? day.intValue() : 1));
            int momentYear = fuzzyDate.year;
            Integer momentMonth = fuzzyDate.month;
            int momentMonthValue = momentMonth != null ? momentMonth.intValue() : 1;
            Integer momentDay = fuzzyDate.day;
            CivilDate toCivilDate2 = CivilDateUtil.toCivilDate(FuzzyDate.Companion.ofDay(fuzzyCompanion, momentYear, momentMonthValue, momentDay != null ? momentDay.intValue() : 1));
            Long l5 = null;
            if (toCivilDate != null && toCivilDate2 != null) {
                // The distance is absolute, so direction comes only from str. For an anchor of
                // 2020-03-01 and a moment on 2020-03-11 the count is 10, labelled "10 天前" when str
                // is "前" and "10 天后" otherwise.
                l5 = Long.valueOf(Math.abs(CivilDateUtil.daysBetween(toCivilDate, toCivilDate2)));
            }
            String obj3 = "";
            String ld;
            // ld stays empty when either date could not be converted. A distance of zero gets its
            // own label instead of a count.
            if (l5 == null) {
                ld = obj3;
            } else if (l5.longValue() == 0) {
                ld = "当天";
            } else if (str.equals("前")) {
                ld = l5 + " 天前";
            } else {
                ld = l5 + " 天后";
            }
            NoopModifier companion = NoopModifier.INSTANCE;
            Modifier bordered = Borders.border(SizeModifiers.openQuote(EffectRunner.withPadding(companion, 18.0F, 4.0F, 0.0F, 0.0F, 12), 1.0F), AppTheme.borders(composer).color);
            boolean changed2 = composer.changedInstance(g3) | composer.changed(momentNameDate);
            Object obj2 = composer.rememberedValue();
            // The handler is rebuilt only when the controller instance or the moment changed, or
            // when nothing was remembered yet. Otherwise the stored handler is reused, so the row
            // keeps a stable callback.
            if (changed2 || obj2 == ComposerConstants.EMPTY) {
                obj2 = new MomentClickHandler(g3, momentNameDate, 5);
                composer.updateRememberedValue(obj2);
            }
            ChainableModifier clipped = FlowHelpers.applyCallback(bordered, true, (ValueProvider) obj2);
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            RowPolicy composition = RememberUtils.rememberKey(Arrangements.start, vertical, composer, 48);
            int group2 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner composeOwner = composer.getApplier();
            Modifier materialized = EffectRunner.materialize(composer, clipped);
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and only its properties are set again below.
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeKeys.POLICY, composer, composition);
            NodeUpdates.set(NodeKeys.LOCALS, composer, composeOwner);
            Integer hash = group2;
            NodeUpdates.set(NodeKeys.HASH, composer, hash);
            NodeUpdates.prepare(composer);
            NodeUpdates.set(NodeKeys.MODIFIER, composer, materialized);
            TextAppearance labelStyle = AppTheme.typography(composer).textSecondaryStyle;
            long labelColor = AppTheme.colors(composer).textPrimaryColor;
            TextPresenter.renderText(str, SizeModifiers.paddingStart(companion, 18.0F), labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 131064);
            String title = momentNameDate.title;
            TextAppearance titleStyle = AppTheme.typography(composer).titleStyle;
            long titleColor = AppTheme.colors(composer).titleColor;
            TextPresenter.renderText(title, new WeightModifier(1.0F, true), titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
            // With ld "当天", the line is the formatted date followed by " · 当天". With an empty ld,
            // only the formatted date appears.
            String dateLine = TimelineUtils2.formatFuzzyDate(fuzzyDate).concat(ld.length() > 0 ? " · ".concat(ld) : obj3);
            TextAppearance secondaryStyle = AppTheme.typography(composer).textSecondaryStyle;
            TextPresenter.renderText(dateLine, null, AppTheme.colors(composer).textPrimaryColor, 0L, 0L, null, 0L, 0, false, 1, 0, secondaryStyle, composer, 0, 24576, 114682);
            // Closes the node opened by startReusableNode after its three text children are
            // emitted.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentBlockLambda(str, momentNameDate, ageExp, changed, 12);
        }
    }

    /**
     * Builds the lists behind the timeline home page and hands them, together with today's date,
     * to a LifeTimelineSection inside a full-size container.
     */
    public static final void TimelineList(TimelineGroups timelineGroups, TimelineViewModel timelineViewModel, UiComposer composer, int changed) {
        timelineGroups.getClass();
        composer.startRestartGroup(-1127567671);
        int i = changed | (composer.changed(timelineGroups) ? 4 : 2) | (composer.changed(timelineViewModel) ? 32 : 16);
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.CURRENT);
            // A null check on the clock only; today's date itself comes from CivilClock.today.
            controller.appState.clock.getClass();
            CivilDate todayCivil = CivilClock.today();
            int day = todayCivil.day;
            int month = todayCivil.month;
            int year = todayCivil.year;
            FuzzyDate today = FuzzyDate.Companion.ofDay(FuzzyDate.Companion, year, month, day);
            // Today's epoch day plus half a day, handed to the section as a fractional day value.
            double epochDayOf = 0.5 + CivilDateUtil.epochDayOf(year, month, day);
            FuzzyDate anchorDate = timelineGroups.anchorDate;
            Integer anchorYear;
            if (anchorDate != null) {
                anchorYear = anchorDate.year;
            } else {
                anchorYear = null;
            }
            boolean filterOn = (Boolean) timelineViewModel.filterState.getValue();
            // Sorting happens before the split, so both lists keep the sorted order.
            List sorted = CollectionJoiner.sortedWith(timelineGroups.timelines, new KindComparator(10));
            ArrayList current = new ArrayList<>();
            ArrayList remaining = new ArrayList<>();
            // Timelines from the anchor year on (or with a known year) come first
            for (Object item : sorted) {
                Timeline timeline = (Timeline) item;
                // Example: anchor year 2015 and start years 2010, 2018 and 0 give current [2018]
                // and remaining [2010, 0].
                if (anchorYear != null) {
                    if (timeline.start.year >= anchorYear.intValue()) {
                        current.add(item);
                        continue;
                    }
                } else if (timeline.start.year > 0) {
                    current.add(item);
                    continue;
                }
                remaining.add(item);
            }
            // With the filter on, dated leftovers are appended after current, turning the example
            // into current [2018, 2010] and undated [0]. Without an anchor year, remaining only
            // holds start years of 0 or below, so nothing is appended.
            if (filterOn) {
                ArrayList dated = new ArrayList<>();
                int size = remaining.size();
                int index = 0;
                while (index < size) {
                    Object item = remaining.get(index);
                    index++;
                    if (((Timeline) item).start.year > 0) {
                        dated.add(item);
                    }
                }
                current = CollectionJoiner.join(current, dated);
            }
            List undated;
            if (filterOn) {
                ArrayList undatedItems = new ArrayList<>();
                undated = undatedItems;
                int size = remaining.size();
                int index = 0;
                while (index < size) {
                    Object item = remaining.get(index);
                    index++;
                    if (((Timeline) item).start.year <= 0) {
                        undatedItems.add(item);
                    }
                }
            } else {
                // With the filter off, older dated timelines are not added to current and undated
                // is empty. The full sorted list is still passed to the section.
                undated = EmptyList.INSTANCE;
            }
            ChannelFactory.create(SizeModifiers.fillBoth, null,
                    TimelineUtils2.rememberSubcomposition(1774881567,
                    new LifeTimelineSection(anchorYear, current, todayCivil, timelineViewModel, epochDayOf, today, controller, undated, timelineGroups, anchorDate, sorted, filterOn), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the groups, the view model and the caller's changed bits.
            endRestartGroup.block = new TimelineComposable(timelineGroups, timelineViewModel, changed, 6);
        }
    }

    /**
     * Entry point for the timeline home page. It takes no arguments, so only the caller's changed
     * bits decide whether the body runs.
     */
    public static final void TimelineScreen(UiComposer composer, int changed) {
        composer.startRestartGroup(1307870806);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            // Without a view-model owner, the error is reported and the function returns at once,
            // so nothing is drawn.
            if (owner == null) {
                ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelCreationExtras creationExtras2 = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry existing = ViewModelResolver.currentScope(composer);
            // The home page works on the app state's repositories, as the sign-in page does, with the signed-in user where
            // the container's session runs (the overview's birth date).
            AppState appState = ((MembershipSyncController) composer.consume(LocalScreenContext.CURRENT)).appState;
            wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl session = AppRoot.session();
            // When a session is present, the app-state accounts are wrapped in SessionAccounts
            // together with it. Otherwise the plain app-state accounts are passed.
            TimelineViewModel viewModel = (TimelineViewModel) ViewModelResolver.createViewModel(ClassReferences.of(TimelineViewModel.class), owner.get(), creationExtras2, existing,
                    (ValueProvider) () -> new ScopeParameters(appState.timelines, session != null ? new SessionAccounts(appState.accounts, session) : appState.accounts,
                            appState.settings));
            // This observed state's current value is what TimelineList receives below.
            ObservedState observeAsState = PagerMath.observeAsState(viewModel.timelines, composer);
            ViewModelResolver.bind(viewModel, composer, 8);
            // The top bar's way to 我的 (CommandRunner kind 18).
            ComposableUtil.ImageLabel("我的", new CommandRunner((MembershipSyncController) composer.consume(LocalScreenContext.CURRENT), 18), null, false, null, 0L, 0L, composer, 6, 124);
            // Emitted after the top-bar entry, so the list follows it in composition order.
            TimelineList((TimelineGroups) observeAsState.getValue(), viewModel, composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenBlock(changed, 7);
        }
    }
}
