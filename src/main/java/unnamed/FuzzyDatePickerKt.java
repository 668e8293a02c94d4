package unnamed;

import java.util.ArrayList;
import java.util.List;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * Pickers for a FuzzyDate and for a reminder time, plus the wheel they share. Each function reads
 * remembered slots through the composer in a fixed order. Adding, removing or reordering a slot
 * read shifts every slot read after it.
 */
public abstract class FuzzyDatePickerKt {

    /**
     * Shows a scrim and a panel, both following `visible`. The lowest 3-bit field of `changed`
     * belongs to a receiver, so visible uses 32/16 and topPadding uses 2048/1024. A value of 4 in
     * `defaults` means topPadding was omitted, and it then becomes 0.
     */
    public static final void pickerPanel(
            boolean visible,
            n51 onDismiss,
            float topPadding,
            q50 content,
            y61 composer,
            int changed,
            int defaults) {

        onDismiss.getClass();
        composer.b0(-496097079);
        int dirty = (composer.h(visible) ? 32 : 16) | changed;
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(topPadding) ? 2048 : 1024;
        }
        // 0x2493 keeps bit 0 and the low bit of each field (bits 1, 4, 7, 10 and 13). Equality
        // with 9362 (0x2492) means every field reported unchanged and bit 0 is clear. That is the
        // only case that passes false here.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            topPadding = paddingDefault != 0 ? 0.0f : topPadding;
            MotionSettings motion = ((TextTheme) composer.k(k84.a)).motion;
            int standardDuration = motion.mediumDuration;
            // Shifting out the receiver's 3 bits moves visible into the first field. After that,
            // `& 0x7e` forwards the fields of visible and onDismiss, and `& 0xe` forwards
            // visible's field alone.
            int shifted = dirty >> 3;
            sp.a(visible, onDismiss, composer, shifted & 0x7e);
            xs boxScope = xs.a;
            p92 scrimModifier = boxScope.b();
            boolean reducedMotion = motion.reduceMotion;
            int quickDuration = motion.shortDuration;
            // The scrim enters over the standard duration and leaves over the quick one.
            EnterSpec scrimEnter = Transitions.fadeIn(TweenSpec.of(standardDuration, 0, null, 6), 2);
            ExitSpec scrimExit = Transitions.fadeOut(TweenSpec.of(quickDuration, 0, null, 6), 2);
            q50 scrim = z41.V(991841009, new vc0(0, onDismiss), composer);
            int visibilityFlags = shifted & 0xe | 0x30000;
            e42.d(visible, scrimModifier, scrimEnter, scrimExit, null, scrim, composer, visibilityFlags, 16);
            BoxAlignment panelAlignment = Alignments.BOTTOM_CENTER;
            p92 panelModifier = ay.j0(boxScope.a(m92.a, panelAlignment), 0.0f, topPadding, 0.0f, 0.0f, 13);
            Object empty = u60.a;
            EnterSpec panelEnter;
            // With reduced motion the panel drops the slide. It uses the same hs0 calls as the
            // scrim instead, with the quick duration in both directions.
            if (reducedMotion) {
                composer.a0(-7902303);
                composer.r(false);
                panelEnter = Transitions.fadeIn(TweenSpec.of(quickDuration, 0, null, 6), 2);
            } else {
                composer.a0(-7901301);
                // The slide-in takes the standard duration with motion.d. The slide-out takes the
                // quick duration with motion.e.
                TweenSpec slideSpec = TweenSpec.of(standardDuration, 0, motion.standardEasing, 2);
                // Filled only while the slot still holds `empty`, so the offset lambda is created
                // once and then reused.
                Object offsetSlot = composer.M();
                if (offsetSlot == empty) {
                    offsetSlot = new f60(8);
                    composer.j0(offsetSlot);
                }
                y51 fullOffset = (y51) offsetSlot;
                gs0 slide = new gs0(1, fullOffset);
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
                Object offsetSlot = composer.M();
                if (offsetSlot == empty) {
                    offsetSlot = new f60(8);
                    composer.j0(offsetSlot);
                }
                y51 fullOffset = (y51) offsetSlot;
                gs0 slide = new gs0(3, fullOffset);
                panelExit = new ExitSpec(new TransitionData(null, new SlideData(slide, slideSpec), null, null, null, 125));
                composer.r(false);
            }
            e42.d(visible, panelModifier, panelEnter, panelExit, null, z41.V(-264630886, new bd0(content, 0), composer), composer, visibilityFlags, 16);
        } else {
            composer.U();
        }
        // Re-runs with the raw `defaults`, so an omitted topPadding resolves to 0 again on each
        // run.
        e23 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new cd0(visible, onDismiss, topPadding, content, changed, defaults);
        }
    }

    /**
     * Edits a FuzzyDate with wheels for year, month, day and, at MINUTE precision, hour and
     * minute. The fields of fuzzyDate only seed the remembered states on first composition.
     * Passing a different fuzzyDate later does not reset them, because each slot is filled only
     * while it holds `empty`.
     */
    public static final void fuzzyDatePicker(FuzzyDate fuzzyDate, y51 onConfirm, n51 onDismiss, FuzzyDate now, boolean showMinute, String title, y61 composer, int changed, int defaults) {
        n60 setModifier = if1.o;
        n60 setCompositeKeyHash = if1.r;
        n60 setLocalMap = if1.p;
        n60 setMeasurePolicy = if1.q;
        VerticalBias rowAlignment = Alignments.TOP;
        fuzzyDate.getClass();
        int year = fuzzyDate.year;
        onConfirm.getClass();
        onDismiss.getClass();
        now.getClass();
        composer.b0(-871041449);
        // Fields are: fuzzyDate 4/2, onConfirm 32/16, now 2048/1024, showMinute 16384/8192 and
        // title 131072/65536. The onDismiss field comes from `changed` unchecked. In `defaults`,
        // 0x10 marks showMinute as omitted and 0x20 marks title as omitted.
        int dirtyBase = (composer.i(fuzzyDate) ? 4 : 2) | changed;
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.i(onConfirm) ? 32 : 16) : dirtyBase) | (composer.i(now) ? 2048 : 1024);
        int minuteDefault = defaults & 0x10;
        if (minuteDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(showMinute) ? 16384 : 8192;
        }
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
        // This is the same test as in pickerPanel, over six fields: 0x12493 keeps bits 0, 1, 4, 7,
        // 10, 13 and 16, and 74898 is 0x12492.
        if (composer.R(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (minuteDefault != 0) {
                showMinute = true;
            }
            // An omitted title falls back to this fixed label. currentTitle, not title, is what
            // the restart lambda receives.
            currentTitle = titleDefault != 0 ? "选择时间" : currentTitle;
            Object precisionSlot = composer.M();
            Object empty = u60.a;
            if (precisionSlot == empty) {
                precisionSlot = i41.J(fuzzyDate.precision);
                composer.j0(precisionSlot);
            }
            zd2 precisionState = (zd2) precisionSlot;
            Object approximateSlot = composer.M();
            if (approximateSlot == empty) {
                approximateSlot = i41.J(fuzzyDate.approximate);
                composer.j0(approximateSlot);
            }
            zd2 approximateState = (zd2) approximateSlot;
            Object beforeChristSlot = composer.M();
            if (beforeChristSlot == empty) {
                // Years of 0 and below count as before Christ, and there is no year 0 between the
                // eras. Stored 0 is 1 BC, and -43 is 44 BC because 1 - (-43) = 44.
                beforeChristSlot = i41.J(year <= 0);
                composer.j0(beforeChristSlot);
            }
            zd2 beforeChristState = (zd2) beforeChristSlot;
            Object absoluteYearSlot = composer.M();
            if (absoluteYearSlot == empty) {
                // The era flag and the absolute year together replace the signed year.
                absoluteYearSlot = i41.J(year <= 0 ? 1 - year : year);
                composer.j0(absoluteYearSlot);
            }
            zd2 absoluteYearState = (zd2) absoluteYearSlot;
            Object monthSlot = composer.M();
            if (monthSlot == empty) {
                Integer month = fuzzyDate.month;
                // A missing month or day starts at 1, a missing hour at 20 and a missing minute at
                // 0. This gives every wheel a valid start even for coarse dates.
                monthSlot = i41.J(month != null ? month.intValue() : 1);
                composer.j0(monthSlot);
            }
            zd2 monthState = (zd2) monthSlot;
            Object daySlot = composer.M();
            if (daySlot == empty) {
                Integer day = fuzzyDate.day;
                daySlot = i41.J(day != null ? day.intValue() : 1);
                composer.j0(daySlot);
            }
            zd2 dayState = (zd2) daySlot;
            Object hourSlot = composer.M();
            if (hourSlot == empty) {
                Integer hour = fuzzyDate.hour;
                hourSlot = i41.J(hour != null ? hour.intValue() : 20);
                composer.j0(hourSlot);
            }
            zd2 hourState = (zd2) hourSlot;
            Object minuteSlot = composer.M();
            if (minuteSlot == empty) {
                Integer minute = fuzzyDate.minute;
                minuteSlot = i41.J(minute != null ? minute.intValue() : 0);
                composer.j0(minuteSlot);
            }
            zd2 minuteState = (zd2) minuteSlot;
            int yearValue;
            if ((Boolean) beforeChristState.getValue()) {
                // This reverses the split: absolute 44 with the era flag set gives 1 - 44 = -43.
                yearValue = 1 - ((Number) absoluteYearState.getValue()).intValue();
            } else {
                yearValue = ((Number) absoluteYearState.getValue()).intValue();
            }
            int intValue = ((Number) monthState.getValue()).intValue();
            int daysInMonth;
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
                    // The leap rule is applied to the signed year. Java's % gives 0 for negative
                    // multiples, so 0 (1 BC) and -4 (5 BC) are leap years, while -100 is not,
                    // because -100 % 400 is -100.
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
                // A month outside 1..12 ends the call here. This happens before any layout is
                // emitted and before the restart lambda is registered.
                default:
                    ft0.o(m81.k("month=", intValue));
                    return;
            }
            // A shorter month pulls the day back: day 31 in February of a common year becomes 28.
            // The result built below already reads the clamped day.
            if (((Number) dayState.getValue()).intValue() > daysInMonth) {
                dayState.setValue(daysInMonth);
            }
            FuzzyDate result;
            // Cases follow the ordinal order YEAR, MONTH, DAY, MINUTE. The compareTo checks for
            // the month and day wheels depend on the same order.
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
                    // The MINUTE result takes its zone from `now` and does not use
                    // approximateState.
                    result = FuzzyDate.Companion.ofMinute(yearValue, ((Number) monthState.getValue()).intValue(), ((Number) dayState.getValue()).intValue(), ((Number) hourState.getValue()).intValue(), ((Number) minuteState.getValue()).intValue(), now.timeZone);
                    break;
                default:
                    ErrorReporter.throwNoWhenBranch();
                    return;
            }
            m92 modifier = m92.a;
            p92 columnModifier = ay.h0(modifier, 20.0f, 0.0f, 2);
            b30 columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            rr2 columnLocals = composer.m();
            p92 columnMaterialized = ay.b0(composer, columnModifier);
            o60.c.getClass();
            // Every layout node follows the same steps. Open with d0. Create the node from
            // nodeFactory only while inserting, otherwise call m0. Then set measure policy,
            // locals, key hash and modifier, in that order. Each node is closed later by r(true).
            composer.d0();
            boolean inserting = composer.S;
            cf1 nodeFactory = us1.V;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            l11.B(setMeasurePolicy, composer, columnPolicy);
            l11.B(setLocalMap, composer, columnLocals);
            bz0.p(columnHash, composer, setCompositeKeyHash, composer);
            l11.B(setModifier, composer, columnMaterialized);
            VerticalBias headerAlignment = Alignments.CENTER_VERTICALLY;
            wb3 headerPolicy = RowLayout.measurePolicy(Arrangements.start, headerAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            rr2 headerLocals = composer.m();
            p92 headerMaterialized = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            l11.B(setMeasurePolicy, composer, headerPolicy);
            l11.B(setLocalMap, composer, headerLocals);
            bz0.p(headerHash, composer, setCompositeKeyHash, composer);
            l11.B(setModifier, composer, headerMaterialized);
            mp0 themeLocal = k84.a;
            a84 titleStyle = ((TextTheme) composer.k(themeLocal)).typography.title;
            mp0 colorSchemeLocal = d42.a;
            long titleColor = ((LocalTextSettings) composer.k(colorSchemeLocal)).colorScheme.onSurface;
            f74.b(currentTitle, xb3.a(modifier, 1.0f), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty >> 15 & 0xe, 0, 131064);
            // The "now" handler is rebuilt whenever `now` changes. Otherwise it would write an
            // outdated time into the wheels.
            boolean nowChanged = composer.i(now);
            Object nowSlot = composer.M();
            if (nowChanged || nowSlot == empty) {
                dd0 onNow = new dd0(now, beforeChristState, absoluteYearState, monthState, dayState, hourState, minuteState);
                composer.j0(onNow);
                nowSlot = onNow;
            }
            i6.Y("现在", (n51) nowSlot, null, 0L, false, composer, 6, 28);
            // Closes the header row.
            composer.r(true);
            l11.b(composer, js3.c(modifier, 10.0f));
            ArrayList options = new ArrayList();
            options.add(new ap2(DateUnit.YEAR, "年"));
            options.add(new ap2(DateUnit.MONTH, "年月"));
            options.add(new ap2(DateUnit.DAY, "年月日"));
            // The minute option is offered only when showMinute is true.
            if (showMinute) {
                options.add(new ap2(DateUnit.MINUTE, "时分"));
            }
            List optionList = options;
            DateUnit selectedPrecision = (DateUnit) precisionState.getValue();
            Object precisionSelectSlot = composer.M();
            if (precisionSelectSlot == empty) {
                precisionSelectSlot = new ed0(precisionState, approximateState, beforeChristState, 0);
                composer.j0(precisionSelectSlot);
            }
            i6.R(optionList, selectedPrecision, (y51) precisionSelectSlot, js3.b(modifier, 1.0f), composer, 3456, 0);
            String preview = DateUtils.format(result);
            a84 previewStyle = ((TextTheme) composer.k(themeLocal)).typography.headline;
            long previewColor = ((LocalTextSettings) composer.k(colorSchemeLocal)).colorScheme.onSurface;
            p92 previewModifier = ay.j0(modifier, 0.0f, 16.0f, 0.0f, 4.0f, 5);
            f74.b(preview, previewModifier, previewColor, 0L, 0L, null, 0L, 0, false, 0, 0, previewStyle, composer, 48, 0, 131064);
            wb3 wheelsPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(6.0f, true, null), rowAlignment, composer, 6);
            int wheelsHash = Long.hashCode(composer.T);
            rr2 wheelsLocals = composer.m();
            p92 wheelsMaterialized = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            l11.B(setMeasurePolicy, composer, wheelsPolicy);
            l11.B(setLocalMap, composer, wheelsLocals);
            bz0.p(wheelsHash, composer, setCompositeKeyHash, composer);
            l11.B(setModifier, composer, wheelsMaterialized);
            // The years list is rebuilt only when the era flips: 1..5000 before Christ and 1..2100
            // after. The wheel index is the absolute year minus 1, so 2024 is index 2023.
            // wheelColumn keeps its starting index within the list.
            boolean eraChanged = composer.h((Boolean) beforeChristState.getValue());
            Object yearsSlot = composer.M();
            if (eraChanged || yearsSlot == empty) {
                hl1 yearRange = new jl1(1, ((Boolean) beforeChristState.getValue()).booleanValue() ? 5000 : 2100, 1);
                ArrayList<String> years = new ArrayList<>(f20.h0(yearRange, 10));
                yearsSlot = years;
                il1 iterator = (il1) yearRange.iterator();
                while (iterator.h) {
                    years.add(String.valueOf(iterator.nextInt()));
                }
                composer.j0(yearsSlot);
            }
            List yearItems = (List) yearsSlot;
            int yearIndex = ((Number) absoluteYearState.getValue()).intValue() - 1;
            Object yearSelectSlot = composer.M();
            if (yearSelectSlot == empty) {
                yearSelectSlot = new nb(absoluteYearState, 13);
                composer.j0(yearSelectSlot);
            }
            wheelColumn(yearItems, yearIndex, (y51) yearSelectSlot, xb3.a(modifier, 1.3f), 0.0f, composer, 384);
            // The month wheel appears from MONTH precision upward and the day wheel from DAY
            // upward. Both lists are rebuilt on every pass. The day list has daysInMonth entries,
            // so it grows and shrinks with the chosen month.
            if (((DateUnit) precisionState.getValue()).compareTo(DateUnit.MONTH) >= 0) {
                composer.a0(1545848953);
                hl1 monthRange = new jl1(1, 12, 1);
                ArrayList<String> months = new ArrayList<>(f20.h0(monthRange, 10));
                il1 iterator = (il1) monthRange.iterator();
                while (iterator.h) {
                    months.add(iterator.nextInt() + "月");
                }
                // Month and day indexes are the value minus 1. Hour and minute use the value
                // itself because their lists start at 0.
                int monthIndex = ((Number) monthState.getValue()).intValue() - 1;
                Object monthSelectSlot = composer.M();
                if (monthSelectSlot == empty) {
                    monthSelectSlot = new nb(monthState, 6);
                    composer.j0(monthSelectSlot);
                }
                wheelColumn(months, monthIndex, (y51) monthSelectSlot, xb3.a(modifier, 1.0f), 0.0f, composer, 384);
            } else {
                composer.a0(676757052);
            }
            composer.r(false);
            if (((DateUnit) precisionState.getValue()).compareTo(DateUnit.DAY) >= 0) {
                composer.a0(1545853177);
                hl1 dayRange = new jl1(1, daysInMonth, 1);
                ArrayList<String> days = new ArrayList<>(f20.h0(dayRange, 10));
                il1 iterator = (il1) dayRange.iterator();
                while (iterator.h) {
                    days.add(iterator.nextInt() + "日");
                }
                int dayIndex = ((Number) dayState.getValue()).intValue() - 1;
                Object daySelectSlot = composer.M();
                if (daySelectSlot == empty) {
                    daySelectSlot = new nb(dayState, 7);
                    composer.j0(daySelectSlot);
                }
                wheelColumn(days, dayIndex, (y51) daySelectSlot, xb3.a(modifier, 1.0f), 0.0f, composer, 384);
            } else {
                composer.a0(676887996);
            }
            composer.r(false);
            if ((DateUnit) precisionState.getValue() == DateUnit.MINUTE) {
                composer.a0(676947175);
                hl1 hourRange = new jl1(0, 23, 1);
                ArrayList<String> hours = new ArrayList<>(f20.h0(hourRange, 10));
                il1 hourIterator = (il1) hourRange.iterator();
                while (hourIterator.h) {
                    int nextInt = hourIterator.nextInt();
                    // Values under 10 get a leading zero, so 7 becomes "07".
                    hours.add(nextInt < 10 ? m81.k("0", nextInt) : String.valueOf(nextInt));
                }
                int hourIndex = ((Number) hourState.getValue()).intValue();
                Object hourSelectSlot = composer.M();
                if (hourSelectSlot == empty) {
                    hourSelectSlot = new nb(hourState, 8);
                    composer.j0(hourSelectSlot);
                }
                wheelColumn(hours, hourIndex, (y51) hourSelectSlot, xb3.a(modifier, 0.8f), 0.0f, composer, 384);
                hl1 minuteRange = new jl1(0, 59, 1);
                ArrayList<String> minutes = new ArrayList<>(f20.h0(minuteRange, 10));
                il1 minuteIterator = (il1) minuteRange.iterator();
                while (minuteIterator.h) {
                    int nextInt = minuteIterator.nextInt();
                    minutes.add(nextInt < 10 ? m81.k("0", nextInt) : String.valueOf(nextInt));
                }
                int minuteIndex = ((Number) minuteState.getValue()).intValue();
                Object minuteSelectSlot = composer.M();
                if (minuteSelectSlot == empty) {
                    minuteSelectSlot = new nb(minuteState, 9);
                    composer.j0(minuteSelectSlot);
                }
                wheelColumn(minutes, minuteIndex, (y51) minuteSelectSlot, xb3.a(modifier, 0.8f), 0.0f, composer, 384);
                composer.r(false);
            } else {
                composer.a0(677182620);
                composer.r(false);
            }
            // Closes the wheels row.
            composer.r(true);
            l11.b(composer, js3.c(modifier, 8.0f));
            boolean approximate = (Boolean) approximateState.getValue();
            Object approximateToggleSlot = composer.M();
            if (approximateToggleSlot == empty) {
                approximateToggleSlot = new nb(approximateState, 10);
                composer.j0(approximateToggleSlot);
            }
            y51 onApproximateChange = (y51) approximateToggleSlot;
            DateUnit currentPrecision = (DateUnit) precisionState.getValue();
            // The sixth argument is false at MINUTE precision. This applies to this checkbox and
            // to the era checkbox below.
            i6.e0("约（不确定具体时间）", approximate, onApproximateChange, null, null, currentPrecision != DateUnit.MINUTE, false, composer, 1573254, 24);
            boolean beforeChrist = (Boolean) beforeChristState.getValue();
            Object eraToggleSlot = composer.M();
            if (eraToggleSlot == empty) {
                eraToggleSlot = new wc0(beforeChristState, absoluteYearState, 0);
                composer.j0(eraToggleSlot);
            }
            i6.e0("公元前", beforeChrist, (y51) eraToggleSlot, null, null, (DateUnit) precisionState.getValue() != DateUnit.MINUTE, false, composer, 1573254, 24);
            l11.b(composer, js3.c(modifier, 12.0f));
            wb3 buttonsPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(12.0f, true, null), rowAlignment, composer, 6);
            int buttonsHash = Long.hashCode(composer.T);
            rr2 buttonsLocals = composer.m();
            p92 buttonsMaterialized = ay.b0(composer, modifier);
            o60.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            l11.B(setMeasurePolicy, composer, buttonsPolicy);
            l11.B(setLocalMap, composer, buttonsLocals);
            bz0.p(buttonsHash, composer, setCompositeKeyHash, composer);
            l11.B(setModifier, composer, buttonsMaterialized);
            i6.P(54, 56, 0L, onDismiss, composer, null, xb3.a(modifier, 1.0f), "取消", false);
            // True only when the caller reported onConfirm as new (32 in its field). Because
            // result is compared as well, the confirm handler is rebuilt whenever the preview
            // changes, so confirming sends the date on screen.
            boolean confirmChanged = (dirty & 0x70) == 32;
            boolean resultChanged = composer.i(result) | confirmChanged;
            Object confirmSlot = composer.M();
            if (resultChanged || confirmSlot == empty) {
                confirmSlot = new h5(17, onConfirm, result);
                composer.j0(confirmSlot);
            }
            i6.K("确定", (n51) confirmSlot, xb3.a(modifier, 1.0f), false, null, 0L, 0L, composer, 6, 120);
            // The first call closes the buttons row, the second closes the outer column.
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        e23 restartScope = composer.t();
        if (restartScope != null) {
            // The restart passes the resolved title and showMinute along with the raw changed and
            // defaults.
            restartScope.d = new c40(fuzzyDate, onConfirm, onDismiss, now, showMinute, currentTitle, changed, defaults);
        }
    }

    /**
     * Picks an hour and a minute. The incoming values pass through h31.h with 0..23 and 0..59 only
     * on first composition. Later changes to hour or minute do not move the wheels.
     */
    public static final void reminderTimePicker(
            int hour,
            int minute,
            c61 onConfirm,
            n51 onDismiss,
            c61 formatTime,
            y61 composer,
            int changed) {

        onConfirm.getClass();
        onDismiss.getClass();
        composer.b0(-1879447854);
        // Only hour (4/2), minute (32/16) and onConfirm (256/128) are compared here. The fields
        // for onDismiss and formatTime come from `changed` unchecked.
        int dirty = changed | (composer.e(hour) ? 4 : 2) | (composer.e(minute) ? 32 : 16) | (composer.i(onConfirm) ? 256 : 128);
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object hourSlot = composer.M();
            Object empty = u60.a;
            if (hourSlot == empty) {
                hourSlot = i41.J(h31.h(hour, 0, 23));
                composer.j0(hourSlot);
            }
            zd2 hourState = (zd2) hourSlot;
            Object minuteSlot = composer.M();
            if (minuteSlot == empty) {
                minuteSlot = i41.J(h31.h(minute, 0, 59));
                composer.j0(minuteSlot);
            }
            zd2 minuteState = (zd2) minuteSlot;
            // The label lists are fixed, so they are built once and kept.
            Object hoursSlot = composer.M();
            if (hoursSlot == empty) {
                hl1 hourRange = new jl1(0, 23, 1);
                ArrayList<String> hours = new ArrayList<>(f20.h0(hourRange, 10));
                il1 iterator = (il1) hourRange.iterator();
                while (iterator.h) {
                    int nextInt = iterator.nextInt();
                    hours.add(nextInt < 10 ? m81.k("0", nextInt) : String.valueOf(nextInt));
                }
                composer.j0(hours);
                hoursSlot = hours;
            }
            List hourItems = (List) hoursSlot;
            Object minutesSlot = composer.M();
            if (minutesSlot == empty) {
                hl1 minuteRange = new jl1(0, 59, 1);
                ArrayList<String> minutes = new ArrayList<>(f20.h0(minuteRange, 10));
                il1 iterator = (il1) minuteRange.iterator();
                while (iterator.h) {
                    int nextInt = iterator.nextInt();
                    minutes.add(nextInt < 10 ? m81.k("0", nextInt) : String.valueOf(nextInt));
                }
                composer.j0(minutes);
                minutesSlot = minutes;
            }
            List minuteItems = (List) minutesSlot;
            m92 modifier = m92.a;
            p92 columnModifier = ay.h0(modifier, 20.0f, 0.0f, 2);
            VerticalArrangement verticalArrangement = Arrangements.top;
            b30 columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            rr2 columnLocals = composer.m();
            p92 columnMaterialized = ay.b0(composer, columnModifier);
            o60.c.getClass();
            composer.d0();
            boolean inserting = composer.S;
            cf1 nodeFactory = us1.V;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            n60 setMeasurePolicy = if1.q;
            l11.B(setMeasurePolicy, composer, columnPolicy);
            n60 setLocalMap = if1.p;
            l11.B(setLocalMap, composer, columnLocals);
            Integer compositeKeyHash = columnHash;
            n60 setCompositeKeyHash = if1.r;
            l11.B(setCompositeKeyHash, composer, compositeKeyHash);
            l11.x(composer);
            n60 setModifier = if1.o;
            l11.B(setModifier, composer, columnMaterialized);
            a84 titleStyle = rl3.w(composer).headlineMedium;
            f74.b("纪念日提醒时间", null, rl3.u(composer).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 6, 0, 131066);
            // formatTime runs on every pass with the current wheel values, so the heading follows
            // the wheels as they move.
            String timeText = (String) formatTime.g(((Number) hourState.getValue()).intValue(), ((Number) minuteState.getValue()).intValue());
            a84 timeStyle = rl3.w(composer).headlineLarge;
            long timeColor = rl3.u(composer).onSurface;
            f74.b(timeText, ay.j0(modifier, 0.0f, 12.0f, 0.0f, 8.0f, 5), timeColor, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 48, 0, 131064);
            SpacedAlignedArrangement wheelsArrangement = new SpacedAlignedArrangement(12.0f, true, null);
            VerticalBias rowAlignment = Alignments.TOP;
            wb3 wheelsPolicy = RowLayout.measurePolicy(wheelsArrangement, rowAlignment, composer, 6);
            int wheelsHash = Long.hashCode(composer.T);
            rr2 wheelsLocals = composer.m();
            p92 wheelsMaterialized = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            l11.B(setMeasurePolicy, composer, wheelsPolicy);
            l11.B(setLocalMap, composer, wheelsLocals);
            bz0.p(wheelsHash, composer, setCompositeKeyHash, composer);
            l11.B(setModifier, composer, wheelsMaterialized);
            p92 hourColumnModifier = xb3.a(modifier, 1.0f);
            HorizontalBias horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            b30 hourColumnPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int hourColumnHash = Long.hashCode(composer.T);
            rr2 hourColumnLocals = composer.m();
            p92 hourColumnMaterialized = ay.b0(composer, hourColumnModifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            l11.B(setMeasurePolicy, composer, hourColumnPolicy);
            l11.B(setLocalMap, composer, hourColumnLocals);
            bz0.p(hourColumnHash, composer, setCompositeKeyHash, composer);
            l11.B(setModifier, composer, hourColumnMaterialized);
            a84 hourLabelStyle = rl3.w(composer).bodyMedium;
            long hourLabelColor = rl3.u(composer).onSurfaceVariant;
            f74.b("时", ay.j0(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), hourLabelColor, 0L, 0L, null, 0L, 0, false, 0, 0, hourLabelStyle, composer, 54, 0,
                    131064);
            int hourIndex = ((Number) hourState.getValue()).intValue();
            Object hourSelectSlot = composer.M();
            if (hourSelectSlot == empty) {
                hourSelectSlot = new nb(hourState, 11);
                composer.j0(hourSelectSlot);
            }
            wheelColumn(hourItems, hourIndex, (y51) hourSelectSlot, js3.b(modifier, 1.0f), 0.0f, composer, 3456);
            // Closes the hour column.
            composer.r(true);
            p92 minuteColumnModifier = xb3.a(modifier, 1.0f);
            b30 minuteColumnPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int minuteColumnHash = Long.hashCode(composer.T);
            rr2 minuteColumnLocals = composer.m();
            p92 minuteColumnMaterialized = ay.b0(composer, minuteColumnModifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            l11.B(setMeasurePolicy, composer, minuteColumnPolicy);
            l11.B(setLocalMap, composer, minuteColumnLocals);
            bz0.p(minuteColumnHash, composer, setCompositeKeyHash, composer);
            l11.B(setModifier, composer, minuteColumnMaterialized);
            a84 minuteLabelStyle = rl3.w(composer).bodyMedium;
            long minuteLabelColor = rl3.u(composer).onSurfaceVariant;
            f74.b("分", ay.j0(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), minuteLabelColor, 0L, 0L, null, 0L, 0, false, 0, 0, minuteLabelStyle, composer, 54, 0,
                    131064);
            int minuteIndex = ((Number) minuteState.getValue()).intValue();
            Object minuteSelectSlot = composer.M();
            if (minuteSelectSlot == empty) {
                minuteSelectSlot = new nb(minuteState, 12);
                composer.j0(minuteSelectSlot);
            }
            wheelColumn(minuteItems, minuteIndex, (y51) minuteSelectSlot, js3.b(modifier, 1.0f), 0.0f, composer, 3456);
            // Closes the minute column. The next call closes the wheels row.
            composer.r(true);
            composer.r(true);
            l11.b(composer, js3.c(modifier, 16.0f));
            wb3 buttonsPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(12.0f, true, null), rowAlignment, composer, 6);
            int buttonsHash = Long.hashCode(composer.T);
            rr2 buttonsLocals = composer.m();
            p92 buttonsMaterialized = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            l11.B(setMeasurePolicy, composer, buttonsPolicy);
            l11.B(setLocalMap, composer, buttonsLocals);
            bz0.p(buttonsHash, composer, setCompositeKeyHash, composer);
            l11.B(setModifier, composer, buttonsMaterialized);
            i6.P(54, 56, 0L, onDismiss, composer, null, xb3.a(modifier, 1.0f), "取消", false);
            // 256 in the onConfirm field means the caller reported a new lambda. The handler
            // captures the state holders rather than their values, so only a new onConfirm
            // requires rebuilding it.
            boolean confirmChanged = (dirty & 0x380) == 256;
            Object confirmSlot = composer.M();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = new fc(onConfirm, hourState, minuteState, 8);
                composer.j0(confirmSlot);
            }
            i6.K("确定", (n51) confirmSlot, xb3.a(modifier, 1.0f), false, null, 0L, 0L, composer, 6, 120);
            // The first call closes the buttons row, the second closes the outer column.
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        e23 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new v30(hour, minute, onConfirm, onDismiss, formatTime, changed);
        }
    }

    /**
     * A snapping wheel with 40-high rows. Row height, box height and content padding are tied
     * together: 200 = 80 + 40 + 80, leaving one row at the centre. Changing one of them means
     * changing the others.
     */
    public static final void wheelColumn(
            List items,
            int selectedIndex,
            y51 onSelected,
            p92 modifier,
            float itemHeight,
            y61 composer,
            int changed) {

        items.getClass();
        onSelected.getClass();
        composer.b0(1967733473);
        int dirtyBase = (composer.g(items) ? 4 : 2) | changed | (composer.e(selectedIndex) ? 32 : 16);
        // The itemHeight field is always set to 0x6000, whatever the caller passes.
        int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.g(modifier) ? 2048 : 1024) : dirtyBase) | 0x6000;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            int lastIndex = items.size() - 1;
            // lastIndex is floored at 0 so that an empty list still gives a valid range. For
            // example, index 2199 in a list of 2100 entries starts at 2099.
            ww1 state = yw1.a(h31.h(selectedIndex, 0, lastIndex < 0 ? 0 : lastIndex), 2, composer);
            Object scopeSlot = composer.M();
            Object empty = u60.a;
            if (scopeSlot == empty) {
                scopeSlot = ay.M(composer);
                composer.j0(scopeSlot);
            }
            ib0 scope = (ib0) scopeSlot;
            Object densityLocal = CompositionErrors.LocalDensity;
            // Converted through the local density on each pass. centerIndex keeps the value it was
            // first built with and is not rebuilt if density changes.
            float itemHeightPx = ((Density) composer.k(densityLocal)).toPx(40.0f);
            Object centerSlot = composer.M();
            if (centerSlot == empty) {
                centerSlot = au3.b(new xc0(state, itemHeightPx));
                composer.j0(centerSlot);
            }
            uv3 centerIndex = (uv3) centerSlot;
            Integer itemCount = items.size();
            boolean stateChanged = composer.g(state);
            int itemsFlags = dirty & 0xe;
            // itemsFlags == 4 means items was found changed. A new items list or a new state
            // replaces the sync handler.
            boolean syncChanged = stateChanged | itemsFlags == 4;
            Object syncSlot = composer.M();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new o8(state, centerIndex, onSelected, items, null);
                composer.j0(syncSlot);
            }
            // Only the item count goes in alongside the handler. A different list of the same
            // length changes the handler but not this count.
            ay.n((c61) syncSlot, composer, itemCount);
            Integer selected = selectedIndex;
            Integer count = items.size();
            // Rebuilt when selectedIndex, state or items change, so a selection changed from
            // outside reaches the wheel.
            boolean scrollChanged = (dirty & 0x70) == 32 | composer.g(state) | itemsFlags == 4;
            Object scrollSlot = composer.M();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new f30(state, selectedIndex, items, centerIndex, null, 1);
                composer.j0(scrollSlot);
            }
            ay.o(selected, count, (c61) scrollSlot, composer);
            long highlightColor = ((TextTheme) composer.k(k84.a)).colors.sunk;
            p92 heightModifier = js3.c(modifier, 200.0f);
            // The highlight lambda is rebuilt when the theme colour or the pixel row height
            // changes.
            boolean highlightChanged = composer.f(highlightColor) | composer.d(itemHeightPx);
            Object highlightSlot = composer.M();
            if (highlightChanged || highlightSlot == empty) {
                highlightSlot = new yc0(itemHeightPx, highlightColor);
                composer.j0(highlightSlot);
            }
            p92 boxModifier = hg2.v(heightModifier, (y51) highlightSlot);
            w52 boxPolicy = ss.c(Alignments.TOP_START, false);
            int boxHash = Long.hashCode(composer.T);
            rr2 boxLocals = composer.m();
            p92 boxMaterialized = ay.b0(composer, boxModifier);
            o60.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.l(us1.V);
            } else {
                composer.m0();
            }
            l11.B(if1.q, composer, boxPolicy);
            l11.B(if1.p, composer, boxLocals);
            Integer compositeKeyHash = boxHash;
            l11.B(if1.r, composer, compositeKeyHash);
            l11.x(composer);
            l11.B(if1.o, composer, boxMaterialized);
            bj3 snapPosition = bj3.i;
            boolean snapStateChanged = composer.g(state);
            Object snapLayoutSlot = composer.M();
            if (snapStateChanged || snapLayoutSlot == empty) {
                snapLayoutSlot = new rw1(state, snapPosition);
                composer.j0(snapLayoutSlot);
            }
            rw1 snapLayoutInfo = (rw1) snapLayoutSlot;
            Object density = composer.k(densityLocal);
            pd0 decaySpec = cv3.a(composer);
            // The fling behaviour is rebuilt when the snap layout, the decay spec or the density
            // changes.
            boolean flingChanged = composer.g(snapLayoutInfo) | composer.g(decaySpec);
            boolean flingInputsChanged = composer.g(density) | flingChanged;
            Object flingSlot = composer.M();
            if (flingInputsChanged || flingSlot == empty) {
                ev3 snapSpec = hg2.N(0.0f, 400.0f, null, 5);
                flingSlot = new ft3(snapLayoutInfo, decaySpec, snapSpec);
                composer.j0(flingSlot);
            }
            ft3 snapFlingBehavior = (ft3) flingSlot;
            rn2 contentPadding = ay.q(80.0f, 1);
            Modifier fillWidth = SizeModifiers.c;
            boolean itemsChanged = itemsFlags == 4;
            boolean contentChanged = composer.i(scope) | itemsChanged | composer.g(state);
            Object contentSlot = composer.M();
            if (contentChanged || contentSlot == empty) {
                contentSlot = new zc0(items, 40.0f, scope, state, centerIndex, 0);
                composer.j0(contentSlot);
            }
            g31.b(6, 440, null, null, null, snapFlingBehavior, (y51) contentSlot, composer, state, fillWidth, contentPadding, false);
            // Closes the box.
            composer.r(true);
            itemHeight = 40.0f;
        } else {
            composer.U();
        }
        e23 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new y30(items, selectedIndex, onSelected, modifier, itemHeight, changed);
        }
    }
}
