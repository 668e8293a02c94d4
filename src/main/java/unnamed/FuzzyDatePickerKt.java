/*
 * Renders date and time picking UI on a composer-driven runtime: an animated bottom panel with a
 * scrim, a fuzzy-date picker whose precision runs from year to minute, a two-wheel hour and minute
 * picker, and a snapping wheel list that both pickers use for their columns. Each function reads
 * remembered slots from the composer in a fixed order. It creates and stores a value only when a
 * slot holds the ComposerEmptyHolder sentinel, so picker state survives recomposition. Layout
 * nodes are opened, configured and closed with r(true) in strict nesting order. Each function ends
 * by registering a restart lambda that calls it again with its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * Abstract and made only of static composable functions, so callers use it without an instance.
 */
public abstract class FuzzyDatePickerKt {

    /**
     * Shows content in a bottom-centre panel over a scrim while visible is true. The scrim and the
     * panel each get their own enter and exit transitions, and onDismiss is handed to the scrim
     * lambda and to sp.a. Bit 4 of defaults selects the default topPadding of 0. When the motion
     * settings ask for reduced motion, the panel's slides become short fades.
     */
    public static final void pickerPanel(
            boolean visible,
            NoArgLambda onDismiss,
            float topPadding,
            ComposableLambdaType content,
            ComposerBase composer,
            int changed,
            int defaults) {

        // getClass() on onDismiss forces a null check, so a null onDismiss throws
        // NullPointerException before anything is composed.
        onDismiss.getClass();
        composer.b0(-496097079);
        // Each parameter owns a bit pair in dirty: 32 means visible differs from the previous
        // composition and 16 means it is the same. The result is merged with the caller's changed
        // flags.
        int dirty = (composer.h(visible) ? 32 : 16) | changed;
        int paddingDefault = defaults & 4;
        // A defaulted topPadding is marked with 0xc00 and never compared. Otherwise it is compared
        // only if the caller left bits 0xc00 clear, giving 2048 when changed and 1024 when not.
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(topPadding) ? 2048 : 1024;
        }
        // R gets bit 0 and whether the masked bits differ from 0x2492. They are equal only when
        // bit 0 is clear and bits 1, 4, 7, 10 and 13 are all set, for example unchanged visible
        // (16) and topPadding (1024) plus matching caller bits. In that case the else branch calls
        // U instead of composing.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The default is resolved inside the composing branch, so the restart lambda at the
            // end receives 0 rather than the caller's value when the default bit is set.
            topPadding = paddingDefault != 0 ? 0.0f : topPadding;
            MotionSettings motion = ((TextTheme) composer.k(TextThemeLocal.a)).motion;
            // mediumDuration drives the scrim fade-in and the panel slide-in. shortDuration drives
            // the scrim fade-out, both reduced-motion fades and the slide-out.
            int standardDuration = motion.mediumDuration;
            // Shifting right by 3 moves visible's pair from bits 4–5 down to bits 1–2. The 0x7e
            // mask keeps bits 1–6 for the call below.
            int shifted = dirty >> 3;
            sp.a(visible, onDismiss, composer, shifted & 0x7e);
            xs boxScope = xs.a;
            ModifierChain scrimModifier = boxScope.b();
            boolean reducedMotion = motion.reduceMotion;
            int quickDuration = motion.shortDuration;
            EnterSpec scrimEnter = Transitions.fadeIn(TweenSpec.of(standardDuration, 0, null, 6), 2);
            ExitSpec scrimExit = Transitions.fadeOut(TweenSpec.of(quickDuration, 0, null, 6), 2);
            ComposableLambdaType scrim = ComposableLambdaHelpers.V(991841009, new PickerPanelScrim(0, onDismiss), composer);
            // Keeps only visible's shifted pair (0xe) and adds 0x30000. The scrim and the panel
            // share these flags, so both react to the same visible value.
            int visibilityFlags = shifted & 0xe | 0x30000;
            MergedUiHelpers.d(visible, scrimModifier, scrimEnter, scrimExit, null, scrim, composer, visibilityFlags, 16);
            BoxAlignment panelAlignment = Alignments.BOTTOM_CENTER;
            // The panel is aligned to bottom-centre inside the box scope, and topPadding is passed
            // as the second padding value.
            ModifierChain panelModifier = ay.j0(boxScope.a(EmptyModifierRef.a, panelAlignment), 0.0f, topPadding, 0.0f, 0.0f, 13);
            Object empty = ComposerEmptyHolder.a;
            // Enter and exit each choose between fade and slide on their own. Every branch opens a
            // group with its own key through a0 and closes it with r(false), so the group
            // structure stays balanced whichever branch runs.
            EnterSpec panelEnter;
            if (reducedMotion) {
                composer.a0(-7902303);
                composer.r(false);
                panelEnter = Transitions.fadeIn(TweenSpec.of(quickDuration, 0, null, 6), 2);
            } else {
                composer.a0(-7901301);
                TweenSpec slideSpec = TweenSpec.of(standardDuration, 0, motion.standardEasing, 2);
                // The offset lambda is remembered once, so the slide data gets the same instance
                // on every recomposition instead of a new one each pass.
                Object offsetSlot = composer.M();
                if (offsetSlot == empty) {
                    offsetSlot = new PanelSlideOffset(8);
                    composer.j0(offsetSlot);
                }
                SingleArgLambda fullOffset = (SingleArgLambda) offsetSlot;
                // Slide-in uses standardDuration with standardEasing and wraps the remembered
                // offset as slide kind 1. Slide-out below uses shortDuration, enterEasing and kind
                // 3.
                SlideVerticalOffset slide = new SlideVerticalOffset(1, fullOffset);
                panelEnter = new EnterSpec(new TransitionData(null, new SlideData(slide, slideSpec), null, null, null, 125));
                composer.r(false);
            }
            ExitSpec panelExit;
            if (reducedMotion) {
                composer.a0(-7898206);
                composer.r(false);
                panelExit = Transitions.fadeOut(TweenSpec.of(quickDuration, 0, null, 6), 2);
            } else {
                composer.a0(-7897173);
                TweenSpec slideSpec = TweenSpec.of(quickDuration, 0, motion.enterEasing, 2);
                // This slot is separate from the enter branch's slot, because the two branches run
                // in different groups.
                Object offsetSlot = composer.M();
                if (offsetSlot == empty) {
                    offsetSlot = new PanelSlideOffset(8);
                    composer.j0(offsetSlot);
                }
                SingleArgLambda fullOffset = (SingleArgLambda) offsetSlot;
                SlideVerticalOffset slide = new SlideVerticalOffset(3, fullOffset);
                panelExit = new ExitSpec(new TransitionData(null, new SlideData(slide, slideSpec), null, null, null, 125));
                composer.r(false);
            }
            // The panel body wraps content in a lambda built through ComposableLambdaHelpers.V
            // with its own key.
            MergedUiHelpers.d(visible, panelModifier, panelEnter, panelExit, null, ComposableLambdaHelpers.V(-264630886, new PickerPanelBody(content, 0), composer), composer, visibilityFlags, 16);
        } else {
            // In the skipped case U lets the composer keep what it emitted last time without
            // re-running the body.
            composer.U();
        }
        // t() may return null. When a scope exists, its d field is given a lambda that recomposes
        // with the same arguments and flags.
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new PickerPanelRestart(visible, onDismiss, topPadding, content, changed, defaults);
        }
    }

    /**
     * Edits a FuzzyDate through separate remembered states for precision, approximate flag, era,
     * absolute year, month, day, hour and minute. It rebuilds the resulting FuzzyDate on every
     * composition, shows it as a preview and gives it to the confirm action that wraps onConfirm.
     * fuzzyDate seeds these states only on first composition. now also feeds the action next to
     * the title and the time zone of minute-precision results. Bit 0x10 of defaults makes
     * showMinute true, and bit 0x20 selects the built-in title.
     */
    public static final void fuzzyDatePicker(FuzzyDate fuzzyDate, SingleArgLambda onConfirm, NoArgLambda onDismiss, FuzzyDate now, boolean showMinute, String title, ComposerBase composer, int changed, int defaults) {
        NodePropertySetter setModifier = UiNodeSetters.o;
        NodePropertySetter setCompositeKeyHash = UiNodeSetters.r;
        NodePropertySetter setLocalMap = UiNodeSetters.p;
        NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
        // The wheels row and the buttons row share this top alignment.
        VerticalBias rowAlignment = Alignments.TOP;
        fuzzyDate.getClass();
        int year = fuzzyDate.year;
        onConfirm.getClass();
        onDismiss.getClass();
        now.getClass();
        composer.b0(-871041449);
        int dirtyBase = (composer.i(fuzzyDate) ? 4 : 2) | changed;
        // onConfirm's pair (32/16) is compared only when the caller left 0x30 clear. now's pair
        // (2048/1024) is always compared, and onDismiss gets no pair.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.i(onConfirm) ? 32 : 16) : dirtyBase) | (composer.i(now) ? 2048 : 1024);
        int minuteDefault = defaults & 0x10;
        if (minuteDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(showMinute) ? 16384 : 8192;
        }
        // The title pair sits at bits 16–17 (131072 changed, 65536 same), which is why the skip
        // mask below reaches 0x12493.
        int titleDefault = defaults & 0x20;
        String currentTitle;
        if (titleDefault != 0) {
            dirty |= 0x30000;
            currentTitle = title;
        } else {
            currentTitle = title;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.g(title) ? 131072 : 65536;
            }
        }
        // Skipping happens when the masked dirty equals 0x12492, that is bit 0 clear and bits 1,
        // 4, 7, 10, 13 and 16 all set. Otherwise the whole body runs.
        if (composer.R(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (minuteDefault != 0) {
                showMinute = true;
            }
            // Defaults are resolved only in the composing branch. currentTitle, resolved or not,
            // is what the restart lambda receives.
            currentTitle = titleDefault != 0 ? "选择时间" : currentTitle;
            // State slots are read in this fixed order on every composition. Inserting, removing
            // or reordering one shifts every later slot and makes the casts below read the wrong
            // values.
            Object precisionSlot = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (precisionSlot == empty) {
                precisionSlot = RuntimeShortcuts.J(fuzzyDate.precision);
                composer.j0(precisionSlot);
            }
            MutableValueState precisionState = (MutableValueState) precisionSlot;
            Object approximateSlot = composer.M();
            if (approximateSlot == empty) {
                approximateSlot = RuntimeShortcuts.J(fuzzyDate.approximate);
                composer.j0(approximateSlot);
            }
            MutableValueState approximateState = (MutableValueState) approximateSlot;
            Object beforeChristSlot = composer.M();
            if (beforeChristSlot == empty) {
                // Years at or below zero set the era flag. Year 0 is treated as the first year
                // before the era.
                beforeChristSlot = RuntimeShortcuts.J(year <= 0);
                composer.j0(beforeChristSlot);
            }
            MutableValueState beforeChristState = (MutableValueState) beforeChristSlot;
            Object absoluteYearSlot = composer.M();
            if (absoluteYearSlot == empty) {
                // Absolute year: 0 maps to 1, -43 maps to 1 - (-43) = 44, and 2024 stays 2024. It
                // is always at least 1, which keeps the year wheel index below non-negative.
                absoluteYearSlot = RuntimeShortcuts.J(year <= 0 ? 1 - year : year);
                composer.j0(absoluteYearSlot);
            }
            MutableValueState absoluteYearState = (MutableValueState) absoluteYearSlot;
            Object monthSlot = composer.M();
            if (monthSlot == empty) {
                Integer month = fuzzyDate.month;
                // A null month or day starts at 1, a null hour at 20 and a null minute at 0. The
                // resulting month must lie in 1..12, or the switch below returns early.
                monthSlot = RuntimeShortcuts.J(month != null ? month.intValue() : 1);
                composer.j0(monthSlot);
            }
            MutableValueState monthState = (MutableValueState) monthSlot;
            Object daySlot = composer.M();
            if (daySlot == empty) {
                Integer day = fuzzyDate.day;
                daySlot = RuntimeShortcuts.J(day != null ? day.intValue() : 1);
                composer.j0(daySlot);
            }
            MutableValueState dayState = (MutableValueState) daySlot;
            Object hourSlot = composer.M();
            if (hourSlot == empty) {
                Integer hour = fuzzyDate.hour;
                hourSlot = RuntimeShortcuts.J(hour != null ? hour.intValue() : 20);
                composer.j0(hourSlot);
            }
            MutableValueState hourState = (MutableValueState) hourSlot;
            Object minuteSlot = composer.M();
            if (minuteSlot == empty) {
                Integer minute = fuzzyDate.minute;
                minuteSlot = RuntimeShortcuts.J(minute != null ? minute.intValue() : 0);
                composer.j0(minuteSlot);
            }
            MutableValueState minuteState = (MutableValueState) minuteSlot;
            int yearValue;
            // Reverses the era mapping: with the flag set, absolute 44 gives 1 - 44 = -43 and
            // absolute 1 gives 0. Without it the absolute year is used as is.
            if ((Boolean) beforeChristState.getValue()) {
                yearValue = 1 - ((Number) absoluteYearState.getValue()).intValue();
            } else {
                yearValue = ((Number) absoluteYearState.getValue()).intValue();
            }
            int intValue = ((Number) monthState.getValue()).intValue();
            int daysInMonth;
            // daysInMonth comes from the month state and yearValue. It bounds the day wheel and
            // the stored day, so it must be computed before either is used.
            switch (intValue) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    daysInMonth = 31;
                    break;
                case 2:
                    // The Gregorian leap rule is applied to yearValue: 2024 and 2000 give 29, 1900
                    // gives 28. Year 0 and year -4 also give 29, because Java's remainder of 0 or
                    // -4 by 4 is 0.
                    if ((yearValue % 4 == 0 && yearValue % 100 != 0) || yearValue % 400 == 0) {
                        daysInMonth = 29;
                        break;
                    }
                    daysInMonth = 28;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    daysInMonth = 30;
                    break;
                // A month outside 1..12 passes a "month=" message with that value to
                // SerializerErrorHelpers.o, then returns at once without emitting the picker.
                default:
                    SerializerErrorHelpers.o(KotlinStringHelpers.k("month=", intValue));
                    return;
            }
            // Clamping happens during composition, before the result is built. For example, 31
            // January switched to April sets day to 30, and 29 February becomes 28 when the year
            // changes to a non-leap year.
            if (((Number) dayState.getValue()).intValue() > daysInMonth) {
                dayState.setValue(daysInMonth);
            }
            FuzzyDate result;
            // The cases build year, month, day and minute precision values in that order, reading
            // the same states. Only the first three take the approximate flag, and the minute case
            // takes now's time zone instead.
            switch (((DateUnit) precisionState.getValue()).ordinal()) {
                case 0:
                    result = FuzzyDate.Companion.ofYear(yearValue, (Boolean) approximateState.getValue());
                    break;
                case 1:
                    result = FuzzyDate.Companion.ofMonth(yearValue, ((Number) monthState.getValue()).intValue(), (Boolean) approximateState.getValue());
                    break;
                case 2:
                    result = new FuzzyDate(yearValue, Integer.valueOf(((Number) monthState.getValue()).intValue()), Integer.valueOf(((Number) dayState.getValue()).intValue()), DateUnit.DAY, (Boolean) approximateState.getValue(), 152);
                    break;
                case 3:
                    result = FuzzyDate.Companion.ofMinute(yearValue, ((Number) monthState.getValue()).intValue(), ((Number) dayState.getValue()).intValue(), ((Number) hourState.getValue()).intValue(), ((Number) minuteState.getValue()).intValue(), now.timeZone);
                    break;
                default:
                    ErrorReporter.throwNoWhenBranch();
                    return;
            }
            // Node tree: padded column > header row (weighted title, action next to it), spacer of
            // 10, precision options, preview text, wheels row, spacer of 8, approximate and era
            // options, spacer of 12, buttons row.
            EmptyModifierRef modifier = EmptyModifierRef.a;
            ModifierChain columnModifier = ay.h0(modifier, 20.0f, 0.0f, 2);
            ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0);
            // Every node follows the same steps: read the key hash, read the locals and build the
            // modifier, start it with d0, create it with l when inserting or reuse it with m0,
            // then set measure policy, locals, key hash and modifier. It is closed later with
            // r(true).
            int columnHash = Long.hashCode(composer.T);
            rr2 columnLocals = composer.m();
            ModifierChain columnMaterialized = ay.b0(composer, columnModifier);
            ComposeUiNodeCompanion.c.getClass();
            composer.d0();
            boolean inserting = composer.S;
            UiNodeConstructor nodeFactory = LayoutNodeRef.V;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, columnPolicy);
            NodeUpdaterHelpers.B(setLocalMap, composer, columnLocals);
            OutlinedHelpers.p(columnHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, columnMaterialized);
            VerticalBias headerAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicyRef headerPolicy = RowLayout.measurePolicy(Arrangements.start, headerAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            rr2 headerLocals = composer.m();
            ModifierChain headerMaterialized = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, headerPolicy);
            NodeUpdaterHelpers.B(setLocalMap, composer, headerLocals);
            OutlinedHelpers.p(headerHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, headerMaterialized);
            ProvidableLocalRef themeLocal = TextThemeLocal.a;
            TextStyleBase titleStyle = ((TextTheme) composer.k(themeLocal)).typography.title;
            ProvidableLocalRef colorSchemeLocal = ThemeLocalRef.a;
            long titleColor = ((LocalTextSettings) composer.k(colorSchemeLocal)).colorScheme.onSurface;
            // dirty >> 15 & 0xe moves the title pair from bits 16–17 down to bits 1–2, the slot
            // that text call uses for its first argument.
            MaterialText.b(currentTitle, RowWeightScope.a(modifier, 1.0f), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty >> 15 & 0xe, 0, 131064);
            // The action next to the title is rebuilt whenever now changes, so it never keeps an
            // old now. It is built with the era, absolute year, month, day, hour and minute
            // states.
            boolean nowChanged = composer.i(now);
            Object nowSlot = composer.M();
            if (nowChanged || nowSlot == empty) {
                FuzzyDateNowAction onNow = new FuzzyDateNowAction(now, beforeChristState, absoluteYearState, monthState, dayState, hourState, minuteState);
                composer.j0(onNow);
                nowSlot = onNow;
            }
            i6.Y("现在", (NoArgLambda) nowSlot, null, 0L, false, composer, 6, 28);
            // This closes the header row, which was opened at the second d0. The column stays
            // open.
            composer.r(true);
            NodeUpdaterHelpers.b(composer, SizeModifierFunctions.c(modifier, 10.0f));
            // The option list is rebuilt on every composition. The fourth entry, for
            // DateUnit.MINUTE, exists only while showMinute is true.
            ArrayList options = new ArrayList();
            options.add(new FieldPair(DateUnit.YEAR, "年"));
            options.add(new FieldPair(DateUnit.MONTH, "年月"));
            options.add(new FieldPair(DateUnit.DAY, "年月日"));
            if (showMinute) {
                options.add(new FieldPair(DateUnit.MINUTE, "时分"));
            }
            List optionList = options;
            DateUnit selectedPrecision = (DateUnit) precisionState.getValue();
            Object precisionSelectSlot = composer.M();
            if (precisionSelectSlot == empty) {
                // Remembered once with the precision, approximate and era state holders rather
                // than their values, so later changes still reach it without a rebuild.
                precisionSelectSlot = new PrecisionSelectHandler(precisionState, approximateState, beforeChristState, 0);
                composer.j0(precisionSelectSlot);
            }
            i6.R(optionList, selectedPrecision, (SingleArgLambda) precisionSelectSlot, SizeModifierFunctions.b(modifier, 1.0f), composer, 3456, 0);
            // The preview is formatted from result, the same value the confirm action captures, so
            // what is shown matches what is confirmed.
            String preview = DateUtils.format(result);
            TextStyleBase previewStyle = ((TextTheme) composer.k(themeLocal)).typography.headline;
            long previewColor = ((LocalTextSettings) composer.k(colorSchemeLocal)).colorScheme.onSurface;
            ModifierChain previewModifier = ay.j0(modifier, 0.0f, 16.0f, 0.0f, 4.0f, 5);
            MaterialText.b(preview, previewModifier, previewColor, 0L, 0L, null, 0L, 0, false, 0, 0, previewStyle, composer, 48, 0, 131064);
            RowPolicyRef wheelsPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(6.0f, true, null), rowAlignment, composer, 6);
            int wheelsHash = Long.hashCode(composer.T);
            rr2 wheelsLocals = composer.m();
            ModifierChain wheelsMaterialized = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, wheelsPolicy);
            NodeUpdaterHelpers.B(setLocalMap, composer, wheelsLocals);
            OutlinedHelpers.p(wheelsHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, wheelsMaterialized);
            // The year labels are rebuilt only when the era flag changes: 1..5000 before the era,
            // giving 5000 labels, and 1..2100 otherwise.
            boolean eraChanged = composer.h((Boolean) beforeChristState.getValue());
            Object yearsSlot = composer.M();
            if (eraChanged || yearsSlot == empty) {
                IntProgressionRange yearRange = new IntRangeValue(1, ((Boolean) beforeChristState.getValue()).booleanValue() ? 5000 : 2100, 1);
                ArrayList<String> years = new ArrayList<>(CollectionSizeHelpers.h0(yearRange, 10));
                yearsSlot = years;
                IntProgressionIter iterator = (IntProgressionIter) yearRange.iterator();
                while (iterator.h) {
                    years.add(String.valueOf(iterator.nextInt()));
                }
                composer.j0(yearsSlot);
            }
            List yearItems = (List) yearsSlot;
            // Labels start at 1, so the index is the absolute year minus one. For example,
            // absolute 2024 selects index 2023.
            int yearIndex = ((Number) absoluteYearState.getValue()).intValue() - 1;
            Object yearSelectSlot = composer.M();
            if (yearSelectSlot == empty) {
                yearSelectSlot = new nb(absoluteYearState, 13);
                composer.j0(yearSelectSlot);
            }
            // The year wheel gets weight 1.3, month and day get 1.0, and hour and minute get 0.8
            // of the row's width.
            wheelColumn(yearItems, yearIndex, (SingleArgLambda) yearSelectSlot, RowWeightScope.a(modifier, 1.3f), 0.0f, composer, 384);
            // The month wheel appears for MONTH and for every DateUnit constant declared after it.
            // Each branch opens a group with its own key, and the shared r(false) below closes
            // whichever was opened.
            if (((DateUnit) precisionState.getValue()).compareTo(DateUnit.MONTH) >= 0) {
                composer.a0(1545848953);
                IntProgressionRange monthRange = new IntRangeValue(1, 12, 1);
                ArrayList<String> months = new ArrayList<>(CollectionSizeHelpers.h0(monthRange, 10));
                IntProgressionIter iterator = (IntProgressionIter) monthRange.iterator();
                while (iterator.h) {
                    months.add(iterator.nextInt() + "月");
                }
                // Month 1 maps to index 0 and month 12 to index 11, matching the "月" labels built
                // above.
                int monthIndex = ((Number) monthState.getValue()).intValue() - 1;
                Object monthSelectSlot = composer.M();
                if (monthSelectSlot == empty) {
                    monthSelectSlot = new nb(monthState, 6);
                    composer.j0(monthSelectSlot);
                }
                wheelColumn(months, monthIndex, (SingleArgLambda) monthSelectSlot, RowWeightScope.a(modifier, 1.0f), 0.0f, composer, 384);
            } else {
                composer.a0(676757052);
            }
            composer.r(false);
            // Day labels run from 1 to daysInMonth and are rebuilt on each composition. Moving to
            // February of a non-leap year shrinks the wheel to 28 entries, with the day already
            // clamped above.
            if (((DateUnit) precisionState.getValue()).compareTo(DateUnit.DAY) >= 0) {
                composer.a0(1545853177);
                IntProgressionRange dayRange = new IntRangeValue(1, daysInMonth, 1);
                ArrayList<String> days = new ArrayList<>(CollectionSizeHelpers.h0(dayRange, 10));
                IntProgressionIter iterator = (IntProgressionIter) dayRange.iterator();
                while (iterator.h) {
                    days.add(iterator.nextInt() + "日");
                }
                int dayIndex = ((Number) dayState.getValue()).intValue() - 1;
                Object daySelectSlot = composer.M();
                if (daySelectSlot == empty) {
                    daySelectSlot = new nb(dayState, 7);
                    composer.j0(daySelectSlot);
                }
                wheelColumn(days, dayIndex, (SingleArgLambda) daySelectSlot, RowWeightScope.a(modifier, 1.0f), 0.0f, composer, 384);
            } else {
                composer.a0(676887996);
            }
            composer.r(false);
            // The time wheels appear only at exactly MINUTE precision. Values below 10 get a
            // leading zero, so 7 becomes "07", and because the ranges start at 0 the index equals
            // the hour or minute itself.
            if ((DateUnit) precisionState.getValue() == DateUnit.MINUTE) {
                composer.a0(676947175);
                IntProgressionRange hourRange = new IntRangeValue(0, 23, 1);
                ArrayList<String> hours = new ArrayList<>(CollectionSizeHelpers.h0(hourRange, 10));
                IntProgressionIter hourIterator = (IntProgressionIter) hourRange.iterator();
                while (hourIterator.h) {
                    int nextInt = hourIterator.nextInt();
                    hours.add(nextInt < 10 ? KotlinStringHelpers.k("0", nextInt) : String.valueOf(nextInt));
                }
                int hourIndex = ((Number) hourState.getValue()).intValue();
                Object hourSelectSlot = composer.M();
                if (hourSelectSlot == empty) {
                    hourSelectSlot = new nb(hourState, 8);
                    composer.j0(hourSelectSlot);
                }
                wheelColumn(hours, hourIndex, (SingleArgLambda) hourSelectSlot, RowWeightScope.a(modifier, 0.8f), 0.0f, composer, 384);
                IntProgressionRange minuteRange = new IntRangeValue(0, 59, 1);
                ArrayList<String> minutes = new ArrayList<>(CollectionSizeHelpers.h0(minuteRange, 10));
                IntProgressionIter minuteIterator = (IntProgressionIter) minuteRange.iterator();
                while (minuteIterator.h) {
                    int nextInt = minuteIterator.nextInt();
                    minutes.add(nextInt < 10 ? KotlinStringHelpers.k("0", nextInt) : String.valueOf(nextInt));
                }
                int minuteIndex = ((Number) minuteState.getValue()).intValue();
                Object minuteSelectSlot = composer.M();
                if (minuteSelectSlot == empty) {
                    minuteSelectSlot = new nb(minuteState, 9);
                    composer.j0(minuteSelectSlot);
                }
                wheelColumn(minutes, minuteIndex, (SingleArgLambda) minuteSelectSlot, RowWeightScope.a(modifier, 0.8f), 0.0f, composer, 384);
                composer.r(false);
            } else {
                composer.a0(677182620);
                composer.r(false);
            }
            // This closes the wheels row, leaving the outer column open for the options and
            // buttons.
            composer.r(true);
            NodeUpdaterHelpers.b(composer, SizeModifierFunctions.c(modifier, 8.0f));
            boolean approximate = (Boolean) approximateState.getValue();
            Object approximateToggleSlot = composer.M();
            if (approximateToggleSlot == empty) {
                approximateToggleSlot = new nb(approximateState, 10);
                composer.j0(approximateToggleSlot);
            }
            SingleArgLambda onApproximateChange = (SingleArgLambda) approximateToggleSlot;
            DateUnit currentPrecision = (DateUnit) precisionState.getValue();
            // The sixth argument is true unless precision is MINUTE. This matches the result
            // switch, where the minute case ignores the approximate flag.
            i6.e0("约（不确定具体时间）", approximate, onApproximateChange, null, null, currentPrecision != DateUnit.MINUTE, false, composer, 1573254, 24);
            boolean beforeChrist = (Boolean) beforeChristState.getValue();
            Object eraToggleSlot = composer.M();
            if (eraToggleSlot == empty) {
                // Remembered once with the era and absolute year states. It reads and writes
                // through these holders, so it needs no rebuild.
                eraToggleSlot = new EraToggleHandler(beforeChristState, absoluteYearState, 0);
                composer.j0(eraToggleSlot);
            }
            i6.e0("公元前", beforeChrist, (SingleArgLambda) eraToggleSlot, null, null, (DateUnit) precisionState.getValue() != DateUnit.MINUTE, false, composer, 1573254, 24);
            NodeUpdaterHelpers.b(composer, SizeModifierFunctions.c(modifier, 12.0f));
            RowPolicyRef buttonsPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(12.0f, true, null), rowAlignment, composer, 6);
            int buttonsHash = Long.hashCode(composer.T);
            rr2 buttonsLocals = composer.m();
            ModifierChain buttonsMaterialized = ay.b0(composer, modifier);
            ComposeUiNodeCompanion.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, buttonsPolicy);
            NodeUpdaterHelpers.B(setLocalMap, composer, buttonsLocals);
            OutlinedHelpers.p(buttonsHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, buttonsMaterialized);
            i6.P(54, 56, 0L, onDismiss, composer, null, RowWeightScope.a(modifier, 1.0f), "取消", false);
            // (dirty & 0x70) == 32 means onConfirm differs from the last composition. The confirm
            // action is rebuilt when that holds or result changes, so it always carries the
            // current result.
            boolean confirmChanged = (dirty & 0x70) == 32;
            boolean resultChanged = composer.i(result) | confirmChanged;
            Object confirmSlot = composer.M();
            if (resultChanged || confirmSlot == empty) {
                confirmSlot = new h5(17, onConfirm, result);
                composer.j0(confirmSlot);
            }
            i6.K("确定", (NoArgLambda) confirmSlot, RowWeightScope.a(modifier, 1.0f), false, null, 0L, 0L, composer, 6, 120);
            // The two closes end the buttons row and then the outer column, balancing the d0 calls
            // made at the start.
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        // The restart lambda gets the resolved title and showMinute as the caller passed it,
        // together with the original changed and defaults.
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new c40(fuzzyDate, onConfirm, onDismiss, now, showMinute, currentTitle, changed, defaults);
        }
    }

    /**
     * Picks an hour and a minute. The incoming values pass through RangeHelpers.h with 0..23 and 0..59 only
     * on first composition. Later changes to hour or minute do not move the wheels.
     */
    public static final void reminderTimePicker(
            int hour,
            int minute,
            Invokable2 onConfirm,
            NoArgLambda onDismiss,
            Invokable2 formatTime,
            ComposerBase composer,
            int changed) {

        onConfirm.getClass();
        onDismiss.getClass();
        composer.b0(-1879447854);
        // Bit pairs are set for hour (4/2), minute (32/16) and onConfirm (256/128). onDismiss and
        // formatTime are never compared.
        int dirty = changed | (composer.e(hour) ? 4 : 2) | (composer.e(minute) ? 32 : 16) | (composer.i(onConfirm) ? 256 : 128);
        // Skipping happens when bit 0 is clear and bits 1, 4, 7, 10, 13 and 16 are all set, so the
        // masked value equals 0x12492.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object hourSlot = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (hourSlot == empty) {
                hourSlot = RuntimeShortcuts.J(RangeHelpers.h(hour, 0, 23));
                composer.j0(hourSlot);
            }
            MutableValueState hourState = (MutableValueState) hourSlot;
            Object minuteSlot = composer.M();
            if (minuteSlot == empty) {
                minuteSlot = RuntimeShortcuts.J(RangeHelpers.h(minute, 0, 59));
                composer.j0(minuteSlot);
            }
            MutableValueState minuteState = (MutableValueState) minuteSlot;
            // Both label lists are built once and kept for as long as the slot lives. Values below
            // 10 get a leading zero, so 9 becomes "09".
            Object hoursSlot = composer.M();
            if (hoursSlot == empty) {
                IntProgressionRange hourRange = new IntRangeValue(0, 23, 1);
                ArrayList<String> hours = new ArrayList<>(CollectionSizeHelpers.h0(hourRange, 10));
                IntProgressionIter iterator = (IntProgressionIter) hourRange.iterator();
                while (iterator.h) {
                    int nextInt = iterator.nextInt();
                    hours.add(nextInt < 10 ? KotlinStringHelpers.k("0", nextInt) : String.valueOf(nextInt));
                }
                composer.j0(hours);
                hoursSlot = hours;
            }
            List hourItems = (List) hoursSlot;
            Object minutesSlot = composer.M();
            if (minutesSlot == empty) {
                IntProgressionRange minuteRange = new IntRangeValue(0, 59, 1);
                ArrayList<String> minutes = new ArrayList<>(CollectionSizeHelpers.h0(minuteRange, 10));
                IntProgressionIter iterator = (IntProgressionIter) minuteRange.iterator();
                while (iterator.h) {
                    int nextInt = iterator.nextInt();
                    minutes.add(nextInt < 10 ? KotlinStringHelpers.k("0", nextInt) : String.valueOf(nextInt));
                }
                composer.j0(minutes);
                minutesSlot = minutes;
            }
            List minuteItems = (List) minutesSlot;
            EmptyModifierRef modifier = EmptyModifierRef.a;
            ModifierChain columnModifier = ay.h0(modifier, 20.0f, 0.0f, 2);
            VerticalArrangement verticalArrangement = Arrangements.top;
            // verticalArrangement is reused below for the hour and minute label columns.
            ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            rr2 columnLocals = composer.m();
            ModifierChain columnMaterialized = ay.b0(composer, columnModifier);
            ComposeUiNodeCompanion.c.getClass();
            composer.d0();
            boolean inserting = composer.S;
            UiNodeConstructor nodeFactory = LayoutNodeRef.V;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, columnPolicy);
            NodePropertySetter setLocalMap = UiNodeSetters.p;
            NodeUpdaterHelpers.B(setLocalMap, composer, columnLocals);
            Integer compositeKeyHash = columnHash;
            NodePropertySetter setCompositeKeyHash = UiNodeSetters.r;
            NodeUpdaterHelpers.B(setCompositeKeyHash, composer, compositeKeyHash);
            NodeUpdaterHelpers.x(composer);
            NodePropertySetter setModifier = UiNodeSetters.o;
            NodeUpdaterHelpers.B(setModifier, composer, columnMaterialized);
            TextStyleBase titleStyle = MaterialThemeAccessors.w(composer).headlineMedium;
            MaterialText.b("纪念日提醒时间", null, MaterialThemeAccessors.u(composer).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 6, 0, 131066);
            // formatTime runs on every composition with the current wheel values, so the large
            // time text follows the wheels as they move.
            String timeText = (String) formatTime.g(((Number) hourState.getValue()).intValue(), ((Number) minuteState.getValue()).intValue());
            TextStyleBase timeStyle = MaterialThemeAccessors.w(composer).headlineLarge;
            long timeColor = MaterialThemeAccessors.u(composer).onSurface;
            MaterialText.b(timeText, ay.j0(modifier, 0.0f, 12.0f, 0.0f, 8.0f, 5), timeColor, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 48, 0, 131064);
            SpacedAlignedArrangement wheelsArrangement = new SpacedAlignedArrangement(12.0f, true, null);
            VerticalBias rowAlignment = Alignments.TOP;
            RowPolicyRef wheelsPolicy = RowLayout.measurePolicy(wheelsArrangement, rowAlignment, composer, 6);
            int wheelsHash = Long.hashCode(composer.T);
            rr2 wheelsLocals = composer.m();
            ModifierChain wheelsMaterialized = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, wheelsPolicy);
            NodeUpdaterHelpers.B(setLocalMap, composer, wheelsLocals);
            OutlinedHelpers.p(wheelsHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, wheelsMaterialized);
            // Each wheel sits in its own weight-1 column with a label above it, so the hour and
            // minute wheels split the row evenly.
            ModifierChain hourColumnModifier = RowWeightScope.a(modifier, 1.0f);
            HorizontalBias horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicyBase hourColumnPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int hourColumnHash = Long.hashCode(composer.T);
            rr2 hourColumnLocals = composer.m();
            ModifierChain hourColumnMaterialized = ay.b0(composer, hourColumnModifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, hourColumnPolicy);
            NodeUpdaterHelpers.B(setLocalMap, composer, hourColumnLocals);
            OutlinedHelpers.p(hourColumnHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, hourColumnMaterialized);
            TextStyleBase hourLabelStyle = MaterialThemeAccessors.w(composer).bodyMedium;
            long hourLabelColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
            MaterialText.b("时", ay.j0(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), hourLabelColor, 0L, 0L, null, 0L, 0, false, 0, 0, hourLabelStyle, composer, 54, 0,
                    131064);
            // Hour labels start at "00", so the index equals the stored hour. The wheel clamps it
            // again to the list bounds.
            int hourIndex = ((Number) hourState.getValue()).intValue();
            Object hourSelectSlot = composer.M();
            if (hourSelectSlot == empty) {
                hourSelectSlot = new nb(hourState, 11);
                composer.j0(hourSelectSlot);
            }
            wheelColumn(hourItems, hourIndex, (SingleArgLambda) hourSelectSlot, SizeModifierFunctions.b(modifier, 1.0f), 0.0f, composer, 3456);
            // This closes the hour column. The minute column below repeats the same steps with its
            // own slots.
            composer.r(true);
            ModifierChain minuteColumnModifier = RowWeightScope.a(modifier, 1.0f);
            ColumnMeasurePolicyBase minuteColumnPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int minuteColumnHash = Long.hashCode(composer.T);
            rr2 minuteColumnLocals = composer.m();
            ModifierChain minuteColumnMaterialized = ay.b0(composer, minuteColumnModifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, minuteColumnPolicy);
            NodeUpdaterHelpers.B(setLocalMap, composer, minuteColumnLocals);
            OutlinedHelpers.p(minuteColumnHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, minuteColumnMaterialized);
            TextStyleBase minuteLabelStyle = MaterialThemeAccessors.w(composer).bodyMedium;
            long minuteLabelColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
            MaterialText.b("分", ay.j0(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), minuteLabelColor, 0L, 0L, null, 0L, 0, false, 0, 0, minuteLabelStyle, composer, 54, 0,
                    131064);
            int minuteIndex = ((Number) minuteState.getValue()).intValue();
            Object minuteSelectSlot = composer.M();
            if (minuteSelectSlot == empty) {
                minuteSelectSlot = new nb(minuteState, 12);
                composer.j0(minuteSelectSlot);
            }
            wheelColumn(minuteItems, minuteIndex, (SingleArgLambda) minuteSelectSlot, SizeModifierFunctions.b(modifier, 1.0f), 0.0f, composer, 3456);
            // These close the minute column and then the wheels row. Only the outer column stays
            // open for the spacer and buttons.
            composer.r(true);
            composer.r(true);
            NodeUpdaterHelpers.b(composer, SizeModifierFunctions.c(modifier, 16.0f));
            RowPolicyRef buttonsPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(12.0f, true, null), rowAlignment, composer, 6);
            int buttonsHash = Long.hashCode(composer.T);
            rr2 buttonsLocals = composer.m();
            ModifierChain buttonsMaterialized = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, buttonsPolicy);
            NodeUpdaterHelpers.B(setLocalMap, composer, buttonsLocals);
            OutlinedHelpers.p(buttonsHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, buttonsMaterialized);
            i6.P(54, 56, 0L, onDismiss, composer, null, RowWeightScope.a(modifier, 1.0f), "取消", false);
            // (dirty & 0x380) == 256 means onConfirm changed. The action captures the hour and
            // minute state holders, so when run it reads whatever values the wheels hold at that
            // moment.
            boolean confirmChanged = (dirty & 0x380) == 256;
            Object confirmSlot = composer.M();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = new fc(onConfirm, hourState, minuteState, 8);
                composer.j0(confirmSlot);
            }
            i6.K("确定", (NoArgLambda) confirmSlot, RowWeightScope.a(modifier, 1.0f), false, null, 0L, 0L, composer, 6, 120);
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        // The restart passes the original hour and minute. The remembered states keep their own
        // values either way.
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ReminderPickerRestart(hour, minute, onConfirm, onDismiss, formatTime, changed);
        }
    }

    /**
     * Shows items as a snapping list 200 high with rows 40 high and a highlight drawn behind the
     * box. It passes the list state, a derived centre index, onSelected and items to
     * WheelSelectionEffect, and selectedIndex to WheelFollowEffect, keying each on the item count.
     * The itemHeight parameter does not affect layout; the rows always use 40.
     */
    public static final void wheelColumn(
            List items,
            int selectedIndex,
            SingleArgLambda onSelected,
            ModifierChain modifier,
            float itemHeight,
            ComposerBase composer,
            int changed) {

        items.getClass();
        onSelected.getClass();
        composer.b0(1967733473);
        // items compares through g (4 changed, 2 same) and selectedIndex through e (32/16).
        // modifier is compared only if the caller left 0xc00 clear.
        int dirtyBase = (composer.g(items) ? 4 : 2) | changed | (composer.e(selectedIndex) ? 32 : 16);
        // 0x6000 is always set for itemHeight, without comparing its value.
        int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.g(modifier) ? 2048 : 1024) : dirtyBase) | 0x6000;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            int lastIndex = items.size() - 1;
            // The starting index is clamped to 0..lastIndex. For example, 30 with 24 items starts
            // at 23, and an empty list gives lastIndex -1, so the upper bound falls back to 0.
            FirstVisibleItemState state = LazyListStateFactory.a(RangeHelpers.h(selectedIndex, 0, lastIndex < 0 ? 0 : lastIndex), 2, composer);
            Object scopeSlot = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (scopeSlot == empty) {
                scopeSlot = ay.M(composer);
                composer.j0(scopeSlot);
            }
            AppCoroutineScope scope = (AppCoroutineScope) scopeSlot;
            Object densityLocal = CompositionErrors.LocalDensity;
            // The row height of 40 is converted to pixels with the current density. The centre
            // index and the highlight use the pixel value, while the item lambda receives 40
            // unconverted.
            float itemHeightPx = ((Density) composer.k(densityLocal)).toPx(40.0f);
            Object centerSlot = composer.M();
            if (centerSlot == empty) {
                // The derived centre index is remembered once with the first state and pixel
                // height. A later density change does not rebuild it.
                centerSlot = DerivedStateFactory.b(new WheelCenteredIndex(state, itemHeightPx));
                composer.j0(centerSlot);
            }
            ReadOnlyState centerIndex = (ReadOnlyState) centerSlot;
            Integer itemCount = items.size();
            boolean stateChanged = composer.g(state);
            int itemsFlags = dirty & 0xe;
            // itemsFlags == 4 means items changed. The sync effect is rebuilt when state or items
            // change, and it is handed the item count as its key.
            boolean syncChanged = stateChanged | itemsFlags == 4;
            Object syncSlot = composer.M();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new WheelSelectionEffect(state, centerIndex, onSelected, items, null);
                composer.j0(syncSlot);
            }
            ay.n((Invokable2) syncSlot, composer, itemCount);
            Integer selected = selectedIndex;
            Integer count = items.size();
            // The follow effect is rebuilt when selectedIndex changes ((dirty & 0x70) == 32), when
            // state changes, or when items change. It is keyed on both selectedIndex and the item
            // count.
            boolean scrollChanged = (dirty & 0x70) == 32 | composer.g(state) | itemsFlags == 4;
            Object scrollSlot = composer.M();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new WheelFollowEffect(state, selectedIndex, items, centerIndex, null, 1);
                composer.j0(scrollSlot);
            }
            ay.o(selected, count, (Invokable2) scrollSlot, composer);
            long highlightColor = ((TextTheme) composer.k(TextThemeLocal.a)).colors.sunk;
            // The height of 200 equals 80 + 40 + 80: the 80 padding spec passed to the list on
            // each side around one row of 40.
            ModifierChain heightModifier = SizeModifierFunctions.c(modifier, 200.0f);
            // The highlight drawer is rebuilt only when the theme's sunk colour or the pixel row
            // height changes.
            boolean highlightChanged = composer.f(highlightColor) | composer.d(itemHeightPx);
            Object highlightSlot = composer.M();
            if (highlightChanged || highlightSlot == empty) {
                highlightSlot = new WheelHighlightDrawer(itemHeightPx, highlightColor);
                composer.j0(highlightSlot);
            }
            ModifierChain boxModifier = DrawBehindHelpers.v(heightModifier, (SingleArgLambda) highlightSlot);
            NodeMeasurePolicy boxPolicy = ss.c(Alignments.TOP_START, false);
            int boxHash = Long.hashCode(composer.T);
            rr2 boxLocals = composer.m();
            ModifierChain boxMaterialized = ay.b0(composer, boxModifier);
            ComposeUiNodeCompanion.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.l(LayoutNodeRef.V);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(UiNodeSetters.q, composer, boxPolicy);
            NodeUpdaterHelpers.B(UiNodeSetters.p, composer, boxLocals);
            Integer compositeKeyHash = boxHash;
            NodeUpdaterHelpers.B(UiNodeSetters.r, composer, compositeKeyHash);
            NodeUpdaterHelpers.x(composer);
            NodeUpdaterHelpers.B(UiNodeSetters.o, composer, boxMaterialized);
            SnapPositionValue snapPosition = SnapPositionValue.i;
            boolean snapStateChanged = composer.g(state);
            Object snapLayoutSlot = composer.M();
            // The snap layout info follows the list state. The fling behaviour below is rebuilt
            // when that info, the decay spec or the density changes.
            if (snapStateChanged || snapLayoutSlot == empty) {
                snapLayoutSlot = new SnapLayoutInfo(state, snapPosition);
                composer.j0(snapLayoutSlot);
            }
            SnapLayoutInfo snapLayoutInfo = (SnapLayoutInfo) snapLayoutSlot;
            Object density = composer.k(densityLocal);
            DecayAnimationSpecRef decaySpec = SplineDecayFactory.a(composer);
            boolean flingChanged = composer.g(snapLayoutInfo) | composer.g(decaySpec);
            boolean flingInputsChanged = composer.g(density) | flingChanged;
            Object flingSlot = composer.M();
            if (flingInputsChanged || flingSlot == empty) {
                SpringSpecRef snapSpec = DrawBehindHelpers.N(0.0f, 400.0f, null, 5);
                flingSlot = new SnapFlingBehaviorRef(snapLayoutInfo, decaySpec, snapSpec);
                composer.j0(flingSlot);
            }
            SnapFlingBehaviorRef snapFlingBehavior = (SnapFlingBehaviorRef) flingSlot;
            PaddingValuesSpec contentPadding = ay.q(80.0f, 1);
            Modifier fillWidth = SizeModifiers.c;
            boolean itemsChanged = itemsFlags == 4;
            boolean contentChanged = composer.i(scope) | itemsChanged | composer.g(state);
            Object contentSlot = composer.M();
            // The item lambda is rebuilt when the coroutine scope, items or state change. It gets
            // the same centre index that the effects use.
            if (contentChanged || contentSlot == empty) {
                contentSlot = new WheelItemsLambda(items, 40.0f, scope, state, centerIndex, 0);
                composer.j0(contentSlot);
            }
            LazyColumnLayout.b(6, 440, null, null, null, snapFlingBehavior, (SingleArgLambda) contentSlot, composer, state, fillWidth, contentPadding, false);
            // This closes the box node opened above, the only node this function emits around the
            // list.
            composer.r(true);
            // itemHeight is set to 40 so the restart lambda passes the same row height the body
            // used.
            itemHeight = 40.0f;
        } else {
            composer.U();
        }
        ScopeInvalidator restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new WheelColumnRestart(items, selectedIndex, onSelected, modifier, itemHeight, changed);
        }
    }
}
