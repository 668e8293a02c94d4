package unnamed;

import kotlinx.coroutines.SupervisorKt;
import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;

public class TimelineUtils {
    /** An item on the life overview's axis: a box that hands its op to onClick when clicked. */
    public static void renderItem(RenderOp op, AxisState axis, SuspendFunction1 onClick, Composer2 composer, int changed) {
        BoxLayout.box(ClickElement.clickable(NoopModifier.INSTANCE, true, () -> onClick.invoke(op)), composer, changed);
    }

    /**
     * The life overview's axis (LifeTimelineSection): one row a timeline span, named by its
     * timeline's title; a tap on a row hands its timeline to onPerspective (ActionFunction 13, which
     * opens its page). The stand-in UI draws no axis and takes no drags, so the drag callbacks
     * are held by their caller only.
     */
    public static void e(AxisState axis, java.util.List spans, Integer anchorYear, String anchor, boolean bypass, SuspendFunction1 onPerspective,
            ValueProvider onDragEnd, TimelineViewModel viewModel, LazyState dragEndCommit, Composer composer, int changed) {
        ComposeUtils2.container(null, (Invokable2) (c, flags) -> {
            for (Object span : spans) {
                wiki.zyue.timeline.shared.model.Timeline timeline = ((TimelineSpan) span).timeline;
                ComposeUtils2.StyledText(timeline.title, (ValueProvider) () -> onPerspective.invoke(timeline), null, 0L, true, (ComposerBase) c, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, changed, 0);
    }

    /** A box that runs onClick when clicked. */
    public static void renderInBox(ValueProvider onClick, ChainableModifier modifier, BoxStyle style, BoxLayout layout, Composer composer, int changed) {
        BoxLayout.box(ClickElement.clickable(modifier, true, onClick), composer, changed);
    }

    /** A fresh execution context for one HTTP request: a job whose children fail on their own. */
    public static StateHandle createEmpty() {
        return new StateHandle(SupervisorKt.SupervisorJob(null));
    }

    /** The name an engine container reports for itself in the engine choice log. */
    public static String getEngineName(EngineContainer container) {
        return container.toString();
    }

    /** Deletes a media's files waiting for upload and its upload row. */
    public static void deleteTimelineFiles(LocalStore store, String mediaId) {
        MeasurementRecord upload = (MeasurementRecord) store.queries().selectUpload(mediaId).executeAsOneOrNull();
        if (upload == null) {
            return;
        }
        for (String path : new String[]{upload.localPath, upload.thumbPath, upload.posterPath}) {
            if (path != null) {
                new java.io.File(path).delete();
            }
        }
        store.queries().deleteUpload(mediaId);
    }

    /** Days from a day-precision start to the anchor; null when the start has no day. */
    public static Long daysSince(FuzzyDate start, CivilDate anchor) {
        CivilDate from = CivilDateUtil.toCivilDate(start);
        return from == null ? null : Long.valueOf(CivilDateUtil.daysBetween(from, anchor));
    }

    /** The day counts run to: today, or the last day an ended timeline's end date can mean if that is earlier. */
    public static CivilDate resolveDateUpperBound(FuzzyDate end, CivilDate today) {
        if (end == null) {
            return today;
        }
        long last = FuzzyDateBounds.latestDay(end);
        int year = (int) Math.floorDiv(last, 10000);
        int month = (int) (Math.floorMod(last, 10000) / 100);
        // A month-only end date stands for day 31; the month may be shorter.
        CivilDate endDay = new CivilDate(year, month, Math.min((int) Math.floorMod(last, 100), CivilDateUtil.daysInMonth(year, month)));
        return last < (long) today.year * 10000 + today.month * 100 + today.day ? endDay : today;
    }

    /** Age at the anchor in whole years and months ("1岁3个月"); null for a start not known to the day (P06: 开始时间精确到“日”才会显示相对时间) or before it. */
    public static String formatAge(FuzzyDate start, CivilDate anchor) {
        if (CivilDateUtil.toCivilDate(start) == null) {
            return null;
        }
        int months = (anchor.year - start.year) * 12 + anchor.month - start.month;
        // A month (or year) from a day the anchor's month lacks is full on that month's last day, as the reminders count (P15: 29 February's falls on 28 February).
        if (start.day != null && anchor.day < start.day && anchor.day < CivilDateUtil.daysInMonth(anchor.year, anchor.month)) {
            months--;
        }
        if (months < 0) {
            return null;
        }
        int years = months / 12;
        String rest = months % 12 == 0 ? "" : months % 12 + "个月";
        return years == 0 ? (rest.isEmpty() ? "0个月" : rest) : TimeScaleUtils.formatAge(years) + rest;
    }

    /** observeReads as these nodes call it: the stand-in runs block and tracks no reads for the node. */
    public static void observeSnapshot(Object node, Object block) {
        ClickElement.call0(block);
    }

    /** 12345 gives "12,345". */
    public static String formatWithCommas(long n) {
        return String.format(java.util.Locale.ROOT, "%,d", n);
    }

    /** The running thread's id (Compose runtime's currentThreadId). */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /** rememberSaveableStateHolder: one holder kept for the call site. */
    public static EntryState rememberEntryState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new SaveableEntries();
            composer.updateRememberedValue(remembered);
        }
        return (EntryState) remembered;
    }

    /** The cursor rect a scrolling text field keeps in view: 2dp wide at the cursor, mirrored in a right-to-left field. */
    public static TextRect computeFocusRect(Density density, int cursorOffset, TextTransformation transformed, TextLayout layout, boolean rtl, int fieldWidth) {
        TextRect cursor = layout != null ? layout.cursorRect(transformed.originalToTransformed(cursorOffset)) : TextRect.ZERO;
        int thickness = density.roundToPx(2.0f);
        float left = rtl ? fieldWidth - cursor.left - thickness : cursor.left;
        float right = rtl ? fieldWidth - cursor.left : cursor.left + thickness;
        return new TextRect(left, cursor.top, right, cursor.bottom);
    }

    /** A timeline's row as ComposeLambda3 case 3 restarts it (timeline, enabled, onClick): its title, handing the timeline to
     *  onClick when clicked while enabled. */
    public static void TimelineItem(wiki.zyue.timeline.shared.model.Timeline timeline, boolean enabled, SuspendFunction1 onClick, ComposerBase composer, int changed) {
        ComposeUtils2.StyledText(timeline.title, (ValueProvider) () -> onClick.invoke(timeline), null, 0L, enabled, composer, changed, 0);
    }
}
