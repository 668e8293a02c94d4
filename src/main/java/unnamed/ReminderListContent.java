/*
 * Composable content lambda for the reminder list, with two behaviours chosen by mode. Mode 0
 * renders a placeholder row when the list is empty; otherwise it renders a hint line and then a
 * card whose body is a new instance of this class in mode 1, wrapping the same list, controller
 * and callback. Mode 1 emits one row per ReminderItem: a coloured dot, a weighted column with a
 * title line and a detail line, a switch wired to onClick, and a divider between rows. Click
 * lambdas are cached in the composer's remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;

public final class ReminderListContent implements ComposeLambda {

    /**
     * Selects the branch in invoke: 0 for the outer list frame, any other value for the rows.
     */
    public final int mode;

    /**
     * Elements are cast to ReminderItem in the row branch. Mode 0 only checks whether the list is
     * empty and forwards it.
     */
    public final List reminders;

    /**
     * Passed into each row's click lambda together with the item, and also one of the inputs that
     * decides whether that lambda is rebuilt.
     */
    public final MembershipSyncController timelines;

    /**
     * Receives switch toggles through a MultiLambda built for each row.
     */
    public final TwoArgFunction onClick;

    public ReminderListContent(List list, MembershipSyncController controller, TwoArgFunction callback, int mode) {
        this.mode = mode;
        this.reminders = list;
        this.timelines = controller;
        this.onClick = callback;
    }

    // Mode 0 draws the empty hint or the card around the list; any other mode draws one row per reminder.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (mode) {
            case 0: {
                Composer $composer;
                $composer = (Composer) second;
                int changed = (Integer) third;
                ScaleModifierHelper page = (ScaleModifierHelper) first;
                page.getClass();
                // Runs the body unless the composer allows a skip. Bit 0 of changed is passed
                // through, and the second argument is true unless the bits under mask 17 read
                // exactly 16.
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    List reminders = this.reminders;
                    if (reminders.isEmpty()) {
                        // The empty and non-empty branches use distinct group keys, so the
                        // composer's slots don't mix between them when the list changes size.
                        $composer.startGroup(862346255);
                        Icon2 icons = Icons.ICON_01;
                        ComposeUtils2.ActionRow(
                                "还没有纪念日提醒",
                                "在时间线菜单里选“纪念日提醒”，或在时刻详情里设置。",
                                null,
                                Icons.getIcon16(),
                                null,
                                $composer,
                                54,
                                20
                        );
                        $composer.endGroup(false);
                    } else {
                        $composer.startGroup(862470224);
                        // This empty group gives the non-empty branch its own keyed group to
                        // balance the one opened by the empty branch.
                        $composer.endGroup(false);
                        TypeStyle bodySmall = ((TextTheme) $composer.consume(ThemeApplier.lruCache)).typography.bodySmall;
                        // The hint colour comes from the current text settings' default colour,
                        // and the style comes from the theme's small body style.
                        long hintColor = ((LocalTextSettings) $composer.consume(ContainerHost.localContainerState)).defaults.color;
                        TextPresenter.Text(
                                "提醒由本机系统通知发出，断网也能提醒。",
                                ComposeUtils.paddingSymmetric(NoopModifier.INSTANCE, 20f, 8f),
                                hintColor,
                                0L,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                bodySmall,
                                $composer,
                                6,
                                0,
                                131064
                        );
                        // The card body is this class again in mode 1 with the same list,
                        // controller and callback, remembered as a subcomposition under a fixed
                        // key.
                        ComposeUtils2.HotkeyIcon(
                                null,
                                TimelineUtils2.rememberSubcomposition(
                                        -493597075,
                                        new ReminderListContent(reminders, timelines, onClick, 1),
                                        $composer
                                ),
                                $composer,
                                48,
                                1
                        );
                    }
                } else {
                    // Skipping leaves the previously emitted content in place.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer;
                $composer = (Composer) second;
                int changed = (Integer) third;
                ScaleModifierHelper page = (ScaleModifierHelper) first;
                page.getClass();
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // index is the current position, used for the divider check. index2 is the
                    // next value and is assigned at the end of each pass.
                    Iterator iterator = reminders.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int index2 = index + 1;
                        // Guards against the index having wrapped negative after more than
                        // Integer.MAX_VALUE elements.
                        if (index < 0) {
                            Objects2.throwCountOverflow();
                            throw null;
                        }
                        ReminderItem reminderItem = (ReminderItem) element;
                        NoopModifier baseModifier = NoopModifier.INSTANCE;
                        ChainableModifier fillWidth = SizeModifiers.fillWidthFraction(baseModifier, 1f);
                        // The row click lambda is rebuilt only when the controller or this item
                        // changed, or when the slot is still empty on first composition. The
                        // non-short-circuit | lets the composer record both inputs on every pass.
                        boolean clickChanged = $composer.changed(timelines) | $composer.changedInstance(reminderItem);
                        Object clickAction = $composer.rememberedValue();
                        EmptyValue empty = ComposerConstants.EMPTY;
                        if (clickChanged || clickAction == empty) {
                            clickAction = new ControllerItemLambda(timelines, reminderItem, 1);
                            $composer.updateRememberedValue(clickAction);
                        }
                        // The row modifier is built as full width, then the remembered click
                        // action with true as its flag, then 16 horizontal by 12 vertical padding.
                        ChainableModifier paddingSymmetric = ComposeUtils.paddingSymmetric(FlowHelpers.applyCallback(fillWidth, true, (NoArgFunction) clickAction), 16f, 12f);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        // Children are laid out from the start of the row and centred vertically.
                        RowMeasurePolicy rowMeasurePolicy = RowLayout.rowPolicy(Arrangements.START, centerVertically, $composer, 48);
                        int j = Long.hashCode($composer.compoundKeyHash);
                        ComposeOwner localScope = $composer.currentCompositionLocalScope();
                        ChainableModifier h = ComposeUtils.materialize($composer, paddingSymmetric);
                        CompositionHolder composeUiNode = CompositionHolder.INSTANCE;
                        composeUiNode.getClass();
                        // Opens the row layout node, creating a new node while the composer is
                        // inserting and reusing the existing one otherwise. The node's measure
                        // policy, locals, key hash and modifier are then written.
                        $composer.startNode();
                        boolean inserting = $composer.inserting;
                        NodeFactory constructor = NodeConstructors.LAYOUT_NODE;
                        if (inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        NodeKeys setMeasurePolicy = NodeKeys.SetMeasurePolicy;
                        Updater.updateNodeState(setMeasurePolicy, $composer, rowMeasurePolicy);
                        NodeKeys setLocalScope = NodeKeys.setLocals;
                        Updater.updateNodeState(setLocalScope, $composer, localScope);
                        NodeKeys setCompoundHash = NodeKeys.setCompositeKeyHash;
                        Updater.updateNodeState(setCompoundHash, $composer, j);
                        Updater.sideEffectInit($composer);
                        NodeKeys nodeKeys = NodeKeys.SetModifier;
                        Updater.updateNodeState(nodeKeys, $composer, h);
                        // A 10-unit circular dot, filled with the timeline's colour from the
                        // extended palette.
                        ChainableModifier dotModifier = ClipModifiers.clip(SizeModifiers.size(baseModifier, 10f), ColorTokens.CIRCLE);
                        TimelineColors accentPalette = AppTheme.extendedColors($composer);
                        Timeline timeline = reminderItem.timeline;
                        NextOccurrence nextOccurrence = reminderItem.next;
                        Reminder reminder = reminderItem.reminder;
                        CalendarKind calendarKind = reminder.calendar;
                        MilestoneKind milestoneKind = reminder.milestone;
                        long dotColor = accentPalette.timelineColor(timeline.color);
                        Shape shape = RectShape.INSTANCE;
                        BoxLayout.box(ComposeUtils2.applyBackground(dotModifier, dotColor, shape), $composer, 0);
                        // A 12-unit gap. The dot's 10, this gap's 12 and the row's start padding
                        // of 16 add up to the 38 start inset the divider uses below.
                        IntSlot.spacer($composer, SizeModifiers.width(baseModifier, 12f));
                        // The text column takes the remaining width with weight 1 and fill set to
                        // true, which pushes the switch to the end of the row.
                        WeightModifier value = new WeightModifier(1f, true);
                        ColumnMeasurePolicy columnMeasurePolicy = StyleHelpers.rememberStyle(Arrangements.TOP, Alignments.START, $composer, 0);
                        int hashCode = Long.hashCode($composer.compoundKeyHash);
                        ComposeOwner columnScope = $composer.currentCompositionLocalScope();
                        ChainableModifier h2 = ComposeUtils.materialize($composer, value);
                        // The column is a second layout node nested inside the row. It is closed
                        // by the first endGroup(true) below.
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        Updater.updateNodeState(setMeasurePolicy, $composer, columnMeasurePolicy);
                        Updater.updateNodeState(setLocalScope, $composer, columnScope);
                        ResourceUtils.updateAndInit(hashCode, $composer, setCompoundHash, $composer);
                        Updater.updateNodeState(nodeKeys, $composer, h2);
                        Moment moment = reminderItem.moment;
                        // The title falls back to the timeline title when there is no moment or
                        // the moment has no title.
                        String title = moment != null ? moment.title : null;
                        if (moment == null || title == null) {
                            title = reminderItem.timeline.title;
                        }
                        // The label falls back to the milestone and calendar description when
                        // there is no next occurrence or it has no label. For example, title A and
                        // label B give "A · B".
                        String str = nextOccurrence != null ? nextOccurrence.label : null;
                        if (nextOccurrence == null || str == null) {
                            str = ReminderMath.describe(milestoneKind, calendarKind);
                        }
                        String nextLabel = title + " · " + str;
                        TypeStyle subtitle = AppTheme.typography($composer).title;
                        long accentColor;
                        // Enabled reminders use the offline-banner colour and disabled ones the
                        // success colour. Each branch opens its own keyed group.
                        if (reminder.enabled) {
                            $composer.startGroup(-1509261822);
                            accentColor = AppTheme.extendedColors($composer).offlineBanner;
                        } else {
                            $composer.startGroup(-1509261015);
                            accentColor = AppTheme.extendedColors($composer).success;
                        }
                        $composer.endGroup(false);
                        TextPresenter.Text(nextLabel, null, accentColor, 0L, 0L, null, 0L, 2, false, 1, 0, subtitle, $composer, 0, 24960, 110586);
                        // The detail line joins, in order, the milestone description, a separator,
                        // the advance-notice text derived from daysBefore, the optional date part
                        // and the optional lunar hint.
                        String monthDay = ReminderMath.describe(milestoneKind, calendarKind);
                        String label = ReminderMath.advanceText(reminder.daysBefore);
                        String nextDateLabel;
                        if (nextOccurrence != null) {
                            CivilDate civilDate = nextOccurrence.date;
                            int i = civilDate.year;
                            // A year of zero or below is shown as 1 minus the year between two
                            // markers, so year 0 gives 1 and year -4 gives 5. A positive year only
                            // gets a suffix.
                            String yearLabel = i <= 0 ? TextJoin.numberBetween(1 - i, "前", "年") : TextJoin.numberWithSuffix(i, "年");
                            int month = civilDate.month;
                            int day = civilDate.day;
                            long daysAway = nextOccurrence.daysAway;
                            // Starts with a separator, then the year label, month, the month
                            // suffix and the day. appendTextLongText then adds the daysAway count
                            // between the two suffix pieces.
                            StringBuilder builder = new StringBuilder(" · ").append(yearLabel);
                            builder.append(month);
                            builder.append("月");
                            builder.append(day);
                            nextDateLabel = ResourceUtils.appendTextLongText(builder, daysAway, "日（", " 天后）");
                        } else {
                            // Without a next occurrence the date part is empty, leaving only the
                            // description, the notice text and the hint.
                            nextDateLabel = "";
                        }
                        String lunarHint = reminderItem.lunarEstimated ? " · 农历日期为原型估算" : "";
                        String next = Utils.concat(monthDay, " · ", label, nextDateLabel, lunarHint);
                        TypeStyle bodyText = AppTheme.typography($composer).subtitleStyle;
                        long successColor = AppTheme.extendedColors($composer).success;
                        TextPresenter.Text(next, null, successColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyText, $composer, 0, 0, 131066);
                        // Closes the column node.
                        $composer.endGroup(true);
                        boolean checked = reminder.enabled;
                        // The switch callback is cached the same way as the row click, keyed on
                        // onClick and the item.
                        boolean callbackChanged = $composer.changed(onClick) | $composer.changedInstance(reminderItem);
                        Object s = $composer.rememberedValue();
                        if (callbackChanged || s == empty) {
                            s = new MultiLambda(7, onClick, reminderItem);
                            $composer.updateRememberedValue(s);
                        }
                        // The switch shows reminder.enabled and routes toggles to the cached
                        // lambda.
                        ComposeUtils2.d0(checked, s, false, $composer, 0, 4);
                        // Closes the row node.
                        $composer.endGroup(true);
                        // A divider follows every row but the last. For 3 items, indices 0 and 1
                        // get one and index 2 doesn't.
                        if (index < reminders.size() - 1) {
                            $composer.startGroup(-1382740764);
                            // The divider is inset 38 from the start to line up with the text
                            // column, and it is filled with the theme's line colour.
                            ChainableModifier paddingModifier = SizeModifiers.paddingVertical(SizeModifiers.fillWidthFraction(ComposeUtils.paddingOffsets(baseModifier, 38f, 0f, 0f, 0f, 14), 1f), 1f);
                            BoxLayout.box(ComposeUtils2.applyBackground(paddingModifier, AppTheme.extendedColors($composer).line, shape), $composer, 0);
                        } else {
                            // The last row opens an empty group under a different key, so every
                            // pass opens and closes exactly one group here.
                            $composer.startGroup(84806339);
                        }
                        $composer.endGroup(false);
                        index = index2;
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
