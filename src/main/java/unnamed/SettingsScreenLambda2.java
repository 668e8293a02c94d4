/*
 * Renders one of six settings-screen sections as a three-argument composable callback. invoke
 * casts its second argument to the composer and its third to an integer of change flags, then
 * switches on classId to pick the section: navigation entries (0), support contact (1), reminder
 * settings with a next-occurrence preview (2), share links (3), timeline phases (4), and an update
 * prompt for any other id. Each section reads its inputs from the six generic slots first through
 * sixth, whose types differ per case and are fixed by the constructor that built the object.
 * Optional parts open a replace group under a key unique to their branch and close it, so the
 * recorded group structure stays consistent between passes. Callbacks are cached through
 * rememberedValue and rebuilt when their inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.Set;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.ShareLink;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;
import wiki.zyue.timeline.shared.model.support.SupportContact;

// Shared lambda class; classId selects which composable section is rendered.
public final class SettingsScreenLambda2 implements Function3, Lambda3 {
    /**
     * Selects the branch taken by invoke. The values 0 through 4 pick fixed sections, and every
     * other value falls to the update-prompt branch. The two seven-argument constructors take it
     * explicitly, while the Set-based constructor hard-wires 0.
     */
    public final int classId;
    /**
     * Slot whose type depends on classId: a Set in case 0, a SupportContact in case 1, a
     * ReminderEditorState in case 2, an AppState in case 3, a Timeline that may be null in case 4,
     * and a ClientUpdateInfo in the default case.
     */
    public final Object first;
    /**
     * A second Set in case 0, the identifier String in case 1 (null switches the section to its
     * signed-out content), UserSettings in case 2, a ClipboardProvider in case 3, a
     * MembershipSyncController in case 4, and DemoDesktopUpdate in the default case (null when
     * there is no Windows desktop info).
     */
    public final Object second;
    /**
     * An untyped object in case 0 that feeds both the change check and the launched effect, a
     * MembershipSyncController in cases 1 and 3, a FuzzyDate that may be null in case 2, a String
     * in case 4, and an UpdateChannel in the default case.
     */
    public final Object third;
    /**
     * A LicenseState in cases 0 and 3, a LicenseState holding a SupportState in case 1, a
     * LicenseState holding the MilestoneKind in case 2, a PhasesState in case 4, and a
     * MembershipSyncController in the default case.
     */
    public final Object fourth;
    /**
     * A List of NavItemSpec in case 0, a String handed to the contact card in case 1, a
     * LicenseState holding the CalendarKind in case 2, a List of SharedLink in case 3, the phase
     * List in case 4, and an UpdatePrompt in the default case.
     */
    public final Object fifth;
    /**
     * The starting NavEntry in case 0, a Function2 callback in cases 1 and 4, a LicenseState
     * holding the advance-notice Number in case 2, a second LicenseState in case 3, and an
     * AndroidUpdateController that may be null in the default case.
     */
    public final Object sixth;

    /**
     * Takes the list as its leading argument but stores it in fifth; the other five objects fill
     * first, second, third, fourth and sixth in order. Cases 0, 3 and 4 read their list from
     * fifth, so with this overload the list lands where those branches look for it.
     */
    public SettingsScreenLambda2(List list, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.classId = i;
        this.fifth = list;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.sixth = obj5;
    }

    /**
     * Stores the six objects in slot order next to an explicit classId. Nothing is type-checked
     * here, so a value of the wrong type shows up only as a ClassCastException when invoke casts
     * that slot.
     */
    public SettingsScreenLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * Builds the case-0 form. The parameter order differs from the slot order: the untyped second
     * parameter goes into third and set2 goes into second, which matches how case 0 reads them
     * back.
     */
    public SettingsScreenLambda2(Set set, Object obj, Set set2, LicenseState licenseState, List list, NavEntry navEntry) {
        this.classId = 0;
        this.first = set;
        this.third = obj;
        this.second = set2;
        this.fourth = licenseState;
        this.fifth = list;
        this.sixth = navEntry;
    }

    /**
     * Called with a scope object, the composer and the change-flag integer. Case 0 ignores the
     * scope object; every other branch casts it to ScaleModifierHelper. Every path returns the
     * shared Unit instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The branches share these three values. The factory is passed to createNode whenever a
        // layout node is being inserted. empty is the marker rememberedValue returns for a slot
        // that was never written, and it forces each cached callback to be built on the first
        // pass.
        NodeFactory nodeFactory = NoOpDelegate.FACTORY;
        Object empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Set set = (Set) this.first;
                Set set2 = (Set) this.second;
                LicenseState licenseState = (LicenseState) this.fourth;
                List list2 = (List) this.fifth;
                NavEntry navEntry = (NavEntry) this.sixth;
                Composer2 composer2 = (Composer2) obj2;
                int intValue = (Integer) obj3;
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. For example, 16 gives 16 & 17 == 16, so false, while 17 or 0 give true.
                // When shouldExecute refuses, the else branch keeps the previous output through
                // skipToGroupEnd.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The cached ChangeHandler is rebuilt whenever either Set, the third slot or
                    // licenseState is reported as changed since the last pass. Otherwise the same
                    // instance is reused, so the effect below receives a stable object between
                    // passes.
                    boolean changedInstance = composer2.changedInstance(set);
                    Object obj5 = this.third;
                    boolean changed2 = changedInstance | composer2.changedInstance(obj5) | composer2.changedInstance(set2) | composer2.changed(licenseState);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = new ChangeHandler(set, obj5, set2, licenseState, 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The handler is started as a launched effect, and the third slot is passed
                    // alongside it.
                    ComposeUtils.launchedEffect(rememberedValue, composer2, obj5);
                    // One replace group brackets the deduplication and the wrapping loop. It is
                    // closed just before Content runs on the resulting entry.
                    composer2.startReplaceGroup(358947325);
                    List uniqueBy;
                    // Removes duplicates from list2 while keeping first occurrences in their
                    // original order. RandomAccess lists are walked by index, and HashSet.add
                    // returns false for an element already seen, so only the first copy reaches
                    // arrayList. For example, [A, B, A, C] gives [A, B, C]. Equality follows the
                    // elements' equals and hashCode, and an empty list yields an empty result.
                    if (list2 instanceof RandomAccess) {
                        java.util.HashSet uniqueFilter = new java.util.HashSet(list2.size());
                        ArrayList arrayList = new ArrayList<>(list2.size());
                        uniqueBy = arrayList;
                        int size = list2.size();
                        for (int i = 0; i < size; i++) {
                            Object obj7 = list2.get(i);
                            if (uniqueFilter.add(obj7)) {
                                arrayList.add(obj7);
                            }
                        }
                    } else {
                        // Lists without RandomAccess skip the index loop and keep the first
                        // occurrence of each element through a LinkedHashSet.
                        uniqueBy = new ArrayList<>(new java.util.LinkedHashSet(list2));
                    }
                    // Walks the unique list from its end so that each NavItemSpec wraps the entry
                    // built so far. For [A, B, C], the starting entry is wrapped first by C, then
                    // B, then A, leaving A's NavEntry outermost. Each DispatchLambda2 captures the
                    // entry as it stood before its own wrap. With an empty list, navEntry stays
                    // the sixth slot unchanged.
                    if (!uniqueBy.isEmpty()) {
                        ListIterator listIterator = uniqueBy.listIterator(uniqueBy.size());
                        while (listIterator.hasPrevious()) {
                            NavItemSpec navItemSpec = (NavItemSpec) listIterator.previous();
                            navEntry = new NavEntry(navEntry, TimelineUtils2.composableLambda(-330823412, new DispatchLambda2(4, navItemSpec, navEntry), composer2));
                        }
                    }
                    composer2.endReplaceGroup(false);
                    // Content runs on the outermost entry, with 0 as its flags, after the replace
                    // group has been closed.
                    navEntry.Content((Composer) composer2, 0);
                } else {
                    // The skip path also leaves the ChangeHandler and its effect untouched for
                    // this pass.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Support-contact section. When the second slot (the identifier) is null, the
                // section shows a hint about missing verification codes and a diagnostics-export
                // button. When the identifier is present, both are replaced by a row with a
                // shortened user number and a copy action.
                SupportContact supportContact = (SupportContact) this.first;
                String str3 = (String) this.second;
                MembershipSyncController dragState = (MembershipSyncController) this.third;
                LicenseState syncState = (LicenseState) this.fourth;
                String str4 = (String) this.fifth;
                Function2 function2 = (Function2) this.sixth;
                ScaleModifierHelper scaleModifierHelper = (ScaleModifierHelper) obj;
                Composer2 composer3 = (Composer2) obj2;
                int intValue2 = (Integer) obj3;
                // getClass is used only for its null check: a null scope object throws
                // NullPointerException here, before anything is emitted.
                scaleModifierHelper.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    SpanStyle spanStyle = EmptyMarker2.textThemeOf(composer3).bodyStyle;
                    long j = EmptyMarker2.themeOf(composer3).textColor;
                    NoopModifier noopModifier = NoopModifier.INSTANCE;
                    // The opening hint is drawn unconditionally whenever the section executes,
                    // ahead of every optional part.
                    TextPresenter.drawText("联系时附上反馈编号或报错提示里的编号，我们能更快找到问题。", ComposeUtils.padding(noopModifier, 20.0f, 0.0f, 2), j, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle, composer3, 6, 0, 131064);
                    String str5 = supportContact.note;
                    // An optional note from the contact goes under the hint. Both branches open a
                    // replace group with neighbouring keys, so the slot table records which one
                    // ran, and the shared endReplaceGroup below closes either one.
                    if (str5 == null) {
                        composer3.startReplaceGroup(1650735725);
                    } else {
                        composer3.startReplaceGroup(1650735726);
                        SpanStyle spanStyle1 = EmptyMarker2.textThemeOf(composer3).bodyStyle;
                        long j1 = EmptyMarker2.themeOf(composer3).textColor;
                        TextPresenter.drawText(str5, ComposeUtils.padding(ComposeUtils.padding(noopModifier, 20.0f, 0.0f, 2), 0.0f, 6.0f, 0.0f, 0.0f, 13), j1, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle1, composer3, 0, 0, 131064);
                    }
                    composer3.endReplaceGroup(false);
                    // The unsynced hint appears only while the loaded flag of the
                    // SupportState is false. The other branch opens an empty group so the group
                    // count matches.
                    if (!((SupportState) syncState.getValue()).loaded) {
                        composer3.startReplaceGroup(607444634);
                        ComposeUtils2.drawLabel("联系方式还没有同步，联网后显示最新的。", ComposeUtils.padding(ComposeUtils.padding(noopModifier, 20.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 0.0f, 13), null, 0L, 0L, composer3, 6, 28);
                    } else {
                        composer3.startReplaceGroup(1651006728);
                    }
                    composer3.endReplaceGroup(false);
                    // Without an identifier, this block shows the hint about verification codes
                    // not arriving, using Icons.getIcon32. With an identifier, an empty group is
                    // opened and closed so the branch still leaves one group behind.
                    if (str3 == null) {
                        composer3.startReplaceGroup(1651041851);
                        Modifier paddingValues = ComposeUtils.padding(ComposeUtils.padding(noopModifier, 20.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                        Icon2 icon2 = Icons.ICON_01;
                        ComposeUtils2.drawLabel("收不到验证码？告诉客服手机号后 4 位和大概的时间，我们帮你查发送记录。", paddingValues, Icons.getIcon32(), 0L, 0L, composer3, 6, 24);
                        composer3.endReplaceGroup(false);
                    } else {
                        composer3.startReplaceGroup(1651238856);
                        composer3.endReplaceGroup(false);
                    }
                    // When the wechatId field is set, the section adds a titled full-width card.
                    // The card's content gets the fifth-slot string, the Function2 callback and
                    // the id. When the field is null, the section adds an empty group.
                    String str6 = supportContact.wechatId;
                    if (str6 == null) {
                        composer3.startReplaceGroup(1651298220);
                        composer3.endReplaceGroup(false);
                    } else {
                        composer3.startReplaceGroup(1651298221);
                        ComposeUtils2.TitleRow("客服微信", null, null, composer3, 6, 6);
                        ComposeUtils2.ContentCard(SizeModifiers.fillWidthFraction(ComposeUtils.padding(noopModifier, 20.0f, 0.0f, 2), 1.0f), null, null, 0L, null, TimelineUtils2.composableLambda(209136201, new TimelineLambda(str4, function2, str6, 7), composer3), composer3, 196608, 30);
                        composer3.endReplaceGroup(false);
                    }
                    // The heading for other contact methods and its row are always emitted. The
                    // row's content receives the whole SupportContact and the callback.
                    ComposeUtils2.TitleRow("其他方式", null, null, composer3, 6, 6);
                    ComposeUtils2.HotkeyIcon(null, TimelineUtils2.composableLambda(1016041215, new DispatchLambda2(6, supportContact, function2), composer3), composer3, 48, 1);
                    // The diagnostics block exists only without an identifier. The export button's
                    // click action is a CommandRunner in mode 2 over the sync controller, rebuilt
                    // only when the controller is reported changed.
                    if (str3 == null) {
                        composer3.startReplaceGroup(1653171768);
                        ComposeUtils2.TitleRow("诊断信息", null, null, composer3, 6, 6);
                        SpanStyle spanStyle2 = EmptyMarker2.textThemeOf(composer3).bodyStyle;
                        long j2 = EmptyMarker2.themeOf(composer3).textColor;
                        TextPresenter.drawText("登录不上时，可以把本机的诊断信息导出成文件，再发给客服，帮助我们排查。", ComposeUtils.padding(noopModifier, 20.0f, 0.0f, 2), j2, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle2, composer3, 6, 0, 131064);
                        boolean changed2 = composer3.changed(dragState);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new CommandRunner(dragState, 2);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        ValueProvider valueProvider = (ValueProvider) rememberedValue2;
                        Modifier paddingValues2 = SizeModifiers.fillWidthFraction(ComposeUtils.padding(ComposeUtils.padding(noopModifier, 20.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f);
                        Icon2 icon22 = Icons.ICON_01;
                        ComposeUtils2.LabelWithIcon(6, 40, 0L, valueProvider, composer3, AppIcons.exportIcon(), paddingValues2, "导出诊断信息", false);
                        composer3.endReplaceGroup(false);
                    } else {
                        // With an identifier, a row node holds the user number and the copy
                        // action. The node sequence is startNode, then createNode when inserting
                        // or useNode when reusing, then measure policy, local map, composite key,
                        // side-effect init and modifier, in that order, before any child is
                        // emitted.
                        composer3.startReplaceGroup(1653666063);
                        Modifier rowModifier = SizeModifiers.fillWidthFraction(ComposeUtils.padding(ComposeUtils.padding(noopModifier, 20.0f, 0.0f, 2), 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f);
                        VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
                        RowPolicy rememberKey = RememberUtils.rememberKey(Arrangements.start, vertical, composer3, 48);
                        int compositeKey2 = Long.hashCode(composer3.compositeKeyHash);
                        ComposeOwner currentCompositeKeyHash2 = composer3.currentCompositionLocalMap();
                        Modifier materialize2 = ComposeUtils.materialize(composer3, rowModifier);
                        CompositionHolder.INSTANCE.getClass();
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer3, rememberKey);
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCAL_MAP, composer3, currentCompositeKeyHash2);
                        Integer valueOf = compositeKey2;
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_COMPOSITE_KEY, composer3, valueOf);
                        ComposeUtils3.sideEffectInit(composer3);
                        ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer3, materialize2);
                        Icon2 icon23 = Icons.ICON_01;
                        String str7 = StringUtils.suffix(8, HexStrings.replace(str3, "-", "")).toLowerCase(Locale.ROOT);
                        str7.getClass();
                        String str8 = "你的用户编号 ".concat(str7);
                        SpanStyle spanStyle3 = EmptyMarker2.textThemeOf(composer3).labelStyle;
                        long j3 = EmptyMarker2.themeOf(composer3).textColor;
                        TextPresenter.drawText(str8, new WeightModifier(1.0f, true), j3, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle3, composer3, 0, 0, 131064);
                        // CopyAction is rebuilt when either the callback or the identifier
                        // changes, so the action copies from the same identifier the row displays.
                        boolean changed3 = composer3.changed(function2) | composer3.changed(str3);
                        Object rememberedValue3 = composer3.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new CopyAction(function2, str3, 0);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        ComposeUtils2.StyledText("复制", (ValueProvider) rememberedValue3, null, 0L, false, composer3, 6, 28);
                        // The first close (with true) ends the row node opened above. The second
                        // ends the replace group this branch started.
                        composer3.endReplaceGroup(true);
                        composer3.endReplaceGroup(false);
                    }
                } else {
                    // A skipped pass emits none of the optional groups above and reuses the
                    // previous ones as they were.
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Reminder-settings section. Three pickers are bound to the fourth, fifth and
                // sixth slots, followed by a message previewing the next reminder computed from
                // their current values, an optional note for 29 February, and a closing remark.
                ReminderEditorState reminderEditor = (ReminderEditorState) this.first;
                UserSettings userSettings = (UserSettings) this.second;
                FuzzyDate fuzzyDate = (FuzzyDate) this.third;
                LicenseState licenseState3 = (LicenseState) this.fourth;
                LicenseState licenseState4 = (LicenseState) this.fifth;
                LicenseState licenseState5 = (LicenseState) this.sixth;
                ScaleModifierHelper scaleModifierHelper2 = (ScaleModifierHelper) obj;
                Composer2 composer4 = (Composer2) obj2;
                int intValue3 = (Integer) obj3;
                scaleModifierHelper2.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    VerticalArrangement top = Arrangements.top;
                    HorizontalBias start = Alignments.START;
                    // The first column node holds the heading and the kind picker, and it is
                    // closed right after the picker by endReplaceGroup(true).
                    ColumnMeasurePolicy rememberStyle = StyleHelpers.rememberStyle(top, start, composer4, 0);
                    int compositeKey3 = Long.hashCode(composer4.compositeKeyHash);
                    ComposeOwner currentCompositeKeyHash3 = composer4.currentCompositionLocalMap();
                    NoopModifier noopModifier2 = NoopModifier.INSTANCE;
                    Modifier materialize3 = ComposeUtils.materialize(composer4, noopModifier2);
                    CompositionHolder.INSTANCE.getClass();
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    NodeKeys setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
                    ComposeUtils3.updateIfChanged(setMeasurePolicy, composer4, rememberStyle);
                    NodeKeys setLocalMap = NodeKeys.SET_LOCAL_MAP;
                    ComposeUtils3.updateIfChanged(setLocalMap, composer4, currentCompositeKeyHash3);
                    Integer valueOf2 = compositeKey3;
                    NodeKeys setCompositeKey = NodeKeys.SET_COMPOSITE_KEY;
                    ComposeUtils3.updateIfChanged(setCompositeKey, composer4, valueOf2);
                    ComposeUtils3.sideEffectInit(composer4);
                    NodeKeys setModifier = NodeKeys.SET_MODIFIER;
                    ComposeUtils3.updateIfChanged(setModifier, composer4, materialize3);
                    SpanStyle spanStyle4 = EmptyMarker2.textThemeOf(composer4).bodyStyle;
                    long j4 = EmptyMarker2.themeOf(composer4).textColor;
                    TextPresenter.drawText("提醒方式", ComposeUtils.padding(noopModifier2, 0.0f, 0.0f, 0.0f, 8.0f, 7), j4, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle4, composer4, 54, 0, 131064);
                    // Each option pairs a MilestoneKind with its label: yearly, monthly, or
                    // milestones counted in whole days. The picker marks the fourth state's
                    // current value as selected.
                    DoubleRange[] kindOptions = new DoubleRange[3];
                    MilestoneKind yearly = MilestoneKind.YEARLY;
                    kindOptions[0] = new DoubleRange(yearly, "每年");
                    MilestoneKind monthly = MilestoneKind.MONTHLY;
                    kindOptions[1] = new DoubleRange(monthly, "每月");
                    MilestoneKind dayMilestones = MilestoneKind.DAY_MILESTONES;
                    kindOptions[2] = new DoubleRange(dayMilestones, "整数天");
                    List kindList = CollectionUtils2.asList(kindOptions);
                    MilestoneKind milestoneKind = (MilestoneKind) licenseState3.getValue();
                    // This SelectionHandler is created only on the first pass, because no change
                    // check guards it. It keeps writing to the LicenseState it captured even if a
                    // different state object reaches this slot later. The calendar handler below
                    // behaves the same way.
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new SelectionHandler(licenseState3, 8);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    ComposeUtils2.SegmentedControl(kindList, milestoneKind, (Function1) rememberedValue4, SizeModifiers.fillWidthFraction(noopModifier2, 1.0f), composer4, 3462, 0);
                    composer4.endReplaceGroup(true);
                    // The calendar picker (solar or lunar) appears only for yearly reminders;
                    // other kinds get an empty group. Moving away from yearly hides the picker but
                    // leaves the fifth state's value in place, and that value is still passed to
                    // the preview below.
                    if ((MilestoneKind) licenseState3.getValue() == yearly) {
                        composer4.startReplaceGroup(-479658215);
                        ColumnMeasurePolicy rememberStyle2 = StyleHelpers.rememberStyle(top, start, composer4, 0);
                        int compositeKey4 = Long.hashCode(composer4.compositeKeyHash);
                        ComposeOwner currentCompositeKeyHash4 = composer4.currentCompositionLocalMap();
                        Modifier materialize4 = ComposeUtils.materialize(composer4, noopModifier2);
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer4, rememberStyle2);
                        ComposeUtils3.updateIfChanged(setLocalMap, composer4, currentCompositeKeyHash4);
                        ComposeHelpers.setCompositeKeyHash(compositeKey4, composer4, setCompositeKey, composer4);
                        ComposeUtils3.updateIfChanged(setModifier, composer4, materialize4);
                        SpanStyle spanStyle5 = EmptyMarker2.textThemeOf(composer4).bodyStyle;
                        long j5 = EmptyMarker2.themeOf(composer4).textColor;
                        TextPresenter.drawText("历法", ComposeUtils.padding(noopModifier2, 0.0f, 0.0f, 0.0f, 8.0f, 7), j5, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle5, composer4, 54, 0, 131064);
                        DoubleRange[] calendarKindOptions = new DoubleRange[2];
                        CalendarKind solar = CalendarKind.SOLAR;
                        calendarKindOptions[0] = new DoubleRange(solar, "公历");
                        CalendarKind lunar = CalendarKind.LUNAR;
                        calendarKindOptions[1] = new DoubleRange(lunar, "农历");
                        List calendarList = CollectionUtils2.asList(calendarKindOptions);
                        CalendarKind calendarKindValue = (CalendarKind) licenseState4.getValue();
                        Object rememberedValue5 = composer4.rememberedValue();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new SelectionHandler(licenseState4, 9);
                            composer4.updateRememberedValue(rememberedValue5);
                        }
                        ComposeUtils2.SegmentedControl(calendarList, calendarKindValue, (Function1) rememberedValue5, SizeModifiers.fillWidthFraction(noopModifier2, 1.0f), composer4, 3462, 0);
                        composer4.endReplaceGroup(true);
                        composer4.endReplaceGroup(false);
                    } else {
                        composer4.startReplaceGroup(-479329553);
                        composer4.endReplaceGroup(false);
                    }
                    // The third column holds the advance-notice heading and a flow row of choices
                    // driven by the sixth state. The row's arrangement is built with a spacing of
                    // 8.
                    ColumnMeasurePolicy rememberStyle3 = StyleHelpers.rememberStyle(top, start, composer4, 0);
                    int compositeKey5 = Long.hashCode(composer4.compositeKeyHash);
                    ComposeOwner currentCompositeKeyHash5 = composer4.currentCompositionLocalMap();
                    Modifier materialize5 = ComposeUtils.materialize(composer4, noopModifier2);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils3.updateIfChanged(setMeasurePolicy, composer4, rememberStyle3);
                    ComposeUtils3.updateIfChanged(setLocalMap, composer4, currentCompositeKeyHash5);
                    ComposeHelpers.setCompositeKeyHash(compositeKey5, composer4, setCompositeKey, composer4);
                    ComposeUtils3.updateIfChanged(setModifier, composer4, materialize5);
                    SpanStyle spanStyle6 = EmptyMarker2.textThemeOf(composer4).bodyStyle;
                    long j6 = EmptyMarker2.themeOf(composer4).textColor;
                    TextPresenter.drawText("提前提醒", ComposeUtils.padding(noopModifier2, 0.0f, 0.0f, 0.0f, 8.0f, 7), j6, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle6, composer4, 54, 0, 131064);
                    FlowLayouts.FlowRow(null, new SpacedArrangement(8.0f, true, new SpacedAlignment(1)), null, null, 0, 0, TimelineUtils2.composableLambda(-50160091, new ScreenContentLambda((MutableState2) licenseState5, 5), composer4), composer4, 1572912, 61);
                    composer4.endReplaceGroup(true);
                    // The preview reads all three states after the pickers are emitted. The
                    // advance count comes from the state's Number through intValue.
                    MilestoneKind milestoneKind2 = (MilestoneKind) licenseState3.getValue();
                    CalendarKind calendarKind = (CalendarKind) licenseState4.getValue();
                    int intValue4 = ((Number) licenseState5.getValue()).intValue();
                    // Both getClass calls act as null checks: a null kind or calendar throws
                    // NullPointerException here rather than inside the reminder math.
                    milestoneKind2.getClass();
                    calendarKind.getClass();
                    // Picks the anchor date. It is the moment's time when there is a moment with a
                    // non-null time, otherwise the timeline's start. With neither, fuzzyDate2
                    // stays null and no schedule is computed.
                    ReminderPreviewState reminderPreview = (ReminderPreviewState) reminderEditor.holder.state.getValue();
                    Moment moment = reminderPreview.moment;
                    NextOccurrence schedule = null;
                    FuzzyDate fuzzyDate2;
                    if (moment == null || (fuzzyDate2 = moment.time) == null) {
                        Timeline timeline = reminderPreview.timeline;
                        if (timeline != null) {
                            fuzzyDate2 = timeline.start;
                        } else {
                            fuzzyDate2 = null;
                        }
                    }
                    // A Reminder with id "preview" is built from the chosen kind, calendar and
                    // advance count, then scheduled against today's civil date. When the anchor
                    // date is null or fails ReminderMath.isSupported, schedule stays null and a
                    // fallback message is shown instead.
                    if (fuzzyDate2 != null && ReminderMath.isSupported(fuzzyDate2)) {
                        Reminder reminder = reminderEditor.buildReminder("preview", milestoneKind2, calendarKind, intValue4);
                        reminderEditor.controller.getClass();
                        schedule = ReminderMath.schedule(reminder, fuzzyDate2, CivilClock.today());
                    }
                    // z marks a yearly lunar reminder. It appends a leap-month note to a computed
                    // message, and it selects the out-of-range lunar text when nothing could be
                    // scheduled.
                    boolean z = (MilestoneKind) licenseState3.getValue() == yearly && (CalendarKind) licenseState4.getValue() == CalendarKind.LUNAR;
                    String message;
                    if (schedule != null) {
                        CivilDate nextFrom = schedule.date;
                        int year = nextFrom.year;
                        // Years at or below zero are shown as a count before the first year,
                        // computed as 1 - year: year 0 becomes 1 and year -99 becomes 100. This
                        // matches astronomical numbering, where year 0 is 1 BC. Positive years go
                        // straight to Utils.concat with the year marker.
                        String str11 = year <= 0 ? Utils.concat(1 - year, "前", "年") : Utils.concat(year, "年");
                        int month = nextFrom.month;
                        int day = nextFrom.day;
                        String str12 = schedule.label;
                        long j7 = schedule.daysAway;
                        String advanceText = ReminderMath.advanceText(((Number) licenseState5.getValue()).intValue());
                        String formatTimeOfDay = TimelineUtils2.formatTimeOfDay(userSettings.reminderHour, userSettings.reminderMinute);
                        String leapNote = z ? "。农历闰月的纪念日在非闰年按同名普通月提醒" : "";
                        // The message starts with the prefix, the year text, the month and day
                        // with their markers, the schedule label and the days-away count.
                        // appendAll and appendAndGet then add the advance text, the time of day
                        // formatted from the user's reminder hour and minute, the trailing marker
                        // and the optional leap note.
                        StringBuilder stringBuilder2 = new StringBuilder("下一次：");
                        stringBuilder2.append(str11);
                        stringBuilder2.append(month);
                        stringBuilder2.append("月");
                        stringBuilder2.append(day);
                        stringBuilder2.append("日（");
                        stringBuilder2.append(str12);
                        stringBuilder2.append("，");
                        Utils.appendAll(stringBuilder2, j7, " 天后），", advanceText);
                        message = Utils.appendAndGet(stringBuilder2, formatTimeOfDay, " 提醒", leapNote);
                    } else {
                        message = z ? "农历提醒：非闰年按同名普通月提醒。这个日期超出农历换算范围（1900–2100 年），暂时算不出下一次" : "暂时没有下一次提醒";
                    }
                    Icon2 icon2 = Icons.ICON_01;
                    // The message is drawn, with Icons.getIcon16, whether or not a schedule was
                    // found.
                    ComposeUtils2.drawLabel(message, null, Icons.getIcon16(), 0L, 0L, composer4, 0, 26);
                    Integer dateMonth;
                    Integer dateDay;
                    // The 29 February note shows only when the third slot is non-null with month 2
                    // and day 29 and the kind is yearly. Each boxed month and day is null-checked
                    // before unboxing, so a partial fuzzy date, such as one without a day, simply
                    // skips the note.
                    if (fuzzyDate != null && (dateMonth = fuzzyDate.month) != null && dateMonth.intValue() == 2 && (dateDay = fuzzyDate.day) != null && dateDay.intValue() == 29 && (MilestoneKind) licenseState3.getValue() == yearly) {
                        composer4.startReplaceGroup(-1400897862);
                        ComposeUtils2.drawLabel("2 月 29 日的每年提醒：平年在 2 月 28 日提醒。", null, null, 0L, 0L, composer4, 6, 30);
                    } else {
                        composer4.startReplaceGroup(-478123281);
                    }
                    composer4.endReplaceGroup(false);
                    SpanStyle spanStyle7 = EmptyMarker2.textThemeOf(composer4).bodyStyle;
                    // The closing remark about local system notifications and account-wide sync is
                    // drawn last, without padding.
                    TextPresenter.drawText("提醒由本机系统通知发出，断网也能提醒；规则随账号同步到所有设备。", null, EmptyMarker2.themeOf(composer4).textColor, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle7, composer4, 6, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Share-links section: the SharedLink entries from the fifth slot, each shown in
                // its own padded full-width card.
                List list3 = (List) this.fifth;
                AppState appState = (AppState) this.first;
                ClipboardProvider clipboardProvider = (ClipboardProvider) this.second;
                MembershipSyncController dragState2 = (MembershipSyncController) this.third;
                LicenseState licenseState6 = (LicenseState) this.fourth;
                LicenseState licenseState7 = (LicenseState) this.sixth;
                ScaleModifierHelper scaleModifierHelper3 = (ScaleModifierHelper) obj;
                Composer2 composer5 = (Composer2) obj2;
                int intValue6 = (Integer) obj3;
                scaleModifierHelper3.getClass();
                if (composer5.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // An empty list shows an action row explaining where links are generated.
                    // Otherwise an empty replace group is opened and closed first, so the two
                    // branches leave matching group markers, and the cards follow outside it.
                    if (list3.isEmpty()) {
                        composer5.startReplaceGroup(-60099327);
                        Icon2 icon24 = Icons.ICON_01;
                        ComposeUtils2.ActionRow("还没有分享链接", "在时间线详情页点“分享 → 生成链接”。", null, (TextStyle2) Icons.ICON_18.getValue(), null, composer5, 54, 20);
                        composer5.endReplaceGroup(false);
                    } else {
                        composer5.startReplaceGroup(-59970553);
                        composer5.endReplaceGroup(false);
                        // Cards are emitted in list order, and no per-entry key group is opened
                        // here. Each card's content receives the app state, the link, the entry,
                        // the clipboard provider, the sync controller and both LicenseStates.
                        for (SharedLink shareEntry : (List<SharedLink>) list3) {
                            ShareLink shareLink = shareEntry.link;
                            ComposeUtils2.ContentCard(SizeModifiers.fillWidthFraction(ComposeUtils.padding(ComposeUtils.padding(NoopModifier.INSTANCE, 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), 1.0f), null, null, 0L, null, TimelineUtils2.composableLambda(15733018, new TimelineScreenLambda(appState, shareLink, shareEntry, clipboardProvider, dragState2, licenseState6, licenseState7), composer5), composer5, 196608, 30);
                        }
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Phases section: an explanatory line, then either an empty-state row or the phase
                // list, and finally the timeline's date range when a timeline exists.
                List list5 = (List) this.fifth;
                Timeline timeline2 = (Timeline) this.first;
                MembershipSyncController dragState3 = (MembershipSyncController) this.second;
                String str15 = (String) this.third;
                PhasesState stageColorProvider = (PhasesState) this.fourth;
                Function2 function22 = (Function2) this.sixth;
                ScaleModifierHelper scaleModifierHelper4 = (ScaleModifierHelper) obj;
                Composer2 composer6 = (Composer2) obj2;
                int intValue7 = (Integer) obj3;
                scaleModifierHelper4.getClass();
                if (composer6.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // This branch reads the text and color themes by consuming the composition
                    // locals directly, rather than through the EmptyMarker2 helpers the other
                    // branches use. The label style is used for the intro line and the body style
                    // for the range line.
                    CompositionLocal textThemeKey = ThemeApplier.lruCache;
                    SpanStyle spanStyle8 = ((TextTheme) composer6.consume(textThemeKey)).styles.labelStyle;
                    CompositionLocal themeKey = ContainerHost.localContainerState;
                    long j8 = ((ThemeProvider) composer6.consume(themeKey)).colors.textColor;
                    NoopModifier noopModifier3 = NoopModifier.INSTANCE;
                    TextPresenter.drawText("阶段是一段时间，可以重叠。时间轴上，阶段范围内的轴线会换成阶段颜色。", ComposeUtils.paddingSymmetric(noopModifier3, 20.0f, 8.0f), j8, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle8, composer6, 6, 0, 131064);
                    // With no phases, the empty row carries a create action built from the
                    // controller and the string slot, and the branch returns before the range
                    // line. The range is therefore shown only next to a non-empty list.
                    if (list5.isEmpty()) {
                        composer6.startReplaceGroup(331897301);
                        Icon2 icon25 = Icons.ICON_01;
                        ComposeUtils2.ActionRow("还没有阶段", "比如装修可以分成水电、泥瓦、木工、油漆；大学可以分成大一到大四。", null, (TextStyle2) Icons.ICON_63.getValue(), TimelineUtils2.composableLambda(-739592889, new TimelineComposable(19, dragState3, str15), composer6), composer6, 24630, 4);
                        composer6.endReplaceGroup(false);
                        return unit;
                    }
                    composer6.startReplaceGroup(332164459);
                    composer6.endReplaceGroup(false);
                    // HotkeyIcon hosts the phase-list content, which receives the list, the color
                    // provider, the controller, the callback and the string slot.
                    ComposeUtils2.HotkeyIcon(null, TimelineUtils2.composableLambda(159234428, new SectionContentLambda(list5, stageColorProvider, dragState3, function22, str15), composer6), composer6, 48, 1);
                    // A null timeline closes an empty group and returns. Otherwise the range text
                    // is the prefix plus formatFuzzyRange of the timeline's start and end.
                    if (timeline2 == null) {
                        composer6.startReplaceGroup(332564637);
                        composer6.endReplaceGroup(false);
                        return unit;
                    }
                    composer6.startReplaceGroup(332564638);
                    String rangeText = "时间线：".concat(TimelineUtils2.formatFuzzyRange(timeline2.start, timeline2.end));
                    SpanStyle spanStyle9 = ((TextTheme) composer6.consume(textThemeKey)).styles.bodyStyle;
                    long j9 = ((ThemeProvider) composer6.consume(themeKey)).colors.textColor;
                    TextPresenter.drawText(rangeText, ComposeUtils.paddingSymmetric(noopModifier3, 20.0f, 12.0f), j9, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle9, composer6, 0, 0, 131064);
                    composer6.endReplaceGroup(false);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            }
            default: {
                // Update-prompt section. latestVersion is read immediately, so a null
                // ClientUpdateInfo throws here. The second and sixth slots choose the panel:
                // Windows desktop info first, then the Android update controller, then the generic
                // channel button.
                ClientUpdateInfo clientUpdateInfo = (ClientUpdateInfo) this.first;
                String str16 = clientUpdateInfo.latestVersion;
                DemoDesktopUpdate windowsUpdateInfo = (DemoDesktopUpdate) this.second;
                UpdateChannel updateChannel = (UpdateChannel) this.third;
                MembershipSyncController dragState4 = (MembershipSyncController) this.fourth;
                UpdatePrompt scopeHolder = (UpdatePrompt) this.fifth;
                AndroidUpdateController updateSource = (AndroidUpdateController) this.sixth;
                ScaleModifierHelper scaleModifierHelper5 = (ScaleModifierHelper) obj;
                Composer2 composer7 = (Composer2) obj2;
                int intValue8 = (Integer) obj3;
                scaleModifierHelper5.getClass();
                if (composer7.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    NoopModifier noopModifier4 = NoopModifier.INSTANCE;
                    // Layout nesting: a padded full-width column contains a row, which holds a
                    // 44-size clipped icon box and a text column. The endReplaceGroup(true) calls
                    // after the icon, after the version line and right after that close these
                    // nodes innermost first. The outer column closes at the very end of this
                    // branch.
                    Modifier paddingValues3 = ComposeUtils.paddingSymmetric(SizeModifiers.fillWidthFraction(noopModifier4, 1.0f), 20.0f, 8.0f);
                    VerticalArrangement top2 = Arrangements.top;
                    HorizontalBias vertical2 = Alignments.START;
                    ColumnMeasurePolicy rememberStyle4 = StyleHelpers.rememberStyle(top2, vertical2, composer7, 0);
                    int compositeKey6 = Long.hashCode(composer7.compositeKeyHash);
                    ComposeOwner currentCompositeKeyHash6 = composer7.currentCompositionLocalMap();
                    Modifier materialize6 = ComposeUtils.materialize(composer7, paddingValues3);
                    CompositionHolder.INSTANCE.getClass();
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    NodeKeys setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
                    ComposeUtils3.updateIfChanged(setMeasurePolicy, composer7, rememberStyle4);
                    NodeKeys setLocalMap = NodeKeys.SET_LOCAL_MAP;
                    ComposeUtils3.updateIfChanged(setLocalMap, composer7, currentCompositeKeyHash6);
                    Integer valueOf5 = compositeKey6;
                    NodeKeys setCompositeKey = NodeKeys.SET_COMPOSITE_KEY;
                    ComposeUtils3.updateIfChanged(setCompositeKey, composer7, valueOf5);
                    ComposeUtils3.sideEffectInit(composer7);
                    NodeKeys setModifier = NodeKeys.SET_MODIFIER;
                    ComposeUtils3.updateIfChanged(setModifier, composer7, materialize6);
                    VerticalAlignment strategy15 = Alignments.CENTER_VERTICALLY;
                    RowPolicy rememberKey2 = RememberUtils.rememberKey(Arrangements.start, strategy15, composer7, 48);
                    int compositeKey7 = Long.hashCode(composer7.compositeKeyHash);
                    ComposeOwner currentCompositeKeyHash7 = composer7.currentCompositionLocalMap();
                    Modifier materialize7 = ComposeUtils.materialize(composer7, noopModifier4);
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUtils3.updateIfChanged(setMeasurePolicy, composer7, rememberKey2);
                    ComposeUtils3.updateIfChanged(setLocalMap, composer7, currentCompositeKeyHash7);
                    ComposeHelpers.setCompositeKeyHash(compositeKey7, composer7, setCompositeKey, composer7);
                    ComposeUtils3.updateIfChanged(setModifier, composer7, materialize7);
                    Modifier withRounded = ComposeUtils2.background(ClipModifiers.clip(SizeModifiers.size(noopModifier4, 44.0f), EmptyMarker2.shapesOf(composer7).cornerShape), EmptyMarker2.themeOf(composer7).containerColor, ComposeUtils2.DEFAULT_SHAPE);
                    // The box's measure policy is built from Alignments.CENTER_END with false, and
                    // it holds only the update icon tinted with the onContainer color.
                    BoxMeasurePolicy rememberState = BoxLayout.measurePolicy(Alignments.CENTER_END, false);
                    int compositeKey8 = Long.hashCode(composer7.compositeKeyHash);
                    ComposeOwner currentCompositeKeyHash8 = composer7.currentCompositionLocalMap();
                    Modifier materialize8 = ComposeUtils.materialize(composer7, withRounded);
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUtils3.updateIfChanged(setMeasurePolicy, composer7, rememberState);
                    ComposeUtils3.updateIfChanged(setLocalMap, composer7, currentCompositeKeyHash8);
                    ComposeHelpers.setCompositeKeyHash(compositeKey8, composer7, setCompositeKey, composer7);
                    ComposeUtils3.updateIfChanged(setModifier, composer7, materialize8);
                    Icon2 icon26 = Icons.ICON_01;
                    ComposeUtils2.renderIcon((TextStyle2) Icons.ICON_73.getValue(), null, EmptyMarker2.themeOf(composer7).onContainerColor, 0.0f, composer7, 0, 10);
                    composer7.endReplaceGroup(true);
                    // A left padding of 12 followed by a weight of 1 builds the text column's
                    // modifier next to the icon box.
                    ChainableModifier then = ComposeUtils.padding(noopModifier4, 12.0f, 0.0f, 0.0f, 0.0f, 14).then(new WeightModifier(1.0f, true));
                    ColumnMeasurePolicy rememberStyle5 = StyleHelpers.rememberStyle(top2, vertical2, composer7, 0);
                    int compositeKey9 = Long.hashCode(composer7.compositeKeyHash);
                    ComposeOwner currentCompositeKeyHash9 = composer7.currentCompositionLocalMap();
                    Modifier materialize9 = ComposeUtils.materialize(composer7, then);
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUtils3.updateIfChanged(setMeasurePolicy, composer7, rememberStyle5);
                    ComposeUtils3.updateIfChanged(setLocalMap, composer7, currentCompositeKeyHash9);
                    ComposeHelpers.setCompositeKeyHash(compositeKey9, composer7, setCompositeKey, composer7);
                    ComposeUtils3.updateIfChanged(setModifier, composer7, materialize9);
                    String str17 = "有新版本 " + str16;
                    SpanStyle spanStyle10 = EmptyMarker2.textThemeOf(composer7).titleStyle;
                    TextPresenter.drawText(str17, null, EmptyMarker2.themeOf(composer7).accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle10, composer7, 0, 0, 131066);
                    String str19 = clientUpdateInfo.currentVersion;
                    String str18 = clientUpdateInfo.latestPublishedAt;
                    // The version line is the current version, then the publish date wrapped
                    // between a separator and a suffix by wrapWith when it is known, then the
                    // Windows platform display name when desktop info is present. With no date and
                    // no desktop info it is just the prefix and the current version.
                    String str21 = "当前 " + str19 + (str18 != null ? ComposeHelpers.wrapWith(" · ", str18, " 发布") : "")
                            + (windowsUpdateInfo != null ? " · ".concat(Platform.DESKTOP_WINDOWS.displayName) : "");
                    SpanStyle spanStyle11 = EmptyMarker2.textThemeOf(composer7).bodyStyle;
                    TextPresenter.drawText(str21, null, EmptyMarker2.themeOf(composer7).textColor, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle11, composer7, 0, 0, 131066);
                    composer7.endReplaceGroup(true);
                    composer7.endReplaceGroup(true);
                    // Release notes follow under a heading made from the latest version plus a
                    // fixed suffix, with a top padding of 14 and a weight modifier.
                    TimelineUtils2.ReleaseNotes(str16 + " 更新内容", clientUpdateInfo.releaseNotes, ComposeUtils.padding(noopModifier4, 0.0f, 14.0f, 0.0f, 0.0f, 13).then(new WeightModifier(1.0f, false)), 0.0f, 0L, composer7, 0, 24);
                    ComposeUtils3.themeRoot(composer7, SizeModifiers.paddingVertical(noopModifier4, 18.0f));
                    // Windows branch: RefreshTask in mode 0 and ToggleAction in mode 6 are cached
                    // and rebuilt when their inputs change. The two small lambdas adapt each
                    // cached ValueProvider into a no-argument function returning kotlin.Unit for
                    // the panel.
                    if (windowsUpdateInfo != null) {
                        composer7.startReplaceGroup(1430424318);
                        boolean changed5 = composer7.changed(dragState4) | composer7.changedInstance(scopeHolder) | composer7.changedInstance(clientUpdateInfo);
                        Object rememberedValue6 = composer7.rememberedValue();
                        if (changed5 || rememberedValue6 == empty) {
                            rememberedValue6 = new RefreshTask(dragState4, scopeHolder, clientUpdateInfo, 0);
                            composer7.updateRememberedValue(rememberedValue6);
                        }
                        ValueProvider valueProvider2 = (ValueProvider) rememberedValue6;
                        boolean changed6 = composer7.changed(dragState4);
                        Object rememberedValue7 = composer7.rememberedValue();
                        if (changed6 || rememberedValue7 == empty) {
                            rememberedValue7 = new ToggleAction(dragState4, 6);
                            composer7.updateRememberedValue(rememberedValue7);
                        }
                        ValueProvider onBackground2 = (ValueProvider) rememberedValue7;
                        TimelineUtils2.desktopUpdatePanel(windowsUpdateInfo, clientUpdateInfo, updateChannel, false, () -> { valueProvider2.provideValue(); return kotlin.Unit.INSTANCE; },
                                () -> { onBackground2.provideValue(); return kotlin.Unit.INSTANCE; }, null, composer7, 3072);
                        composer7.endReplaceGroup(false);
                    } else if (updateSource != null) {
                        composer7.startReplaceGroup(1430644232);
                        boolean changed7 = composer7.changed(dragState4) | composer7.changedInstance(scopeHolder) | composer7.changedInstance(clientUpdateInfo);
                        Object rememberedValue8 = composer7.rememberedValue();
                        if (changed7 || rememberedValue8 == empty) {
                            rememberedValue8 = new RefreshTask(dragState4, scopeHolder, clientUpdateInfo, 1);
                            composer7.updateRememberedValue(rememberedValue8);
                        }
                        ValueProvider valueProvider3 = (ValueProvider) rememberedValue8;
                        boolean changed8 = composer7.changed(dragState4);
                        Object rememberedValue9 = composer7.rememberedValue();
                        if (changed8 || rememberedValue9 == empty) {
                            rememberedValue9 = new ToggleAction(dragState4, 7);
                            composer7.updateRememberedValue(rememberedValue9);
                        }
                        ValueProvider onBackground3 = (ValueProvider) rememberedValue9;
                        TimelineUtils2.androidUpdatePanel(updateSource, clientUpdateInfo, false, () -> { valueProvider3.provideValue(); return kotlin.Unit.INSTANCE; },
                                () -> { onBackground3.provideValue(); return kotlin.Unit.INSTANCE; }, null, composer7, 384);
                        composer7.endReplaceGroup(false);
                    } else {
                        // Fallback: a full-width button labelled with the channel's actionLabel
                        // runs RefreshTask in mode 2. The channel description follows when it is
                        // non-null; otherwise an empty group keeps the structure aligned.
                        composer7.startReplaceGroup(1430844306);
                        String str22 = updateChannel.actionLabel;
                        boolean changed9 = composer7.changed(dragState4) | composer7.changedInstance(scopeHolder) | composer7.changedInstance(clientUpdateInfo);
                        Object rememberedValue10 = composer7.rememberedValue();
                        if (changed9 || rememberedValue10 == empty) {
                            rememberedValue10 = new RefreshTask(dragState4, scopeHolder, clientUpdateInfo, 2);
                            composer7.updateRememberedValue(rememberedValue10);
                        }
                        ComposeUtils2.ImageLabel(str22, (ValueProvider) rememberedValue10, SizeModifiers.fillWidthFraction(noopModifier4, 1.0f), false, Icons.getIcon31(), 0L, 0L, composer7, 384, 104);
                        String str23 = updateChannel.description;
                        if (str23 == null) {
                            composer7.startReplaceGroup(1431188870);
                            composer7.endReplaceGroup(false);
                        } else {
                            composer7.startReplaceGroup(1431188871);
                            SpanStyle spanStyle12 = EmptyMarker2.textThemeOf(composer7).bodyStyle;
                            long j12 = EmptyMarker2.themeOf(composer7).textColor;
                            TextPresenter.drawText(str23, ComposeUtils.padding(noopModifier4, 0.0f, 6.0f, 0.0f, 0.0f, 13), j12, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle12, composer7, 48, 0, 131064);
                            composer7.endReplaceGroup(false);
                        }
                        composer7.endReplaceGroup(false);
                    }
                    // The skip/later actions are hidden while an update is in progress or finished.
                    actions: {
                        VerifyResult verifyResult;
                        // Because of the else-if, when Windows info exists but its state is null,
                        // the check moves on to updateSource, whose status can still hide the row.
                        if (windowsUpdateInfo != null && (verifyResult = windowsUpdateInfo.state()) != null) {
                            // Among Windows states, Downloading, Installing and Verified hide the action
                            // row. Any other non-null state shows it.
                            if (verifyResult instanceof DownloadingState || verifyResult instanceof InstallingState || verifyResult.equals(DeskVerified.INSTANCE)) {
                                composer7.startReplaceGroup(1432211809);
                                composer7.endReplaceGroup(false);
                                break actions;
                            }
                        } else if (updateSource != null) {
                            UpdateUiState result = updateSource.status();
                            // For an update source, Downloading, Verifying, Verified and Installing
                            // hide the action row. A null state shows it.
                            if (result != null
                                    && (result instanceof UiDownloading || result instanceof UiVerifying || result.equals(UiVerified.INSTANCE) || result.equals(UiInstalling.INSTANCE))) {
                                composer7.startReplaceGroup(1432211809);
                                composer7.endReplaceGroup(false);
                                break actions;
                            }
                        }
                        // End-aligned action row. The skip-this-version button uses ActionRunnable
                        // in mode 2, rebuilt when the controller or the update info changes. The
                        // remind-later button uses ToggleAction in mode 8. Opposite offsets of -12
                        // and 12 shift the two buttons.
                        composer7.startReplaceGroup(184724804);
                        Modifier paddingValues4 = ComposeUtils.padding(SizeModifiers.fillWidthFraction(noopModifier4, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                        RowPolicy rememberKey3 = RememberUtils.rememberKey(Arrangements.end, Alignments.CENTER_VERTICALLY, composer7, 6);
                        int compositeKey10 = Long.hashCode(composer7.compositeKeyHash);
                        ComposeOwner currentCompositeKeyHash10 = composer7.currentCompositionLocalMap();
                        Modifier materialize10 = ComposeUtils.materialize(composer7, paddingValues4);
                        composer7.startNode();
                        if (composer7.inserting) {
                            composer7.createNode(nodeFactory);
                        } else {
                            composer7.useNode();
                        }
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer7, rememberKey3);
                        ComposeUtils3.updateIfChanged(setLocalMap, composer7, currentCompositeKeyHash10);
                        ComposeHelpers.setCompositeKeyHash(compositeKey10, composer7, setCompositeKey, composer7);
                        ComposeUtils3.updateIfChanged(setModifier, composer7, materialize10);
                        boolean changed10 = composer7.changed(dragState4) | composer7.changedInstance(clientUpdateInfo);
                        Object rememberedValue11 = composer7.rememberedValue();
                        if (changed10 || rememberedValue11 == empty) {
                            rememberedValue11 = new ActionRunnable(2, dragState4, clientUpdateInfo);
                            composer7.updateRememberedValue(rememberedValue11);
                        }
                        ComposeUtils2.StyledText("跳过这个版本", (ValueProvider) rememberedValue11, TimelineHelpers.withOffset(noopModifier4, -12.0f, 0.0f), EmptyMarker2.themeOf(composer7).textColor, false, composer7, 390, 16);
                        boolean changed11 = composer7.changed(dragState4);
                        Object rememberedValue12 = composer7.rememberedValue();
                        if (changed11 || rememberedValue12 == empty) {
                            rememberedValue12 = new ToggleAction(dragState4, 8);
                            composer7.updateRememberedValue(rememberedValue12);
                        }
                        ComposeUtils2.StyledText("稍后提醒", (ValueProvider) rememberedValue12, TimelineHelpers.withOffset(noopModifier4, 12.0f, 0.0f), 0L, false, composer7, 390, 24);
                        // Closes the action-row node, then the replace group opened for it.
                        composer7.endReplaceGroup(true);
                        composer7.endReplaceGroup(false);
                    }
                    // Closes the outer padded column node opened at the start of this branch,
                    // after every exit path from the labelled block.
                    composer7.endReplaceGroup(true);
                } else {
                    // A skipped pass reuses the previously emitted prompt without re-reading the
                    // update states.
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
