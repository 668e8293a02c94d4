/*
 * Builds several settings and timeline UI sections from one reusable callable that stores five
 * captured objects and an integer kind chosen at construction. When invoked with a scope, a
 * composer and a packed change-flag integer, it switches on kind, casts the captured slots to that
 * section's types, and either emits the section or tells the composer to skip its group. Click
 * handlers are kept in the composer's remembered slots and rebuilt only when a captured input they
 * depend on reports a change. The six sections cover membership settings rows, profile fields, a
 * moment's action menu, an API key card, a media grid and a phase list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.User;

/**
 * Implements both three-argument function interfaces. In every branch the first argument is the
 * layout scope, the second is the composer and the third is a boxed integer of change flags.
 */
public final class SectionContentLambda implements Function3, Lambda3 {
    /**
     * Selects the branch in invoke. The typed constructors set 1, 2, 3 or 5; kinds 0 and 4 can
     * only come from the general constructor; any value other than 0 to 4 runs the default
     * phase-list branch.
     */
    public final int kind;
    /**
     * The five slots have no fixed meaning: each branch casts them differently. For example, first
     * is a PlanSession in kind 0, a LicenseState in kind 1, a Moment in kind 2, an ApiKey in kind
     * 3 and a List in kinds 4 and 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the arguments in order as first to fifth, with the kind last. The caller must pass
     * objects that match that kind's casts in invoke, or the first call fails with a
     * ClassCastException.
     */
    public SectionContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Phase-list constructor. The String goes to fourth and the Function2 goes to fifth, which is
     * the reverse of the parameter order; this matches the default branch, which reads fourth as a
     * String and fifth as a Function2.
     */
    public SectionContentLambda(List list, PhasesState phaseStats, MembershipSyncController membershipSyncController, Function2 function2, String str) {
        this.kind = 5;
        this.first = list;
        this.second = phaseStats;
        this.third = membershipSyncController;
        this.fifth = function2;
        this.fourth = str;
    }

    /**
     * API-key-card constructor. The controller goes to third, the call limit to fourth and the
     * revoke callback to fifth, matching the casts in case 3; a null callback hides the revoke
     * button.
     */
    public SectionContentLambda(ApiKey apiKey, LinkedHashMap linkedHashMap, Integer num, Function1 function1, MembershipSyncController membershipSyncController) {
        this.kind = 3;
        this.first = apiKey;
        this.second = linkedHashMap;
        this.fourth = num;
        this.fifth = function1;
        this.third = membershipSyncController;
    }

    /**
     * Profile constructor. The nickname state goes to first, the user to second, the birth-date
     * state to fourth and the date-dialog state to fifth, which is the slot order that case 1
     * reads back.
     */
    public SectionContentLambda(User user, MembershipSyncController membershipSyncController, LicenseState licenseState, LicenseState licenseState2, LicenseState licenseState3) {
        this.kind = 1;
        this.second = user;
        this.third = membershipSyncController;
        this.first = licenseState;
        this.fourth = licenseState2;
        this.fifth = licenseState3;
    }

    /**
     * Moment-menu constructor. The moment and its item go to first and second and the ticket to
     * fourth; the state in fifth is shared by every action in the menu.
     */
    public SectionContentLambda(MembershipSyncController membershipSyncController, Moment moment, MomentItem momentItem, Ticket ticket, LicenseState licenseState) {
        this.kind = 2;
        this.third = membershipSyncController;
        this.first = moment;
        this.second = momentItem;
        this.fourth = ticket;
        this.fifth = licenseState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String b;
        // Passed to createNode in the kind 3 and kind 4 branches when the composer is inserting a
        // new layout node.
        NodeConstructor nodeConstructor = NoOpDelegate.CONSTRUCTOR;
        int i = this.kind;
        Object obj4 = this.fourth;
        Object obj5 = this.fifth;
        // i2 and i3 are fixed tags passed to MomentAction (variant 0) and to ShowDialogLambda
        // (variant 1).
        int i2 = 0;
        int i3 = 1;
        Object obj6 = this.second;
        Object obj7 = this.third;
        Object obj8 = this.first;
        // Stays null except in the single-media case, which sets it only when the measured aspect
        // ratio is usable.
        Float f = null;
        switch (i) {
            case 0:
                // Membership section: three rows for the membership center, appearance and
                // anniversary reminders, each opening an action on the shared controller.
                PlanSession membershipStatus = (PlanSession) obj8;
                User user = (User) obj6;
                MembershipSyncController membershipSyncController = (MembershipSyncController) obj7;
                String str = (String) obj4;
                AppState appState = (AppState) obj5;
                ScaleModifierHelper scaleModifierHelper = (ScaleModifierHelper) obj;
                Composer2 composer2 = (Composer2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass here does nothing except throw a NullPointerException if the
                // scope is null.
                scaleModifierHelper.getClass();
                // Passes the lowest flag bit and whether the flags masked by 17 differ from 16;
                // for example, flags 16 give (0, false) and flags 17 give (1, true). When this
                // returns false, the else branch skips the group and nothing is emitted.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Icon2 icon = Icons.ICON_01;
                    TextStyle2 icon2 = Icons.getIcon40();
                    long j = ((TextTheme) composer2.consume(ThemeApplier.lruCache)).palette.accent;
                    // Builds the subtitle. An active plan with a memberUntil value shows that date
                    // formatted against the app clock followed by " 到期". An active plan without
                    // that value shows the plan's label(). Any inactive plan shows "开通会员".
                    if (membershipStatus.isActive()) {
                        Number number = user.memberUntil;
                        b = number != null ? TimelineUtils2.formatAbsoluteDate(appState.clock, number.longValue()).concat(" 到期") : membershipStatus.label();
                    } else {
                        b = "开通会员";
                    }
                    // The dispatcher is rebuilt only when the controller changed or the slot is
                    // still empty. Otherwise the cached instance is reused, so recomposing does
                    // not allocate a new click handler.
                    boolean g = composer2.changed(membershipSyncController);
                    Object M = composer2.rememberedValue();
                    if (g || M == ComposerConstants.EMPTY) {
                        // The integer argument tells the three rows' dispatchers apart: 1, 2 and 3
                        // in this branch.
                        M = new ActionDispatcher3(membershipSyncController, 1);
                        composer2.updateRememberedValue(M);
                    }
                    ComposeUtils2.labeledTextField("会员中心", null, null, icon2, j, 0L, b, false, false, (ValueProvider) M, null, composer2, 6, 0, 1446);
                    TextStyle2 icon3 = (TextStyle2) Icons.appearanceIcon.getValue();
                    boolean g2 = composer2.changed(membershipSyncController);
                    Object M2 = composer2.rememberedValue();
                    if (g2 || M2 == ComposerConstants.EMPTY) {
                        M2 = new ActionDispatcher3(membershipSyncController, 2);
                        composer2.updateRememberedValue(M2);
                    }
                    // The appearance row shows the String captured in fourth as its value text.
                    ComposeUtils2.labeledTextField("外观", null, null, icon3, 0L, 0L, str, false, false, (ValueProvider) M2, null, composer2, 6, 0, 1462);
                    TextStyle2 icon4 = Icons.getIcon16();
                    boolean g3 = composer2.changed(membershipSyncController);
                    Object M3 = composer2.rememberedValue();
                    if (g3 || M3 == ComposerConstants.EMPTY) {
                        M3 = new ActionDispatcher3(membershipSyncController, 3);
                        composer2.updateRememberedValue(M3);
                    }
                    // The reminder row passes null as its value, so it shows no subtitle.
                    ComposeUtils2.labeledTextField("纪念日提醒", null, null, icon4, 0L, 0L, null, false, false, (ValueProvider) M3, null, composer2, 100663302, 0, 1270);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Profile section: an editable nickname field, a birth-date item that opens a
                // dialog, and a masked phone item.
                User user2 = (User) obj6;
                MembershipSyncController membershipSyncController2 = (MembershipSyncController) obj7;
                LicenseState licenseState = (LicenseState) obj8;
                LicenseState licenseState2 = (LicenseState) obj4;
                LicenseState licenseState3 = (LicenseState) obj5;
                ScaleModifierHelper scaleModifierHelper2 = (ScaleModifierHelper) obj;
                Composer2 composer22 = (Composer2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scaleModifierHelper2.getClass();
                if (composer22.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The nickname comes from the first slot's state, and edits are written back
                    // into that same state through the remembered StateUpdater2.
                    String str2 = (String) licenseState.getValue();
                    Object M4 = composer22.rememberedValue();
                    // There is no change key here, only the empty-slot check, so the updater is
                    // created once for this slot and then reused.
                    if (M4 == ComposerConstants.EMPTY) {
                        // The cast requires the first slot's LicenseState to also be a
                        // MutableState2.
                        M4 = new StateUpdater2((MutableState2) licenseState, 18);
                        composer22.updateRememberedValue(M4);
                    }
                    ComposeUtils2.textField("昵称", str2, (Function1) M4, null, null, false, 0, 0, null, null, null, null, null, composer22, 390, 0, 8184);
                    FuzzyDate fuzzyDate = (FuzzyDate) licenseState2.getValue();
                    // A null birth date displays "未设置"; otherwise the date is formatted by
                    // ComposeUtils.toDisplayString.
                    String displayString = fuzzyDate != null ? ComposeUtils.toDisplayString(fuzzyDate) : "未设置";
                    Object M5 = composer22.rememberedValue();
                    if (M5 == ComposerConstants.EMPTY) {
                        // Built once when the slot is empty. Clicking the item runs this lambda
                        // with the fifth slot's state and tag 1.
                        M5 = new ShowDialogLambda(licenseState3, i3);
                        composer22.updateRememberedValue(M5);
                    }
                    Function0 birthdayClick = (Function0) M5;
                    Icon2 icon1 = Icons.ICON_01;
                    ComposeUtils2.LabeledItem("出生日期（可选）", displayString, birthdayClick, null, (TextStyle2) Icons.birthdayIcon.getValue(), 0L, false, "用于人生总览的年龄轴，不会出现在分享里", composer22, 12583302, 104);
                    // The phone number is shown only through AccountScreens.maskPhone. Its
                    // dispatcher (tag 13) is rebuilt when the controller changes.
                    String maskedPhone = AccountScreens.maskPhone(user2.phone);
                    boolean g1 = composer22.changed(membershipSyncController2);
                    Object phoneClick = composer22.rememberedValue();
                    if (g1 || phoneClick == ComposerConstants.EMPTY) {
                        phoneClick = new ActionDispatcher3(membershipSyncController2, 13);
                        composer22.updateRememberedValue(phoneClick);
                    }
                    ComposeUtils2.LabeledItem("手机号", maskedPhone, (ValueProvider) phoneClick, null, (TextStyle2) Icons.phoneIcon.getValue(), 0L, false, null, composer22, 6, 232);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Moment action menu with four rows: edit, history versions, reminder and delete.
                // Each row acts through the controller together with the shared state in fifth.
                MembershipSyncController membershipSyncController3 = (MembershipSyncController) obj7;
                Moment moment = (Moment) obj8;
                MomentItem momentItem = (MomentItem) obj6;
                Ticket ticket = (Ticket) obj4;
                LicenseState licenseState4 = (LicenseState) obj5;
                ScaleModifierHelper scaleModifierHelper3 = (ScaleModifierHelper) obj;
                Composer2 composer23 = (Composer2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scaleModifierHelper3.getClass();
                if (composer23.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Icon2 icon5 = Icons.ICON_01;
                    TextStyle2 icon6 = Icons.getIcon22();
                    // The non-short-circuit | makes both the controller check and the moment check
                    // run every time, whatever the first one returns.
                    boolean h = composer23.changed(membershipSyncController3) | composer23.changedInstance(moment);
                    Object M6 = composer23.rememberedValue();
                    if (h || M6 == ComposerConstants.EMPTY) {
                        // Variant 0 of MomentAction, built with (controller, state, moment); the
                        // reminder row below uses variant 2 with the same arguments.
                        M6 = new MomentAction(membershipSyncController3, licenseState4, moment, i2);
                        composer23.updateRememberedValue(M6);
                    }
                    ComposeUtils2.labeledTextField("编辑", null, null, icon6, 0L, 0L, null, false, false, (Function0) M6, null, composer23, 6, 0, 1526);
                    TextStyle2 icon7 = Icons.getIcon42();
                    int i4 = momentItem.versionCount;
                    // A positive versionCount is joined with " 个", so 3 gives the count 3 followed
                    // by that suffix; zero or a negative count shows "无".
                    String concat = i4 > 0 ? Utils.concat(i4, " 个") : "无";
                    boolean h2 = composer23.changed(membershipSyncController3) | composer23.changedInstance(moment);
                    Object M7 = composer23.rememberedValue();
                    if (h2 || M7 == ComposerConstants.EMPTY) {
                        // This constructor takes (controller, moment, state) in a different order
                        // and has no variant tag.
                        M7 = new MomentAction(membershipSyncController3, moment, licenseState4);
                        composer23.updateRememberedValue(M7);
                    }
                    ComposeUtils2.labeledTextField("历史版本", null, null, icon7, 0L, 0L, concat, false, false, (Function0) M7, null, composer23, 6, 0, 1462);
                    TextStyle2 icon8 = Icons.getIcon16();
                    boolean h3 = composer23.changed(membershipSyncController3) | composer23.changedInstance(moment);
                    Object M8 = composer23.rememberedValue();
                    if (h3 || M8 == ComposerConstants.EMPTY) {
                        M8 = new MomentAction(membershipSyncController3, licenseState4, moment, 2);
                        composer23.updateRememberedValue(M8);
                    }
                    ComposeUtils2.labeledTextField("纪念日提醒", null, null, icon8, 0L, 0L, null, false, false, (Function0) M8, null, composer23, 6, 0, 1526);
                    TextStyle2 icon9 = Icons.getIcon19();
                    CompositionLocal localContainerState = ContainerHost.localContainerState;
                    // The error color is read twice, once for each of the two color arguments, so
                    // both the icon and the text of the delete row use it.
                    long j2 = ((ThemeProvider) composer23.consume(localContainerState)).colorScheme.error;
                    long j3 = ((ThemeProvider) composer23.consume(localContainerState)).colorScheme.error;
                    boolean h4 = composer23.changed(membershipSyncController3) | composer23.changedInstance(ticket);
                    Object M9 = composer23.rememberedValue();
                    if (h4 || M9 == ComposerConstants.EMPTY) {
                        // Keyed on the controller and the ticket, not the moment; tag 17 selects
                        // this dispatcher's action.
                        M9 = new DispatchLambda(membershipSyncController3, ticket, licenseState4, 17);
                        composer23.updateRememberedValue(M9);
                    }
                    ComposeUtils2.labeledTextField("删除", null, null, icon9, j2, j3, null, false, false, (Function0) M9, null, composer23, 113246214, 0, 1094);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // API key card. A row holds the icon, the name and a status badge. Below it come
                // the masked key, the scope line and the usage line, then optional notices and an
                // optional revoke button.
                ApiKey apiKey = (ApiKey) obj8;
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj6;
                Integer num = (Integer) obj4;
                Function1 function1 = (Function1) obj5;
                MembershipSyncController membershipSyncController4 = (MembershipSyncController) obj7;
                ScaleModifierHelper scaleModifierHelper4 = (ScaleModifierHelper) obj;
                Composer2 composer24 = (Composer2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scaleModifierHelper4.getClass();
                if (composer24.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    HorizontalArrangement start = Arrangements.start;
                    // Opens a horizontal row node. The measure policy, local map, key hash and
                    // materialized modifier are computed first, startReusableNode starts the node,
                    // and then each value is written through its setter. The row is closed by
                    // endGroup(true) after the badge.
                    RowPolicy policy = RememberUtils.rememberKey(start, centerVertically, composer24, 48);
                    int hashCode = Long.hashCode(composer24.compoundKeyHash);
                    ComposeOwner rr = composer24.currentCompositionLocalMap();
                    NoopModifier modifier = NoopModifier.INSTANCE;
                    ChainableModifier p = ComposeUtils.materializeModifier(composer24, modifier);
                    CompositionHolder.companion.getClass();
                    composer24.startReusableNode();
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused.
                    if (composer24.inserting) {
                        composer24.createNode(nodeConstructor);
                    } else {
                        composer24.useNode();
                    }
                    OpDispatcher q2 = NodeKeys.setMeasurePolicy;
                    IntSlot.set(q2, composer24, policy);
                    OpDispatcher p2 = NodeKeys.setCompositionLocalMap;
                    IntSlot.set(p2, composer24, rr);
                    OpDispatcher r = NodeKeys.setCompositeKeyHash;
                    IntSlot.set(r, composer24, Integer.valueOf(hashCode));
                    IntSlot.applyKeyHash(composer24);
                    OpDispatcher o = NodeKeys.setModifier;
                    IntSlot.set(o, composer24, p);
                    Icon2 icon10 = Icons.ICON_01;
                    TextStyle2 icon11 = (TextStyle2) Icons.keyIcon.getValue();
                    ApiKeyStatus apiKeyStatus2 = apiKey.status;
                    String revokeReason = apiKey.revokeReason;
                    ApiKeyStatus apiKeyStatus = ApiKeyStatus.ACTIVE;
                    long j4;
                    // An ACTIVE key tints its icon with the primary color and any other status
                    // uses textSecondary. Each choice sits in its own replace group with its own
                    // key, so changing the status swaps the group rather than reusing it.
                    if (apiKeyStatus2 == apiKeyStatus) {
                        composer24.startReplaceGroup(-1963402025);
                        j4 = AppTheme.colors(composer24).primary;
                        composer24.endGroup(false);
                    } else {
                        composer24.startReplaceGroup(-1963401280);
                        j4 = AppTheme.colors(composer24).textSecondary;
                        composer24.endGroup(false);
                    }
                    ComposeUtils2.tintedIcon(icon11, null, j4, 0.0f, composer24, 0, 10);
                    TypeStyle titleStyle = AppTheme.typography(composer24).title;
                    long titleColor = AppTheme.colors(composer24).textPrimary;
                    // The name takes the remaining row width (weight 1) with 8 of start padding,
                    // which pushes the badge to the end of the row.
                    TextPresenter.text(apiKey.name, ComposeUtils.padding(ValueProvider4.weight(modifier, 1.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer24, 0, 0, 131064);
                    // Chooses the badge text and color by the status's ordinal. Ordinal 2 says the
                    // key was revoked by the platform only when revokeReason is set. Any ordinal
                    // other than 0 to 3 closes its group, reports through noWhenBranchMatched and
                    // makes invoke return null.
                    int ordinal = apiKeyStatus2.ordinal();
                    if (ordinal == 0) {
                        composer24.startReplaceGroup(-1963394292);
                        ComposeUtils2.statusBadge("正常", AppTheme.extendedColors(composer24).success, null, null, false, composer24, 6, 28);
                        composer24.endGroup(false);
                    } else if (ordinal == 1) {
                        composer24.startReplaceGroup(-1963392011);
                        ComposeUtils2.statusBadge("已暂停（会员已到期）", AppTheme.colors(composer24).warning, null, null, false, composer24, 6, 28);
                        composer24.endGroup(false);
                    } else if (ordinal == 2) {
                        composer24.startReplaceGroup(-1963389482);
                        ComposeUtils2.statusBadge(revokeReason != null ? "已被平台吊销" : "已吊销", AppTheme.colors(composer24).error, null, null, false, composer24, 0, 28);
                        composer24.endGroup(false);
                    } else if (ordinal != 3) {
                        composer24.startReplaceGroup(-1963395782);
                        composer24.endGroup(false);
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    } else {
                        composer24.startReplaceGroup(-1963385938);
                        ComposeUtils2.statusBadge("已被平台停用", AppTheme.colors(composer24).error, null, null, false, composer24, 6, 28);
                        composer24.endGroup(false);
                    }
                    composer24.endGroup(true);
                    // Shows only the prefix followed by eight bullet characters; for example, a
                    // prefix "tk_" displays as "tk_••••••••".
                    String maskedKey = apiKey.prefix + "••••••••";
                    TypeStyle prefixStyle = AppTheme.typography(composer24).body;
                    long prefixColor = AppTheme.colors(composer24).textSecondary;
                    TextPresenter.text(maskedKey, ComposeUtils.padding(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), prefixColor, 0L, 0L, null, 0L, 0, false, 0, 0, prefixStyle, composer24, 48, 0, 131064);
                    // The scope line joins the permission text, the timeline part and an optional
                    // private marker. For example, a READ_WRITE key with two timeline ids that
                    // include private items reads "可写 · " plus the two labels joined by "、" plus "
                    // · 含私密".
                    String str3 = apiKey.permission == AccessLevel.READ_WRITE ? "可写" : "只读";
                    String str4;
                    if (apiKey.timelineIds.isEmpty()) {
                        // The empty-list branch still opens and closes a replace group, so each
                        // outcome has its own group.
                        composer24.startReplaceGroup(-1243237690);
                        composer24.endGroup(false);
                        str4 = "全部时间线";
                    } else {
                        composer24.startReplaceGroup(688027492);
                        List timelineIds = apiKey.timelineIds;
                        boolean mapChanged = composer24.changedInstance(linkedHashMap);
                        Object timelineLabel = composer24.rememberedValue();
                        if (mapChanged || timelineLabel == ComposerConstants.EMPTY) {
                            // The id-to-label mapper wraps the captured map and is rebuilt only
                            // when that map instance changes.
                            timelineLabel = new ActionFunction(12, linkedHashMap);
                            composer24.updateRememberedValue(timelineLabel);
                        }
                        str4 = CollectionUtils.joinToString(timelineIds, "、", null, null, (Function1) timelineLabel, 30);
                        composer24.endGroup(false);
                    }
                    String privateSuffix = apiKey.includesPrivate ? " · 含私密" : "";
                    String str5 = str3 + " · " + str4 + privateSuffix;
                    TypeStyle scopeStyle = AppTheme.typography(composer24).body;
                    long scopeColor = AppTheme.colors(composer24).textPrimary;
                    TextPresenter.text(str5, ComposeUtils.padding(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), scopeColor, 0L, 0L, null, 0L, 0, false, 0, 0, scopeStyle, composer24, 48, 0, 131064);
                    // Usage text appears only for ACTIVE keys. A null limit prints "不限", so 12
                    // calls against a limit of 100 gives "今日 12 / 100 次".
                    String str6 = apiKeyStatus2 == apiKeyStatus ? "今日 " + apiKey.todayCalls + " / " + String.valueOf(num == null ? "不限" : (Object) num) + " 次" : null;
                    Number lastUsedAt = apiKey.lastUsedAt;
                    String formatRelativeTime;
                    // Keys that were never used show "从未使用"; otherwise the last-use time is
                    // formatted relative to the controller's app clock.
                    if (lastUsedAt != null) {
                        formatRelativeTime = "最后使用 ".concat(TimelineUtils2.formatRelativeTime(membershipSyncController4.appState.clock, lastUsedAt.longValue()));
                    } else {
                        formatRelativeTime = "从未使用";
                    }
                    Number number2 = apiKey.expiresAt;
                    String expiry = number2 != null ? TimelineUtils2.formatAbsoluteDate(membershipSyncController4.appState.clock, number2.longValue()).concat(" 到期") : null;
                    // filterNotNull drops the missing parts before joining with " · ", so a
                    // non-active key with no expiry shows only its last-use text.
                    String usage = CollectionUtils.joinToString(ArrayUtil.filterNotNull(new String[]{str6, formatRelativeTime, expiry}), " · ", null, null, null, 62);
                    TypeStyle usageStyle = AppTheme.typography(composer24).caption;
                    long usageColor = AppTheme.colors(composer24).textSecondary;
                    TextPresenter.text(usage, ComposeUtils.padding(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), usageColor, 0L, 0L, null, 0L, 0, false, 0, 0, usageStyle, composer24, 48, 0, 131064);
                    // The revocation banner and the empty else group are both closed by the single
                    // endGroup that follows.
                    if (revokeReason != null) {
                        composer24.startReplaceGroup(688050932);
                        ComposeUtils2.noticeBanner("已被平台吊销：".concat(revokeReason), ComposeUtils.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), (TextStyle2) Icons.warningIcon.getValue(), AppTheme.colors(composer24).errorContainer, AppTheme.colors(composer24).onErrorContainer, composer24, 48, 0);
                    } else {
                        composer24.startReplaceGroup(-145103826);
                    }
                    composer24.endGroup(false);
                    // Only a SUSPENDED key gets the explanation that calls fail until membership
                    // is renewed; other statuses open an empty group.
                    if (apiKeyStatus2 == ApiKeyStatus.SUSPENDED) {
                        composer24.startReplaceGroup(-145050506);
                        TypeStyle suspendedStyle = AppTheme.typography(composer24).caption;
                        long suspendedColor = AppTheme.colors(composer24).textSecondary;
                        TextPresenter.text("调用会返回 403 MEMBERSHIP_REQUIRED，重新开通会员后自动恢复。", ComposeUtils.padding(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), suspendedColor, 0L, 0L, null, 0L, 0, false, 0, 0, suspendedStyle, composer24, 54, 0, 131064);
                    } else {
                        composer24.startReplaceGroup(-144904434);
                    }
                    composer24.endGroup(false);
                    // Only a DISABLED key gets the platform-disabled note; the following endGroup
                    // closes whichever group was opened.
                    if (apiKeyStatus2 == ApiKeyStatus.DISABLED) {
                        composer24.startReplaceGroup(-144852664);
                        TypeStyle disabledStyle = AppTheme.typography(composer24).caption;
                        long disabledColor = AppTheme.colors(composer24).textSecondary;
                        TextPresenter.text("已被平台停用，调用会被拒绝；如有疑问请联系客服。", ComposeUtils.padding(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), disabledColor, 0L, 0L, null, 0L, 0, false, 0, 0, disabledStyle, composer24, 54, 0, 131064);
                    } else {
                        composer24.startReplaceGroup(-144723890);
                    }
                    composer24.endGroup(false);
                    // The revoke button needs a callback and a key that is not REVOKED. It sits in
                    // a nested row whose weighted spacer pushes it to the end. endGroup(true)
                    // closes that row node, and the endGroup(false) after it closes the replace
                    // group.
                    if (function1 != null && apiKeyStatus2 != ApiKeyStatus.REVOKED) {
                        composer24.startReplaceGroup(688070387);
                        RowPolicy policy2 = RememberUtils.rememberKey(start, Alignments.TOP, composer24, 0);
                        int hashCode2 = Long.hashCode(composer24.compoundKeyHash);
                        ComposeOwner rr2 = composer24.currentCompositionLocalMap();
                        ChainableModifier p3 = ComposeUtils.materializeModifier(composer24, modifier);
                        composer24.startReusableNode();
                        if (composer24.inserting) {
                            composer24.createNode(nodeConstructor);
                        } else {
                            composer24.useNode();
                        }
                        IntSlot.set(q2, composer24, policy2);
                        IntSlot.set(p2, composer24, rr2);
                        CompositeKeyUpdater.update(hashCode2, composer24, r, composer24);
                        IntSlot.set(o, composer24, p3);
                        IntSlot.spacer(composer24, ValueProvider4.weight(modifier, 1.0f));
                        boolean g4 = composer24.changed(function1) | composer24.changedInstance(apiKey);
                        Object revokeAction = composer24.rememberedValue();
                        if (g4 || revokeAction == ComposerConstants.EMPTY) {
                            // Rebuilt when the callback or the key instance changes, so a click
                            // always revokes the key shown on the card.
                            revokeAction = new CallbackLambda(28, function1, apiKey);
                            composer24.updateRememberedValue(revokeAction);
                        }
                        ComposeUtils2.textButton("吊销", (Function0) revokeAction, null, AppTheme.colors(composer24).error, false, composer24, 6, 20);
                        composer24.endGroup(true);
                    } else {
                        composer24.startReplaceGroup(-144563186);
                    }
                    composer24.endGroup(false);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                OpDispatcher o2 = NodeKeys.setModifier;
                OpDispatcher r2 = NodeKeys.setCompositeKeyHash;
                OpDispatcher p4 = NodeKeys.setCompositionLocalMap;
                OpDispatcher q3 = NodeKeys.setMeasurePolicy;
                // Media grid. A single item is drawn at a size set by its aspect ratio, and two or
                // more items are drawn as square cells in rows of a fixed column count.
                List list = (List) obj8;
                Function2 function22 = (Function2) obj6;
                Function1 function12 = (Function1) obj7;
                MediaGridStyle mediaGridStyle = (MediaGridStyle) obj4;
                MediaSource mediaSource = (MediaSource) obj5;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer2 composer25 = (Composer2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Integer zero = 0;
                composeScope.getClass();
                // When the two scope bits (mask 6) are both clear, this branch works out the
                // scope's change state itself, ORing in 4 if it changed and 2 if not. For example,
                // incoming 0 with an unchanged scope becomes 2, and since 2 & 19 is 2, not 18,
                // shouldExecute gets true.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer25.changed(composeScope) ? 4 : 2;
                }
                if (composer25.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    Density density = composeScope.density;
                    long constraints = composeScope.constraints;
                    float h5;
                    // The available width in dp comes from the maximum constraint when it is
                    // bounded; an unbounded width is treated as positive infinity.
                    if (Constraints.hasBoundedWidth(constraints)) {
                        h5 = density.toDp(Constraints.maxWidth(constraints));
                    } else {
                        h5 = Float.POSITIVE_INFINITY;
                    }
                    int size = list.size();
                    NoopModifier modifier2 = NoopModifier.INSTANCE;
                    if (size == 1) {
                        composer25.startReplaceGroup(561952737);
                        MediaItem mediaItem = (MediaItem) CollectionUtils.single(list);
                        float c2 = MediaKt.mediaAspectRatio(mediaItem.media);
                        // The single item fits inside a box two thirds of the available width; a
                        // width of 300 gives 200.
                        float f2 = h5 * 0.6666667f;
                        Float aspect = c2;
                        // Only a finite, positive aspect ratio is usable
                        if (c2 > 0.0f && Math.abs(c2) <= Float.MAX_VALUE) {
                            // A NaN fails the c2 > 0 test and an infinity fails the MAX_VALUE
                            // bound, so both leave f null and the ratio falls back to 1.
                            f = aspect;
                        }
                        float ratio;
                        if (f != null) {
                            // The ratio is clamped to the range 0.5 to 2, so a ratio of 3 is drawn
                            // as 2.
                            ratio = DelayHelper.coerceIn(f, 0.5f, 2.0f);
                        } else {
                            ratio = 1.0f;
                        }
                        DoubleRange ap;
                        // With a box of 200: a ratio of 1.5 gives 200 by about 133.3, a clamped
                        // ratio of 2 gives 200 by 100, and a ratio of 0.5 gives 100 by 200.
                        if (ratio >= 1.0f) {
                            Float width = f2;
                            Float height = f2 / ratio;
                            ap = new DoubleRange(width, height);
                        } else {
                            Float width = ratio * f2;
                            Float height = f2;
                            ap = new DoubleRange(width, height);
                        }
                        // The fixed size comes first, and then the caller's per-item modifier for
                        // index 0 is appended to it.
                        ChainableModifier p5 = SizeModifiers.size(modifier2, ((Number) ap.first).floatValue(), ((Number) ap.second).floatValue()).then((ChainableModifier) function22.invoke(zero, mediaItem));
                        boolean g5 = composer25.changed(function12);
                        Object M11 = composer25.rememberedValue();
                        if (g5 || M11 == ComposerConstants.EMPTY) {
                            M11 = new ClickLambda(2, function12);
                            composer25.updateRememberedValue(M11);
                        }
                        // Only the single-item case passes the captured MediaSource; the grid
                        // cells pass null.
                        ComposeUtils2.mediaThumbnail(mediaItem, FlowHelpers.clickable(p5, true, (Function0) M11), mediaGridStyle.singleStyle, false, mediaSource, null, composer25, 0, 40);
                        composer25.endGroup(false);
                    } else {
                        composer25.startReplaceGroup(562339059);
                        // Three cells share the width after two gaps of 4 each, and a negative
                        // result becomes 0. For example, a width of 300 gives (300 - 8) / 3, about
                        // 97.33 per cell.
                        float f3 = (h5 - 8.0f) / 3.0f;
                        float cellSize = f3 < 0.0f ? 0.0f : f3;
                        int size2 = list.size();
                        Integer one = 1;
                        Integer two = 2;
                        Integer three = 3;
                        // Grid shape (columns, rows) by item count, capped at 3x3
                        DoubleRange grid;
                        // Only the first value, the column count, is read below. For example, 4
                        // items give 2 columns (rows of 2 and 2), 5 items give 3 columns (rows of
                        // 3 and 2), and 12 items also give 3 columns, spread over four rows.
                        switch (size2 <= 9 ? size2 : 9) {
                            case 0:
                                grid = new DoubleRange(zero, zero);
                                break;
                            case 1:
                                grid = new DoubleRange(one, one);
                                break;
                            case 2:
                            case 3:
                                {
                                    Integer count = size2;
                                    grid = new DoubleRange(count, one);
                                    break;
                                }
                            case 4:
                                grid = new DoubleRange(two, two);
                                break;
                            case 5:
                            case 6:
                                grid = new DoubleRange(three, two);
                                break;
                            default:
                                grid = new DoubleRange(three, three);
                                break;
                        }
                        int intValue6 = ((Number) grid.first).intValue();
                        // The outer column node stacks the rows with a spacing of 4 and start
                        // alignment; it is closed by endGroup(true) after the loop.
                        ColumnMeasurePolicy policy3 = StyleHelpers.rememberStyle(new SpacedAlignedArrangement(4.0f, true, new SpacedAlignment(1)), Alignments.START, composer25, 0);
                        int hashCode3 = Long.hashCode(composer25.compoundKeyHash);
                        ComposeOwner rr3 = composer25.currentCompositionLocalMap();
                        ChainableModifier p6 = ComposeUtils.materializeModifier(composer25, modifier2);
                        CompositionHolder.companion.getClass();
                        composer25.startReusableNode();
                        if (composer25.inserting) {
                            composer25.createNode(nodeConstructor);
                        } else {
                            composer25.useNode();
                        }
                        IntSlot.set(q3, composer25, policy3);
                        IntSlot.set(p4, composer25, rr3);
                        IntSlot.set(r2, composer25, Integer.valueOf(hashCode3));
                        IntSlot.applyKeyHash(composer25);
                        IntSlot.set(o2, composer25, p6);
                        composer25.startReplaceGroup(-474953103);
                        // Splits the items into rows, each holding at most the column count.
                        ArrayList l0 = CollectionUtils.chunked(list, intValue6);
                        int rowCount = l0.size();
                        int i5 = 0;
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object obj9 = l0.get(rowIndex);
                            rowIndex++;
                            int nextRow = i5 + 1;
                            // The running row index is checked for int overflow before it is used.
                            if (i5 < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            Iterable list2 = (List) obj9;
                            // Each row is its own reusable row node with horizontal spacing of 4
                            // and top alignment, set up in the same order as the outer column.
                            RowPolicy policy4 = RememberUtils.rememberKey(new SpacedAlignedArrangement(4.0f, true, new SpacedAlignment(1)), Alignments.TOP, composer25, 0);
                            int hashCode4 = Long.hashCode(composer25.compoundKeyHash);
                            ComposeOwner rr4 = composer25.currentCompositionLocalMap();
                            ChainableModifier p7 = ComposeUtils.materializeModifier(composer25, modifier2);
                            CompositionHolder.companion.getClass();
                            composer25.startReusableNode();
                            if (composer25.inserting) {
                                composer25.createNode(nodeConstructor);
                            } else {
                                composer25.useNode();
                            }
                            IntSlot.set(q3, composer25, policy4);
                            IntSlot.set(p4, composer25, rr4);
                            IntSlot.set(r2, composer25, Integer.valueOf(hashCode4));
                            IntSlot.applyKeyHash(composer25);
                            IntSlot.set(o2, composer25, p7);
                            composer25.startReplaceGroup(1835464251);
                            int i6 = 0;
                            for (Object obj10 : list2) {
                                int nextColumn = i6 + 1;
                                if (i6 < 0) {
                                    CollectionUtils2.throwIndexOverflow();
                                    throw null;
                                }
                                MediaItem mediaItem2 = (MediaItem) obj10;
                                // The flat index is row times columns plus column; for example,
                                // with 3 columns, row 1, column 1 gives 4. It is passed to the
                                // caller's modifier function and baked into the click handler.
                                int i7 = (i5 * intValue6) + i6;
                                ChainableModifier d = SizeModifiers.squareSize(modifier2, cellSize).then((ChainableModifier) function22.invoke(i7, mediaItem2));
                                // The handler is rebuilt when the click callback changes or when
                                // this cell's index changes.
                                boolean g6 = composer25.changed(function12) | composer25.changedInt(i7);
                                Object M12 = composer25.rememberedValue();
                                if (g6 || M12 == ComposerConstants.EMPTY) {
                                    M12 = new IndexedClickLambda(i7, 0, function12);
                                    composer25.updateRememberedValue(M12);
                                }
                                ComposeUtils2.mediaThumbnail(mediaItem2, FlowHelpers.clickable(d, true, (Function0) M12), mediaGridStyle.gridStyle, false, null, null, composer25, 0, 56);
                                i6 = nextColumn;
                            }
                            // Closes, in order, this row's replace group and its row node.
                            composer25.endGroup(false);
                            composer25.endGroup(true);
                            i5 = nextRow;
                        }
                        // After the loop, closes the rows' replace group, then the column node,
                        // then the outer replace group of the grid branch.
                        composer25.endGroup(false);
                        composer25.endGroup(true);
                        composer25.endGroup(false);
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Phase list. For each phase, this emits a row with its moment count, position,
                // the total number of phases, a flag for whether it can move down, and its two
                // action callbacks.
                List list3 = (List) obj8;
                PhasesState phaseStats = (PhasesState) obj6;
                MembershipSyncController membershipSyncController5 = (MembershipSyncController) obj7;
                Function2 function24 = (Function2) obj5;
                String str7 = (String) obj4;
                ScaleModifierHelper scaleModifierHelper5 = (ScaleModifierHelper) obj;
                Composer2 composer26 = (Composer2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                scaleModifierHelper5.getClass();
                if (composer26.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Iterator it = list3.iterator();
                    int i8 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        // The phase index is checked for int overflow before it is used.
                        if (i8 < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        Phase phase = (Phase) next;
                        // A phase missing from momentCounts is shown with a count of 0.
                        Integer num3 = (Integer) phaseStats.momentCounts.get(phase.id);
                        int intValue8 = num3 != null ? num3.intValue() : 0;
                        int size3 = list3.size();
                        // True for every phase except the last; for example, three phases give
                        // true, true, false.
                        boolean z = i8 < list3.size() - 1;
                        // The move handler captures the index, so it is rebuilt when the index,
                        // the controller or the captured Function2 changes; tag 3 selects its
                        // variant.
                        boolean g7 = composer26.changed(membershipSyncController5) | composer26.changed(function24) | composer26.changedInt(i8);
                        Object M13 = composer26.rememberedValue();
                        if (g7 || M13 == ComposerConstants.EMPTY) {
                            M13 = new PhaseMoveLambda(membershipSyncController5, function24, i8, 3);
                            composer26.updateRememberedValue(M13);
                        }
                        SingleArgLambda function15 = (SingleArgLambda) M13;
                        // The row action is keyed on the controller, the captured string and the
                        // phase instance, so moving to a different phase rebuilds it.
                        boolean h6 = composer26.changed(membershipSyncController5) | composer26.changed(str7) | composer26.changedInstance(phase);
                        Object M14 = composer26.rememberedValue();
                        if (h6 || M14 == ComposerConstants.EMPTY) {
                            M14 = new PhaseAction(membershipSyncController5, str7, phase, 0);
                            composer26.updateRememberedValue(M14);
                        }
                        TimelineComposablesKt.PhaseRow(phase, intValue8, i8, size3, z, function15, (NoArgLambda) M14, composer26, 0);
                        i8++;
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
