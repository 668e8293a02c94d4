/*
 * Draws one of many small UI blocks: invoke switches on variant, casts captured1 to captured3 to
 * the types that block expects, and either draws inline or calls a private render method. Most
 * blocks read their arguments as a scope, a UiComposer and Integer change flags, draw only when
 * shouldRender agrees, otherwise call skipToGroupEnd, and return UnitResult.INSTANCE. Callbacks
 * live in the composer's remembered slots and are rebuilt only when a changed check on their
 * inputs fires or the slot still holds ComposerConstants.EMPTY. Nodes and replace groups open and
 * close in nested pairs, so call order within a block must be kept. Variant 2 instead reports a
 * value through ErrorReporter.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.share.ShareReportReason;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.api.membership.RedeemResponse;
import wiki.zyue.timeline.shared.api.support.FeedbackDetail;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.KeyCombo;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.ShareLink;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * Composable content blocks sharing one class; {@code variant} selects the block and
 * {@code captured1..3} hold the values it closes over.
 */
public final class TimelineLambda implements TriFunction {
    /**
     * Selects the block that invoke runs. Values 0 to 24 have their own case. Any other value,
     * negative ones included, falls to the category chip row in the default case.
     */
    public final int variant;
    /**
     * First captured value. Its type depends on variant and the block casts it when it runs, so a
     * mismatched object fails with ClassCastException at invoke time, not when the instance is
     * built.
     */
    public final Object captured1;
    /**
     * Second captured value, cast per variant like captured1. In variant 7 it is the copy
     * callback, and in variant 2 it is the channel whose context is passed to ErrorReporter.
     */
    public final Object captured2;
    /**
     * Third captured value, cast per variant. Several blocks keep a state object here that their
     * remembered callbacks capture but that is not among the changed checks deciding whether those
     * callbacks are rebuilt.
     */
    public final Object captured3;

    /**
     * Takes variant last although it is listed first among the fields. The three captured values
     * are stored exactly as given, with no null or type check until invoke casts them.
     */
    public TimelineLambda(Object captured1, Object captured2, Object captured3, int variant) {
        this.variant = variant;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Variant 9 draws a small label, then a summary built from range.timelineCount, then a row
     * holding a weighted text and a switch bound to includeMedia. The switch shows includeMedia's
     * current Boolean and can be changed only while exportState.running is false, so the choice is
     * locked during an export.
     */
    private final Object renderExportRangeSection(Object scope, Object composer, Object changed) {
        ExportPanelState range = (ExportPanelState) this.captured1;
        ExportState exportState = (ExportState) this.captured2;
        LicenseState includeMedia = (LicenseState) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        // getClass() is used only to throw NullPointerException when scope is null. The scope is
        // not otherwise read in this block.
        scopeMarker.getClass();
        // Bit 0 of changed goes to shouldRender as the first argument. The second argument is
        // false only when bit 4 is set and bit 0 is clear. For example, changed 16 gives 16 & 0x11
        // = 16 and passes false, while 17 gives 17 and passes true. When shouldRender returns
        // false, nothing is drawn and skipToGroupEnd is called instead.
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            TextStyling labelStyle = ThemeSupport.typography(ui).labelSmall;
            TextPresenter.text("\u5bfc\u51fa\u8303\u56f4", null, ThemeSupport.colors(ui).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, ui, 6, 0, 131066);
            // The summary comes from StringUtils.surround with the count placed between two fixed
            // texts. timelineCount is passed unchanged, with no check for zero.
            String summary = StringUtils.surround(range.timelineCount, "\u5168\u90e8 ", " \u6761\u65f6\u95f4\u7ebf\uff08\u542b\u5df2\u5f52\u6863\uff09");
            TextStyling titleStyle = ThemeSupport.typography(ui).titleMedium;
            long onSurface = ThemeSupport.colors(ui).onSurface;
            NoopModifier modifier = NoopModifier.INSTANCE;
            TextPresenter.text(summary, ComposeUtils.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 48, 0, 131064);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            ChainableModifier rowModifier = ComposeUtils.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, ui, 48);
            // The key hash, the current local map and the materialized modifier are all read
            // before the node is opened, because they are written into that node right after
            // startReusableNode.
            int hashCode = Long.hashCode(ui.compoundKeyHash);
            ComposerCompositionLocal localMap = ui.currentLocalMap();
            ChainableModifier materialized = ComposeUtils.materialize(ui, rowModifier);
            ComposeUiNodeCompanion.c.getClass();
            // Opens a reusable node that the end(true) after the switch closes. While ui.inserting
            // is true, a new node is made from NodeFactories.layoutNode; otherwise the existing
            // node is reused. In both cases the measure policy, local map, key hash and modifier
            // are set, in that order, before any child is emitted.
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(NodeFactories.layoutNode);
            } else {
                ui.useNode();
            }
            NodeUpdaters.set(DrawParamsKeys.setMeasurePolicy, ui, rowPolicy);
            NodeUpdaters.set(DrawParamsKeys.setLocalMap, ui, localMap);
            Integer integer = hashCode;
            NodeUpdaters.set(DrawParamsKeys.setKeyHash, ui, integer);
            NodeUpdaters.applyKeyHash(ui);
            NodeUpdaters.set(DrawParamsKeys.setModifier, ui, materialized);
            TextStyling bodyStyle = ThemeSupport.typography(ui).bodyLarge;
            long bodyColor = ThemeSupport.colors(ui).onSurface;
            TextPresenter.text("\u5305\u542b\u7167\u7247\u548c\u89c6\u9891", new WeightModifier(1.0F, true), bodyColor, 0L, 0L, null, 0L, 0, false, 0,
                    0, bodyStyle, ui, 6, 0, 131064);
            // The switch value is read each time this block draws, so it reflects includeMedia's
            // value at that pass.
            boolean booleanValue = (Boolean) includeMedia.getValue();
            // The toggle callback has no changed check. It is built once, while the slot still
            // holds ComposerConstants.EMPTY, and is reused after that. A different includeMedia in
            // a later instance at the same position would therefore keep being written through the
            // first updater.
            Object onToggle = ui.rememberedValue();
            if (onToggle == ComposerConstants.EMPTY) {
                onToggle = new StateUpdater2((MutableState2) includeMedia, 17);
                ui.updateRememberedValue(onToggle);
            }
            // The enabled flag is !exportState.running, so the switch can be flipped only while no
            // export is running.
            Widgets.switchControl(booleanValue, (SingleArgLambda) onToggle, !exportState.running, ui, 48, 0);
            // Closes the row node opened above, balancing its startReusableNode.
            ui.end(true);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 10 is shown after an export. It draws a row with a check icon and a title, then a
     * line with the file name and the formatted size, then a row of two buttons. Theme colours and
     * typography here come from ui.consume on ThemeApplier.local and LocalTextSettings.local
     * rather than from ThemeSupport. Both buttons get an ExportAction that differs only in its
     * last argument: 0 for save and 1 for share.
     */
    private final Object renderExportDoneSection(Object scope, Object composer, Object changed) {
        ExportState exportState = (ExportState) this.captured1;
        MembershipSyncController controller = (MembershipSyncController) this.captured2;
        Processor sink = (Processor) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, ui, 48);
            int hashCode = Long.hashCode(ui.compoundKeyHash);
            ComposerCompositionLocal localMap = ui.currentLocalMap();
            NoopModifier modifier = NoopModifier.INSTANCE;
            ChainableModifier materialized = ComposeUtils.materialize(ui, modifier);
            ComposeUiNodeCompanion.c.getClass();
            ui.startReusableNode();
            boolean inserting = ui.inserting;
            // The factory and the four setters are held in locals so the second row below reuses
            // them.
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            NodeSetter setMeasurePolicy = DrawParamsKeys.setMeasurePolicy;
            NodeUpdaters.set(setMeasurePolicy, ui, rowPolicy);
            NodeSetter setLocalMap = DrawParamsKeys.setLocalMap;
            NodeUpdaters.set(setLocalMap, ui, localMap);
            Integer integer = hashCode;
            NodeSetter setKeyHash = DrawParamsKeys.setKeyHash;
            NodeUpdaters.set(setKeyHash, ui, integer);
            NodeUpdaters.applyKeyHash(ui);
            NodeSetter setModifier = DrawParamsKeys.setModifier;
            NodeUpdaters.set(setModifier, ui, materialized);
            IconSet iconSet = AppIcons.iconSet;
            IconImage checkIcon = AppIcons.check();
            ProvidableLocal themeKey = ThemeApplier.local;
            Widgets.icon(checkIcon, null, ((TextTheme) ui.consume(themeKey)).palette.muted, 0.0F, ui, 0, 10);
            TextStyling titleStyle = ((TextTheme) ui.consume(themeKey)).typography.titleMedium;
            StateKey colorKey = LocalTextSettings.local;
            long onSurface = ((ColorTheme) ui.consume(colorKey)).scheme.onSurface;
            TextPresenter.text("\u5bfc\u51fa\u5b8c\u6210", ComposeUtils.padding(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 54, 0, 131064);
            // Ends the icon-and-title row. The detail text that follows is a sibling of that row,
            // not a child.
            ui.end(true);
            String fileName = exportState.fileName;
            Long sizeBytes = exportState.sizeBytes;
            // A null sizeBytes is formatted as 0. For example, a size of 2048 gives the file name,
            // the fixed separator and then ResourceUtils.formatSize(2048).
            String details = fileName + " \u00b7 " + ResourceUtils.formatSize(sizeBytes != null ? sizeBytes.longValue() : 0L);
            TextStyling smallStyle = ((TextTheme) ui.consume(themeKey)).typography.bodySmall;
            long mutedColor = ((ColorTheme) ui.consume(colorKey)).scheme.onSurfaceVariant;
            TextPresenter.text(details, ComposeUtils.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, ui, 48, 0, 131064);
            ChainableModifier buttonsModifier = ComposeUtils.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // The buttons row uses a spaced arrangement of 10 between top-aligned children. Each
            // button then gets ValueProvider4.weight(modifier, 1.0F) with the same value.
            RowMeasurePolicy buttonsPolicy = RowLayout.rowPolicy(new SpacedAlignedArrangement(10.0F, true, null), Alignments.TOP, ui, 6);
            int hashCode1 = Long.hashCode(ui.compoundKeyHash);
            ComposerCompositionLocal localMap1 = ui.currentLocalMap();
            ChainableModifier materialized1 = ComposeUtils.materialize(ui, buttonsModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            NodeUpdaters.set(setMeasurePolicy, ui, buttonsPolicy);
            NodeUpdaters.set(setLocalMap, ui, localMap1);
            // This second row writes its key hash with hashCode1 through Updater.updateKeyHash,
            // instead of the NodeUpdaters.set and applyKeyHash pair used for the first row.
            Updater.updateKeyHash(hashCode1, ui, setKeyHash, ui);
            NodeUpdaters.set(setModifier, ui, materialized1);
            boolean canSaveFile;
            // The save flag is true only when there is a platform to save files through. It is
            // captured into both button callbacks.
            if (controller.appState.platform != null) {
                canSaveFile = true;
            } else {
                canSaveFile = false;
            }
            // The bitwise | evaluates every changed check on each pass, so no check is skipped
            // when an earlier one is already true.
            boolean saveInvalid = ui.changedBoolean(canSaveFile) | ui.changed(controller) | ui.changedInstance(sink);
            Object onSave = ui.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // The save callback is rebuilt when canSaveFile, controller or sink changes, or on the
            // first pass while the slot holds ComposerConstants.EMPTY. Otherwise the remembered
            // ExportAction is reused.
            if (saveInvalid || onSave == empty) {
                onSave = new ExportAction(canSaveFile, controller, sink, 0);
                ui.updateRememberedValue(onSave);
            }
            Widgets.primaryButton("\u4fdd\u5b58\u5230\u6587\u4ef6", (Callback) onSave, ValueProvider4.weight(modifier, 1.0F), false, AppIcons.save(), 0L, 0L, ui, 6, 104);
            // Share is keyed on the same three inputs as save but is built with 1 instead of 0.
            boolean shareInvalid = ui.changedBoolean(canSaveFile) | ui.changed(controller) | ui.changedInstance(sink);
            Object onShare = ui.rememberedValue();
            if (shareInvalid || onShare == empty) {
                onShare = new ExportAction(canSaveFile, controller, sink, 1);
                ui.updateRememberedValue(onShare);
            }
            Widgets.outlinedButton(6, 56, 0L, (Callback) onShare, ui, null, ValueProvider4.weight(modifier, 1.0F), "\u5206\u4eab", false);
            ui.end(true);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 11 opens the fuzzy date picker for the date held in birthDate, with a fixed title.
     * It starts from birthDate's value, or from FuzzyDate ofDay(1995, 1, 1) when that is null.
     * Selecting goes through a FormFieldUpdater over birthDate and pickerVisible. Dismissing goes
     * through a StateUpdater on pickerVisible with code 26. Both are built once and never rebuilt.
     */
    private final Object renderBirthDatePicker(Object scope, Object composer, Object changed) {
        AppEnvironment env = (AppEnvironment) this.captured1;
        LicenseState birthDate = (LicenseState) this.captured2;
        LicenseState pickerVisible = (LicenseState) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            FuzzyDate value = (FuzzyDate) birthDate.getValue();
            if (value == null) {
                // The fallback only seeds the picker. birthDate itself is not written here.
                value = FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 1995, 1, 1);
            }
            Object onSelect = ui.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (onSelect == empty) {
                onSelect = new FormFieldUpdater(birthDate, pickerVisible, 1);
                ui.updateRememberedValue(onSelect);
            }
            SingleArgLambda selectCallback = (SingleArgLambda) onSelect;
            Object onDismiss = ui.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateUpdater((MutableState2) pickerVisible, 26);
                ui.updateRememberedValue(onDismiss);
            }
            // On each pass the remembered ValueProvider is wrapped in a new NoArgLambda through a
            // method reference, so only the inner updater is cached.
            NoArgLambda dismissCallback = ((ValueProvider) onDismiss)::provideValue;
            // env is only null-checked here; the picker is bounded by the current local time.
            env.getClass();
            // The upper bound is rebuilt from CivilClock.currentOffsetMinutes() and
            // CivilClock.nowMillis() on every pass, so it moves with the clock between redraws.
            FuzzyDatePickerKt.fuzzyDatePicker(value, selectCallback, dismissCallback, CivilDateUtil.fromTimestamp(CivilClock.currentOffsetMinutes(), CivilClock.nowMillis()), false, "\u51fa\u751f\u65e5\u671f", ui, 221616, 0);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 12 shows the reminder time picker, seeded with settings.reminderHour and
     * settings.reminderMinute. Confirming goes to a ContentBlockLambda (code 11) built with
     * settings, pickerVisible and onChange. It is rebuilt when settings or onChange changes;
     * pickerVisible is captured but not checked. The dismiss updater and the heading formatter are
     * each built only once.
     */
    private final Object renderSettingsToggles(Object scope, Object composer, Object changed) {
        UserSettings settings = (UserSettings) this.captured1;
        ValueCallback onChange = (ValueCallback) this.captured2;
        LicenseState pickerVisible = (LicenseState) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            // The hour and minute are handed to the picker as its starting values with no range
            // check here.
            int hour = settings.reminderHour;
            int minute = settings.reminderMinute;
            boolean invalid = ui.changedInstance(settings) | ui.changed(onChange);
            Object onConfirm = ui.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (invalid || onConfirm == empty) {
                onConfirm = new ContentBlockLambda(settings, pickerVisible, onChange, 11);
                ui.updateRememberedValue(onConfirm);
            }
            Invokable2 confirmCallback = (Invokable2) onConfirm;
            Object onDismiss = ui.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateUpdater((MutableState2) pickerVisible, 26);
                ui.updateRememberedValue(onDismiss);
            }
            NoArgLambda dismissCallback = ((ValueProvider) onDismiss)::provideValue;
            Object extraContent = ui.rememberedValue();
            if (extraContent == empty) {
                // The picker's heading formatter, (hour, minute) -> "HH:mm", filled only once.
                extraContent = (Invokable2) (h, m) -> TimelineUtils2.INSTANCE.formatClock((Integer) h, (Integer) m);
                ui.updateRememberedValue(extraContent);
            }
            FuzzyDatePickerKt.reminderTimePicker(hour, minute, confirmCallback, dismissCallback, (Invokable2) extraContent, ui, 224256);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 13 draws three rows. The first is a list row that runs an ActionDispatcher3 (code
     * 14) over controller. The second is a switch showing desktopSettings.launchAtLogin, routed
     * through a CallbackRouter over controller and onSettingsChange. The third is a switch showing
     * desktopSettings.closeToTray, routed through a CallbackRouter built with 3 and
     * onSettingsChange.
     */
    private final Object renderShortcutSection(Object scope, Object composer, Object changed) {
        MembershipSyncController controller = (MembershipSyncController) this.captured1;
        LocalSettings desktopSettings = (LocalSettings) this.captured2;
        SingleArgLambda onSettingsChange = (SingleArgLambda) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            IconSet iconSet = AppIcons.iconSet;
            IconImage keyboardIcon = (IconImage) AppIcons.keyboard.getValue();
            boolean controllerChanged = ui.changed(controller);
            Object onShortcutClick = ui.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (controllerChanged || onShortcutClick == empty) {
                onShortcutClick = new ActionDispatcher3(controller, 14);
                ui.updateRememberedValue(onShortcutClick);
            }
            Widgets.listRow("\u5feb\u6377\u952e", null,
                    "\u5728\u4efb\u4f55\u7a0b\u5e8f\u91cc\u6309\u4e0b\u90fd\u80fd\u663e\u793a / \u9690\u85cf\u7a97\u53e3",
                    keyboardIcon, 0L, 0L, null, false, false, (NoArgLambda) onShortcutClick, null, ui, 390, 0, 1522);
            boolean launchAtStartup = desktopSettings.launchAtLogin;
            boolean startupInvalid = ui.changed(controller) | ui.changed(onSettingsChange);
            Object onStartupToggle = ui.rememberedValue();
            if (startupInvalid || onStartupToggle == empty) {
                onStartupToggle = new CallbackRouter(controller, onSettingsChange);
                ui.updateRememberedValue(onStartupToggle);
            }
            Widgets.switchRow("\u5f00\u673a\u542f\u52a8", launchAtStartup, (SingleArgLambda) onStartupToggle, null, (IconImage) AppIcons.power.getValue(), false, false, ui, 6, 104);
            boolean minimizeToTray = desktopSettings.closeToTray;
            // The tray toggle is keyed only on onSettingsChange, because its CallbackRouter does
            // not capture controller. The startup toggle above captures both and checks both.
            boolean trayInvalid = ui.changed(onSettingsChange);
            Object onTrayToggle = ui.rememberedValue();
            if (trayInvalid || onTrayToggle == empty) {
                onTrayToggle = new CallbackRouter(3, onSettingsChange);
                ui.updateRememberedValue(onTrayToggle);
            }
            Widgets.switchRow("\u5173\u95ed\u7a97\u53e3\u65f6\u6700\u5c0f\u5316\u5230\u6258\u76d8", minimizeToTray, (SingleArgLambda) onTrayToggle, null,
                    (IconImage) AppIcons.tray.getValue(), false, false, ui, 1572870, 40);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 14 draws one switch row showing feedbackSwitch.enabled. Its callback is a
     * MultiLambda (code 6) over onChange and controller, rebuilt when either changes.
     * feedbackSwitch is read on every pass but is not a key for the callback.
     */
    private final Object renderFeedbackSwitch(Object scope, Object composer, Object changed) {
        FeedbackSwitch feedbackSwitch = (FeedbackSwitch) this.captured1;
        SuspendFunction1 onChange = (SuspendFunction1) this.captured2;
        MembershipSyncController controller = (MembershipSyncController) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            boolean enabled = feedbackSwitch.enabled;
            boolean invalid = ui.changed(onChange) | ui.changed(controller);
            Object onToggle = ui.rememberedValue();
            if (invalid || onToggle == ComposerConstants.EMPTY) {
                onToggle = new MultiLambda(6, onChange, controller);
                ui.updateRememberedValue(onToggle);
            }
            SuspendFunction1 toggleCallback = (SuspendFunction1) onToggle;
            IconSet iconSet = AppIcons.iconSet;
            Widgets.switchRow("\u5e2e\u52a9\u6539\u8fdb\u4f53\u9a8c", enabled, toggleCallback,
                    "\u533f\u540d\u8bb0\u5f55\u529f\u80fd\u4f7f\u7528\u60c5\u51b5\u548c\u9519\u8bef\u4fe1\u606f\uff0c\u53ef\u968f\u65f6\u5173\u95ed",
                    (IconImage) AppIcons.insights.getValue(), false, false, ui, 1575942, 32);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 15 confirms a membership. It draws a primary-coloured check icon of size 32, a
     * status line ending in the formatted subscription.memberUntil, a line built around
     * subscription.days, and an extra note while controller.cancelling holds true.
     */
    private final Object renderMembershipSection(Object scope, Object composer, Object changed) {
        AppEnvironment env = (AppEnvironment) this.captured1;
        RedeemResponse subscription = (RedeemResponse) this.captured2;
        MembershipSyncController controller = (MembershipSyncController) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            IconSet iconSet = AppIcons.iconSet;
            Widgets.icon(AppIcons.check(), null, ThemeSupport.colors(ui).primary, 32.0F, ui, 3072, 2);
            // The expiry date is shown in the device's time zone.
            String status = "\u4f1a\u5458\u5df2\u5f00\u901a\uff0c\u5230\u671f ".concat(TimelineUtils2.formatDate(null, subscription.memberUntil));
            TextStyling titleStyle = ThemeSupport.typography(ui).titleLarge;
            long primary = ThemeSupport.colors(ui).primary;
            NoopModifier modifier = NoopModifier.INSTANCE;
            TextPresenter.text(status, ComposeUtils.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), primary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 48, 0, 131064);
            // subscription.days is placed between two fixed texts by StringUtils.surround, with no
            // check for zero or negative counts.
            String added = StringUtils.surround(subscription.days, "\u672c\u6b21\u589e\u52a0 ", " \u5929");
            TextStyling bodyStyle = ThemeSupport.typography(ui).bodyLarge;
            TextPresenter.text(added, null, ThemeSupport.colors(ui).primary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, ui, 0, 0, 131066);
            // Both branches open a replace group with its own key and share the single end(false)
            // below. The extra note line appears only while cancelling is true (a quota stop
            // sent the user here from creating a timeline).
            if ((Boolean) controller.cancelling.getValue()) {
                ui.startReplaceGroup(-430508366);
                TextStyling labelStyle = ThemeSupport.typography(ui).labelSmall;
                long primary1 = ThemeSupport.colors(ui).primary;
                TextPresenter.text("\u6b63\u5728\u56de\u5230\u65b0\u5efa\u65f6\u95f4\u7ebf\u2026",
                        ComposeUtils.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), primary1, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, ui, 54, 0,
                        131064);
            } else {
                ui.startReplaceGroup(-430390163);
            }
            ui.end(false);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 16 draws two icon buttons inside a row scope. Edit runs a MomentRequest (code 2) for
     * controller and moment and is rebuilt when either changes. Delete does not act on moment
     * directly: it sets confirmDelete through a StateUpdater with code 17 that is built once.
     */
    private final Object renderPhotoButtons(Object scope, Object composer, Object changed) {
        MembershipSyncController controller = (MembershipSyncController) this.captured1;
        Moment moment = (Moment) this.captured2;
        LicenseState confirmDelete = (LicenseState) this.captured3;
        ValueProvider4 rowScope = (ValueProvider4) scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        // Null check on the row scope. A null scope throws NullPointerException before anything is
        // drawn.
        rowScope.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            IconSet iconSet = AppIcons.iconSet;
            IconImage editIcon = AppIcons.edit();
            boolean invalid = ui.changed(controller) | ui.changedInstance(moment);
            Object onEdit = ui.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (invalid || onEdit == empty) {
                onEdit = new MomentRequest(controller, moment, 2);
                ui.updateRememberedValue(onEdit);
            }
            Widgets.iconButton(editIcon, (NoArgLambda) onEdit, null, 0L, 0L, null, ui, 0, 60);
            IconImage deleteIcon = (IconImage) AppIcons.delete.getValue();
            Object onDelete = ui.rememberedValue();
            if (onDelete == empty) {
                onDelete = new StateUpdater((MutableState2) confirmDelete, 17);
                ui.updateRememberedValue(onDelete);
            }
            Widgets.iconButton(deleteIcon, (ValueProvider) onDelete, null, 0L, 0L, null, ui, 48, 60);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 17 draws one saved version. A row holds a header (device name and save time) with
     * weight 1 and a restore text button. The version title follows, and the body is added only
     * when it is not blank. Restore runs a BackgroundTask (code 20) with version and dialogState
     * and is rebuilt only when version changes.
     */
    private final Object renderRestoreSection(Object scope, Object composer, Object changed) {
        MomentVersion version = (MomentVersion) this.captured1;
        VersionRestorer restorer = (VersionRestorer) this.captured2;
        LicenseState dialogState = (LicenseState) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, ui, 48);
            int hashCode = Long.hashCode(ui.compoundKeyHash);
            ComposerCompositionLocal localMap = ui.currentLocalMap();
            NoopModifier modifier = NoopModifier.INSTANCE;
            ChainableModifier materialized = ComposeUtils.materialize(ui, modifier);
            ComposeUiNodeCompanion.c.getClass();
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(NodeFactories.layoutNode);
            } else {
                ui.useNode();
            }
            NodeUpdaters.set(DrawParamsKeys.setMeasurePolicy, ui, rowPolicy);
            NodeUpdaters.set(DrawParamsKeys.setLocalMap, ui, localMap);
            Integer integer = hashCode;
            NodeUpdaters.set(DrawParamsKeys.setKeyHash, ui, integer);
            NodeUpdaters.applyKeyHash(ui);
            NodeUpdaters.set(DrawParamsKeys.setModifier, ui, materialized);
            String source = version.deviceName;
            long savedAt = version.replacedAt;
            // restorer.getClass() is only a null check. The header is source + " · " + savedAt
            // in this device's local time, as the app's dates read (DateFormats.format of it to the minute).
            restorer.getClass();
            // TimeZone.getOffset gives milliseconds at the instant savedAt, so dividing by 60000
            // yields minutes. For a zone at UTC+8 that is 28800000 / 60000 = 480. The offset is
            // looked up at savedAt rather than at the current time, so daylight saving in effect
            // at that instant is applied.
            String header = source + " \u00b7 " + TimelineUtils2.formatFuzzyDate(CivilDateUtil.fromTimestamp(java.util.TimeZone.getDefault().getOffset(savedAt) / 60000, savedAt));
            TextStyling labelStyle = ThemeSupport.typography(ui).labelSmall;
            long mutedColor = ThemeSupport.colors(ui).onSurfaceVariant;
            TextPresenter.text(header, new WeightModifier(1.0F, true), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, ui, 0, 0, 131064);
            boolean versionChanged = ui.changedInstance(version);
            Object onRestore = ui.rememberedValue();
            if (versionChanged || onRestore == ComposerConstants.EMPTY) {
                onRestore = new BackgroundTask(20, version, dialogState);
                ui.updateRememberedValue(onRestore);
            }
            Widgets.textButton("\u6062\u590d", (ValueProvider) onRestore, null, 0L, false, ui, 6, 28);
            ui.end(true);
            String title = version.title;
            TextStyling titleStyle = ThemeSupport.typography(ui).titleMedium;
            TextPresenter.text(title, null, ThemeSupport.colors(ui).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 0, 0, 131066);
            // kotlin.text.StringsKt.isBlank is true for an empty body or one made only of
            // whitespace. In that case only the empty replace group keyed 1907956607 is emitted.
            if (!kotlin.text.StringsKt.isBlank(version.body)) {
                ui.startReplaceGroup(1907848975);
                String body = version.body;
                TextStyling bodyStyle = ThemeSupport.typography(ui).bodySmall;
                long bodyColor = ThemeSupport.colors(ui).onSurfaceVariant;
                TextPresenter.text(body, ComposeUtils.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, ui, 48, 0,
                        131064);
            } else {
                ui.startReplaceGroup(1907956607);
            }
            ui.end(false);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 18 shows keyState. The key's name appears in a small label and the secret in a title
     * style with vertical padding of 6. A full-width outlined button runs the copy action, a
     * DispatchLambda (code 24) over onCopy, keyState and controller, rebuilt when any of the three
     * changes.
     */
    private final Object renderCopyKeySection(Object scope, Object composer, Object changed) {
        CreatedApiKey keyState = (CreatedApiKey) this.captured1;
        SuspendFunction1 onCopy = (SuspendFunction1) this.captured2;
        MembershipSyncController controller = (MembershipSyncController) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            String label = keyState.key.name;
            ProvidableLocal themeKey = ThemeApplier.local;
            TextStyling labelStyle = ((TextTheme) ui.consume(themeKey)).typography.labelSmall;
            StateKey colorKey = LocalTextSettings.local;
            TextPresenter.text(label, null, ((ColorTheme) ui.consume(colorKey)).scheme.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, ui, 0, 0, 131066);
            String secret = keyState.secret;
            TextStyling titleStyle = ((TextTheme) ui.consume(themeKey)).typography.titleMedium;
            long onSurface = ((ColorTheme) ui.consume(colorKey)).scheme.onSurface;
            NoopModifier modifier = NoopModifier.INSTANCE;
            TextPresenter.text(secret, ComposeUtils.paddingSymmetricMasked(modifier, 0.0F, 6.0F, 1), onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 48, 0, 131064);
            boolean invalid = ui.changed(onCopy) | ui.changedInstance(keyState) | ui.changed(controller);
            Object onCopyClick = ui.rememberedValue();
            if (invalid || onCopyClick == ComposerConstants.EMPTY) {
                onCopyClick = new DispatchLambda(onCopy, keyState, controller, 24);
                ui.updateRememberedValue(onCopyClick);
            }
            ValueProvider copyCallback = (ValueProvider) onCopyClick;
            ChainableModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            IconSet iconSet = AppIcons.iconSet;
            Widgets.outlinedButton(390, 40, 0L, copyCallback, ui, (IconImage) AppIcons.key.getValue(), fullWidth, "\u590d\u5236\u5bc6\u94a5", false);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 19 draws two filter chips in a flow scope. The first shows the flag read from
     * controller.pendingAction and runs an ActionSupplier (code 12). The second is labelled by
     * syncState's syncing flag and runs a DispatchTask3 over controller and env; it always passes
     * false as its selected value.
     */
    private final Object renderSyncSection(Object scope, Object composer, Object changed) {
        MembershipSyncController controller = (MembershipSyncController) this.captured1;
        AppState env = (AppState) this.captured2;
        BooleanState syncState = (BooleanState) this.captured3;
        ShareScope flowScope = (ShareScope) scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        flowScope.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            // pendingAction holds the reduce-motion flag; comparing with Boolean.TRUE means null counts as off.
            boolean reduceMotion = Checks.areEqual((Boolean) controller.pendingAction.getValue(), Boolean.TRUE);
            boolean controllerChanged = ui.changed(controller);
            Object onReduceMotion = ui.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (controllerChanged || onReduceMotion == empty) {
                onReduceMotion = new ActionSupplier(controller, 12);
                ui.updateRememberedValue(onReduceMotion);
            }
            Widgets.filterChip(6, 56, 0L, (ValueProvider) onReduceMotion, ui, null, null, "\u51cf\u5c11\u52a8\u6001\u6548\u679c", reduceMotion);
            // The label switches between two fixed texts by SyncStatus.syncing. Nothing else in
            // this chip depends on that flag.
            String syncLabel = ((SyncStatus) syncState.getValue()).syncing ? "\u540c\u6b65\u4e2d\u2026" : "\u7acb\u5373\u540c\u6b65";
            boolean invalid = ui.changed(controller) | ui.changedInstance(env);
            Object onSync = ui.rememberedValue();
            if (invalid || onSync == empty) {
                onSync = new DispatchTask3(controller, env);
                ui.updateRememberedValue(onSync);
            }
            ValueProvider syncCallback = (ValueProvider) onSync;
            IconSet iconSet = AppIcons.iconSet;
            Widgets.filterChip(48, 40, 0L, syncCallback, ui, AppIcons.sync(), null, syncLabel, false);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 20 draws six filter chips, each running an action built with presets. The first four
     * are selected when planState holds SeedMode DEMO, FREE_FULL, EMPTY or NEW_USER; they use
     * QuotaAction codes 0, 1 and 2 and UploadAction code 3. The last two use UploadAction codes 4
     * and 5 and always pass false as selected, so they never show as selected.
     */
    private final Object renderDemoQuotaSection(Object scope, Object composer, Object changed) {
        TimelineRepository2 presets = (TimelineRepository2) this.captured1;
        MembershipSyncController controller = (MembershipSyncController) this.captured2;
        BooleanState planState = (BooleanState) this.captured3;
        ShareScope flowScope = (ShareScope) scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        flowScope.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            // planState is read again for each chip. Enum constants are compared by identity with
            // ==, so a null value makes every comparison false and leaves no chip selected.
            boolean isDemo = (SeedMode) planState.getValue() == SeedMode.DEMO;
            boolean demoChanged = ui.changedInstance(presets);
            Object onDemo = ui.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (demoChanged || onDemo == empty) {
                onDemo = new QuotaAction(presets, 0);
                ui.updateRememberedValue(onDemo);
            }
            Widgets.filterChip(6, 56, 0L, (Callback) onDemo, ui, null, null, "\u6f14\u793a\u6570\u636e\uff086 \u6761\uff09", isDemo);
            boolean isFreeFull = (SeedMode) planState.getValue() == SeedMode.FREE_FULL;
            boolean freeFullChanged = ui.changedInstance(presets);
            Object onFreeFull = ui.rememberedValue();
            if (freeFullChanged || onFreeFull == empty) {
                onFreeFull = new QuotaAction(presets, 1);
                ui.updateRememberedValue(onFreeFull);
            }
            Widgets.filterChip(6, 56, 0L, (Callback) onFreeFull, ui, null, null, "\u514d\u8d39\u5df2\u6ee1\uff083 \u6761\uff09", isFreeFull);
            boolean isEmpty = (SeedMode) planState.getValue() == SeedMode.EMPTY;
            boolean emptyChanged = ui.changedInstance(presets);
            Object onEmpty = ui.rememberedValue();
            if (emptyChanged || onEmpty == empty) {
                onEmpty = new QuotaAction(presets, 2);
                ui.updateRememberedValue(onEmpty);
            }
            Widgets.filterChip(6, 56, 0L, (Callback) onEmpty, ui, null, null, "\u7a7a\u8d26\u53f7", isEmpty);
            boolean isNewUser = (SeedMode) planState.getValue() == SeedMode.NEW_USER;
            // From the NEW_USER chip on, the actions also capture controller, so
            // ui.changed(controller) joins their keys. The QuotaAction chips depend on presets
            // only.
            boolean newUserInvalid = ui.changedInstance(presets) | ui.changed(controller);
            Object onNewUser = ui.rememberedValue();
            if (newUserInvalid || onNewUser == empty) {
                onNewUser = new UploadAction(presets, controller, 3);
                ui.updateRememberedValue(onNewUser);
            }
            Widgets.filterChip(6, 56, 0L, (Callback) onNewUser, ui, null, null, "\u672a\u767b\u5f55\u65b0\u7528\u6237", isNewUser);
            boolean failUploadInvalid = ui.changedInstance(presets) | ui.changed(controller);
            Object onFailUpload = ui.rememberedValue();
            if (failUploadInvalid || onFailUpload == empty) {
                onFailUpload = new UploadAction(presets, controller, 4);
                ui.updateRememberedValue(onFailUpload);
            }
            Widgets.filterChip(54, 56, 0L, (Callback) onFailUpload, ui, null, null, "\u4e0b\u6b21\u4e0a\u4f20\u5931\u8d25", false);
            boolean skeletonInvalid = ui.changedInstance(presets) | ui.changed(controller);
            Object onSkeleton = ui.rememberedValue();
            if (skeletonInvalid || onSkeleton == empty) {
                onSkeleton = new UploadAction(presets, controller, 5);
                ui.updateRememberedValue(onSkeleton);
            }
            Widgets.filterChip(54, 56, 0L, (Callback) onSkeleton, ui, null, null, "\u52a0\u8f7d\u9aa8\u67b6", false);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 21 draws one list row per reminder, in list order. Every row's title is the same
     * clock time taken from the current user settings. The detail is ReminderMath.describe of the
     * milestone and calendar, with a fixed suffix appended only when the reminder is disabled.
     * Each row gets trailing content from a ContentBlockLambda (code 14) with controller,
     * reminderState and that reminder.
     */
    private final Object renderRemindersList(Object scope, Object composer, Object changed) {
        List reminders = (List) this.captured1;
        MembershipSyncController controller = (MembershipSyncController) this.captured2;
        ReminderState reminderState = (ReminderState) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            Iterator iterator = reminders.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after the counter wraps past Integer.MAX_VALUE.
                // Checks.indexOverflow is then called, and if it returns, throw null raises a
                // NullPointerException, so iteration never goes on with a wrapped index.
                if (index < 0) {
                    Checks.indexOverflow();
                    throw null;
                }
                Reminder reminder = (Reminder) next;
                // Every reminder fires at the time the reminder settings hold.
                UserSettings reminderSettings = (UserSettings) controller.appState.settings.getUserSettings().getValue();
                String time = TimelineUtils2.INSTANCE.formatClock(reminderSettings.reminderHour, reminderSettings.reminderMinute);
                // An enabled reminder gets an empty suffix, so describe's text is shown unchanged.
                // A disabled one gets a fixed suffix.
                String detail = ReminderMath.describe(reminder.milestone, reminder.calendar).concat(reminder.enabled ? "" : " \u00b7 \u5df2\u5173\u95ed");
                IconSet iconSet = AppIcons.iconSet;
                // The ninth argument is index < reminders.size() - 1. With three reminders, rows 0
                // and 1 pass true and row 2 passes false. The trailing content is wrapped by
                // ComposableLambdaHelpers.V with a fixed key and a new ContentBlockLambda on each
                // pass.
                Widgets.listRow(time, null, detail, AppIcons.alarm(), 0L, 0L, null, false, index < reminders.size() - 1, null,
                        ComposableLambdaHelpers.V(-2028491917, new ContentBlockLambda(controller, reminderState, reminder, 14), ui), ui, 12582912, 6, 626);
                index = nextIndex;
            }
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 22 is an editor for which moments a share link shows, drawn only while editing holds
     * a SharedLink. It remembers the moments flow per timeline id, plus hidden-id and sort-order
     * states per link id seeded from the link. It draws a sort selector and a scrolling list of
     * checkable moments 320 high, and ends with a save button. When editing holds null, only an
     * empty replace group is emitted.
     */
    private final Object renderShareLinkSection(Object scope, Object composer, Object changed) {
        // The four node setters and the row arrangement are read once, because the sort row, the
        // list column and every item row below use them.
        NodeSetter setModifier = DrawParamsKeys.setModifier;
        NodeSetter setKeyHash = DrawParamsKeys.setKeyHash;
        NodeSetter setLocalMap = DrawParamsKeys.setLocalMap;
        NodeSetter setMeasurePolicy = DrawParamsKeys.setMeasurePolicy;
        AccountViewModel repository = (AccountViewModel) this.captured1;
        MembershipSyncController controller = (MembershipSyncController) this.captured2;
        LicenseState editing = (LicenseState) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        HorizontalArrangement rowStart = Arrangements.start;
        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            SharedLink value = (SharedLink) editing.getValue();
            if (value != null) {
                ShareLink link = value.link;
                ui.startReplaceGroup(1224314142);
                String timelineId = link.timelineId;
                Set privateIds = link.includedPrivateMomentIds;
                String linkId = link.id;
                boolean timelineChanged = ui.changed(timelineId);
                Object momentsStream = ui.rememberedValue();
                EmptyValue empty = ComposerConstants.EMPTY;
                // The moments flow is requested from repository.navigator only when timelineId
                // changes or on the first pass. Redraws therefore reuse the same flow object,
                // which CollectionUtils.collectState then collects.
                if (timelineChanged || momentsStream == empty) {
                    String requestedTimeline = link.timelineId;
                    requestedTimeline.getClass();
                    momentsStream = repository.navigator.getMomentsFlow(requestedTimeline);
                    ui.updateRememberedValue(momentsStream);
                }
                BooleanState moments = CollectionUtils.collectState(momentsStream, ui);
                boolean hiddenKeyChanged = ui.changed(linkId);
                Object hiddenHolder = ui.rememberedValue();
                // hiddenIds and sortOrder are keyed on the link id, not on the link object. Edits
                // survive redraws of the same link, and opening another link resets both to that
                // link's excludedMomentIds and momentOrder.
                if (hiddenKeyChanged || hiddenHolder == empty) {
                    hiddenHolder = StateFactory.mutableStateOf(link.excludedMomentIds);
                    ui.updateRememberedValue(hiddenHolder);
                }
                LicenseState hiddenIds = (LicenseState) hiddenHolder;
                boolean sortKeyChanged = ui.changed(linkId);
                Object sortHolder = ui.rememberedValue();
                if (sortKeyChanged || sortHolder == empty) {
                    sortHolder = StateFactory.mutableStateOf(link.momentOrder);
                    ui.updateRememberedValue(sortHolder);
                }
                LicenseState sortOrder = (LicenseState) sortHolder;
                ProvidableLocal themeKey = ThemeApplier.local;
                TextStyling titleStyle = ((TextTheme) ui.consume(themeKey)).typography.titleLarge;
                StateKey colorKey = LocalTextSettings.local;
                long onSurface = ((ColorTheme) ui.consume(colorKey)).scheme.onSurface;
                NoopModifier modifier = NoopModifier.INSTANCE;
                TextPresenter.text("\u4fee\u6539\u53ef\u89c1\u5185\u5bb9", ComposeUtils.paddingSymmetric(modifier, 20.0F, 6.0F), onSurface, 0L, 0L, null, 0L, 0, false, 0,
                        0, titleStyle, ui, 6, 0, 131064);
                ChainableModifier sortRowModifier = ComposeUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 6.0F);
                RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(rowStart, centerVertically, ui, 48);
                int hashCode = Long.hashCode(ui.compoundKeyHash);
                ComposerCompositionLocal localMap = ui.currentLocalMap();
                ChainableModifier materialized = ComposeUtils.materialize(ui, sortRowModifier);
                ComposeUiNodeCompanion.c.getClass();
                ui.startReusableNode();
                boolean inserting = ui.inserting;
                NodeFactory nodeFactory = NodeFactories.layoutNode;
                if (inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                NodeUpdaters.set(setMeasurePolicy, ui, rowPolicy);
                NodeUpdaters.set(setLocalMap, ui, localMap);
                Updater.updateKeyHash(hashCode, ui, setKeyHash, ui);
                NodeUpdaters.set(setModifier, ui, materialized);
                TextStyling smallStyle = ((TextTheme) ui.consume(themeKey)).typography.bodySmall;
                long mutedColor = ((ColorTheme) ui.consume(colorKey)).scheme.onSurfaceVariant;
                TextPresenter.text("\u987a\u5e8f", ComposeUtils.padding(modifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                        ui, 54, 0, 131064);
                List sortOrders = ShareScreensKt.sortOptions;
                SortOrder currentOrder = (SortOrder) sortOrder.getValue();
                boolean sortStateChanged = ui.changed(sortOrder);
                Object onSortChange = ui.rememberedValue();
                if (sortStateChanged || onSortChange == empty) {
                    // The sort callback writes the chosen order straight into sortOrder. It is
                    // rebuilt only when the sortOrder state object itself changes, which happens
                    // with a new link id.
                    onSortChange = (SingleArgLambda) order -> {
                        sortOrder.setValue(order);
                        return Unit.INSTANCE;
                    };
                    ui.updateRememberedValue(onSortChange);
                }
                Widgets.segmentedSelector(sortOrders, currentOrder, onSortChange, new WeightModifier(1.0F, true), ui, 0, 0);
                ui.end(true);
                // The list has a fixed height of 320 and its own remembered scroll state, so a
                // long list scrolls inside that height.
                ChainableModifier listModifier = ScrollModifiers.verticalScroll(SizeModifiers.height(modifier, 320.0F), ScrollModifiers.rememberScroll(ui), 14);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, ui, 0);
                int hashCode1 = Long.hashCode(ui.compoundKeyHash);
                ComposerCompositionLocal localMap1 = ui.currentLocalMap();
                ChainableModifier materialized1 = ComposeUtils.materialize(ui, listModifier);
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                NodeUpdaters.set(setMeasurePolicy, ui, columnPolicy);
                NodeUpdaters.set(setLocalMap, ui, localMap1);
                Updater.updateKeyHash(hashCode1, ui, setKeyHash, ui);
                NodeUpdaters.set(setModifier, ui, materialized1);
                // The moment rows sit in a replace group keyed -1883302404. The first end(false)
                // after the loop closes this group, and the end(true) after it closes the column
                // node.
                ui.startReplaceGroup(-1883302404);
                // Moments are sorted by the current sortOrder first and then filtered. A private
                // moment is kept only when privateIds, the link's includedPrivateMomentIds,
                // contains its id. For example, a private moment whose id is in that set stays,
                // and one whose id is not is dropped before any row is emitted.
                Iterable iterable = TimelineHelpers.sortMoments((List) moments.getValue(), (SortOrder) sortOrder.getValue());
                ArrayList list = new ArrayList<>();
                for (Object candidate : iterable) {
                    Object current;
                    // kept and current both point at candidate, so the element added to the list
                    // is the unchanged MomentItem.
                    Object kept = current = candidate;
                    Moment candidateMoment = ((MomentItem) current).moment;
                    // private moments are listed only when this link already includes them
                    if (!candidateMoment.isPrivate || privateIds.contains(candidateMoment.id)) {
                        list.add(kept);
                    }
                }
                int size = list.size();
                int position = 0;
                // Indexed loop over the filtered ArrayList. position is advanced at the top of the
                // body, so each element is visited once.
                while (position < size) {
                    Object element = list.get(position);
                    position++;
                    MomentItem item = (MomentItem) element;
                    Moment moment = item.moment;
                    Set hidden = (Set) hiddenIds.getValue();
                    moment.getClass();
                    String momentId = moment.id;
                    hidden.getClass();
                    privateIds.getClass();
                    boolean visible;
                    // A moment is unchecked when it is deleted (deletedAt set), listed in the
                    // current hidden set, or private and not included. For example, a non-deleted
                    // public moment missing from hidden is visible; once its id is added to
                    // hidden, it is not.
                    if (moment.deletedAt != null || hidden.contains(momentId) || moment.isPrivate && !privateIds.contains(momentId)) {
                        visible = false;
                    } else {
                        visible = true;
                    }
                    ChainableModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // The click handler is rebuilt when hiddenIds, visible or the item changes, so
                    // a tap that flips visible leads to a handler built with the new value.
                    // SwitchAction gets visible, item and hiddenIds with code 6.
                    boolean itemInvalid = ui.changed(hiddenIds) | ui.changedBoolean(visible) | ui.changedInstance(item);
                    Object onItemClick = ui.rememberedValue();
                    if (itemInvalid || onItemClick == empty) {
                        onItemClick = new SwitchAction(visible, item, hiddenIds, 6);
                        ui.updateRememberedValue(onItemClick);
                    }
                    // Clicks are taken by the whole padded row through
                    // InteractionSupport.clickable with onItemClick. Widgets.checkbox below only
                    // receives visible and null.
                    ChainableModifier itemModifier = ComposeUtils.paddingSymmetric(InteractionSupport.clickable(fullWidth, true, (ValueProvider) onItemClick), 20.0F, 8.0F);
                    RowMeasurePolicy itemPolicy = RowLayout.rowPolicy(rowStart, centerVertically, ui, 48);
                    int hashCode2 = Long.hashCode(ui.compoundKeyHash);
                    ComposerCompositionLocal localMap2 = ui.currentLocalMap();
                    ChainableModifier materialized2 = ComposeUtils.materialize(ui, itemModifier);
                    ComposeUiNodeCompanion.c.getClass();
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    NodeUpdaters.set(setMeasurePolicy, ui, itemPolicy);
                    NodeUpdaters.set(setLocalMap, ui, localMap2);
                    Updater.updateKeyHash(hashCode2, ui, setKeyHash, ui);
                    NodeUpdaters.set(setModifier, ui, materialized2);
                    Widgets.checkbox(visible, null, 0L, false, ui, 0, 14);
                    String momentTitle = item.moment.title;
                    TextStyling bodyStyle = ((TextTheme) ui.consume(ThemeApplier.local)).typography.bodyLarge;
                    long bodyColor = ((ColorTheme) ui.consume(LocalTextSettings.local)).scheme.onSurface;
                    TextPresenter.text(momentTitle, ComposeUtils.padding(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, ui, 48,
                            0, 131064);
                    ui.end(true);
                }
                // end(false) closes the replace group of the moment rows and end(true) closes the
                // scrolling column. The order mirrors how they were opened above.
                ui.end(false);
                ui.end(true);
                // Save is rebuilt when repository, the shared link, either edit state or controller
                // changes. It also captures editing, which is not a key.
                boolean saveInvalid = ui.changedInstance(repository) | ui.changedInstance(value) | ui.changed(hiddenIds) | ui.changed(sortOrder) | ui.changed(controller);
                Object onSave = ui.rememberedValue();
                if (saveInvalid || onSave == empty) {
                    // The save action is handed the hiddenIds and sortOrder state objects
                    // themselves, not the values they hold at this pass.
                    ActionTask3 saveAction = new ActionTask3(repository, value, sortOrder, controller, hiddenIds, editing, 4);
                    ui.updateRememberedValue(saveAction);
                    onSave = saveAction;
                }
                Widgets.primaryButton("\u4fdd\u5b58", (ValueProvider) onSave, SizeModifiers.fillMaxWidth(ComposeUtils.paddingAll(modifier, 20.0F), 1.0F), false, null, 0L, 0L, ui, 6, 120);
                // Closes the replace group keyed 1224314142 that was opened when the link was
                // present.
                ui.end(false);
            } else {
                ui.startReplaceGroup(1226408161);
                ui.end(false);
            }
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 23 is a report form. It lists every reason in TimelineHelpers.reportReasons as a row
     * with trailing content, followed by a submit button. The selected reason and a submitting
     * flag live in two states, each remembered once and starting at null and false. The button is
     * enabled only when a reason is chosen and no submit is under way.
     */
    private final Object renderReportSection(Object scope, Object composer, Object changed) {
        MembershipSyncController controller = (MembershipSyncController) this.captured1;
        ShareViewModel viewModel = (ShareViewModel) this.captured2;
        LicenseState dialogState = (LicenseState) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            Object reasonHolder = ui.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // Both states are created without a key, so they keep their values across redraws and
            // are created again only while the slot holds ComposerConstants.EMPTY.
            if (reasonHolder == empty) {
                reasonHolder = StateFactory.mutableStateOf(null);
                ui.updateRememberedValue(reasonHolder);
            }
            BooleanState selectedReason = (LicenseState) reasonHolder;
            Object submittingHolder = ui.rememberedValue();
            if (submittingHolder == empty) {
                submittingHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                ui.updateRememberedValue(submittingHolder);
            }
            BooleanState submitting = (LicenseState) submittingHolder;
            TextStyling titleStyle = ((TextTheme) ui.consume(ThemeApplier.local)).typography.titleLarge;
            long onSurface = ((ColorTheme) ui.consume(LocalTextSettings.local)).scheme.onSurface;
            NoopModifier modifier = NoopModifier.INSTANCE;
            TextPresenter.text("\u4e3e\u62a5\u8fd9\u4e2a\u5206\u4eab", ComposeUtils.paddingSymmetric(modifier, 20.0F, 6.0F), onSurface, 0L, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, ui, 6, 0, 131064);
            ui.startReplaceGroup(-1765605746);
            // Each entry pairs a ShareReportReason with its label, and the list order sets the row
            // order.
            for (Pair entry : (List<Pair>) TimelineHelpers.reportReasons) {
                ShareReportReason reason = (ShareReportReason) entry.first;
                String label = (String) entry.second;
                // Each row's select handler is keyed on its reason's ordinal, the only input that
                // differs from row to row. selectedReason is the same state for every row.
                boolean reasonChanged = ui.changedInt(reason.ordinal());
                Object onSelect = ui.rememberedValue();
                if (reasonChanged || onSelect == empty) {
                    onSelect = new ActionDispatcher2(17, reason, selectedReason);
                    ui.updateRememberedValue(onSelect);
                }
                Widgets.listRow(label, null, null, null, 0L, 0L, null, false, false, (ValueProvider) onSelect,
                        ComposableLambdaHelpers.V(992794248, new TimelineComposable(13, reason, selectedReason), ui), ui, 12582912, 6, 382);
            }
            ui.end(false);
            boolean invalid = ui.changed(controller) | ui.changedInstance(viewModel);
            Object onSubmit = ui.rememberedValue();
            BooleanState submittingState;
            // The submit SwitchTask (code 6) is rebuilt only when controller or viewModel changes.
            // selectedReason, submitting and dialogState are captured but not checked.
            if (!invalid && onSubmit != empty) {
                submittingState = submitting;
            } else {
                SwitchTask submitAction = new SwitchTask(controller, selectedReason, submittingState = submitting, viewModel, dialogState, 6);
                ui.updateRememberedValue(submitAction);
                onSubmit = submitAction;
            }
            Widgets.primaryButton("\u63d0\u4ea4\u4e3e\u62a5", (ValueProvider) onSubmit, SizeModifiers.fillMaxWidth(ComposeUtils.paddingAll(modifier, 20.0F), 1.0F),
                    (ShareReportReason) selectedReason.getValue() != null && !(Boolean) submittingState.getValue(), null, 0L, 0L, ui, 6, 112);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 24 draws a row of two share entries of equal weight, spaced by 12. Each runs an
     * OpenTimelineAction for controller and timelineId, with codes 4 and 5. A list row follows
     * that runs an ActionClickHandler (code 28) over controller.
     */
    private final Object renderAiShareSection(Object scope, Object composer, Object changed) {
        MembershipSyncController controller = (MembershipSyncController) this.captured1;
        String timelineId = (String) this.captured2;
        BooleanState syncState = (BooleanState) this.captured3;
        Object scopeMarker = scope;
        UiComposer ui = (UiComposer) composer;
        int intValue = (Integer) changed;
        scopeMarker.getClass();
        if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
            NoopModifier modifier = NoopModifier.INSTANCE;
            ChainableModifier rowModifier = ComposeUtils.paddingSymmetric(modifier, 20.0F, 8.0F);
            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(new SpacedAlignedArrangement(12.0F, true, null), Alignments.TOP, ui, 6);
            int hashCode = Long.hashCode(ui.compoundKeyHash);
            ComposerCompositionLocal localMap = ui.currentLocalMap();
            ChainableModifier materialized = ComposeUtils.materialize(ui, rowModifier);
            ComposeUiNodeCompanion.c.getClass();
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(NodeFactories.layoutNode);
            } else {
                ui.useNode();
            }
            NodeUpdaters.set(DrawParamsKeys.setMeasurePolicy, ui, rowPolicy);
            NodeUpdaters.set(DrawParamsKeys.setLocalMap, ui, localMap);
            Integer integer = hashCode;
            NodeUpdaters.set(DrawParamsKeys.setKeyHash, ui, integer);
            NodeUpdaters.applyKeyHash(ui);
            NodeUpdaters.set(DrawParamsKeys.setModifier, ui, materialized);
            IconSet iconSet = AppIcons.iconSet;
            IconImage imageIcon = (IconImage) AppIcons.image.getValue();
            ChainableModifier imageWeight = ValueProvider4.weight(modifier, 1.0F);
            boolean imageInvalid = ui.changed(controller) | ui.changed(timelineId);
            Object onImage = ui.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (imageInvalid || onImage == empty) {
                onImage = new OpenTimelineAction(controller, timelineId, 4);
                ui.updateRememberedValue(onImage);
            }
            ShareScreensKt.ShareEntryRow("\u751f\u6210\u56fe\u7247",
                    "\u9009\u62e9\u65f6\u523b\uff0c\u751f\u6210\u4e00\u5f20\u957f\u56fe\uff0c\u9002\u5408\u53d1\u5fae\u4fe1",
                    (TextStyle2) imageIcon, imageWeight, false, (ValueProvider) onImage, (Composer) ui, 54, 16);
            // The link hint and the link entry's fifth argument both follow syncState's online
            // flag, which is read twice in this pass. The image entry passes false in that
            // position regardless of the flag.
            String linkHint = ((SyncStatus) syncState.getValue()).online
                    ? "\u5bb6\u4eba\u6253\u5f00\u7f51\u9875\u5c31\u80fd\u770b\uff0c\u53ef\u8bbe\u8bbf\u95ee\u7801\u548c\u6709\u6548\u671f"
                    : "\u9700\u8981\u8054\u7f51";
            IconImage linkIcon = (IconImage) AppIcons.link.getValue();
            ChainableModifier linkWeight = ValueProvider4.weight(modifier, 1.0F);
            boolean online = ((SyncStatus) syncState.getValue()).online;
            boolean linkInvalid = ui.changed(controller) | ui.changed(timelineId);
            Object onLink = ui.rememberedValue();
            if (linkInvalid || onLink == empty) {
                onLink = new OpenTimelineAction(controller, timelineId, 5);
                ui.updateRememberedValue(onLink);
            }
            ShareScreensKt.ShareEntryRow("\u751f\u6210\u94fe\u63a5", linkHint, (TextStyle2) linkIcon, linkWeight, online, (ValueProvider) onLink, (Composer) ui, 6, 0);
            ui.end(true);
            IconImage manageIcon = (IconImage) AppIcons.manage.getValue();
            boolean controllerChanged = ui.changed(controller);
            Object onManage = ui.rememberedValue();
            if (controllerChanged || onManage == empty) {
                onManage = new ActionClickHandler(controller, 28);
                ui.updateRememberedValue(onManage);
            }
            Widgets.listRow("\u5206\u4eab\u7ba1\u7406", null,
                    "\u67e5\u770b\u8bbf\u95ee\u6b21\u6570\u3001\u540a\u9500\u5df2\u53d1\u51fa\u7684\u94fe\u63a5",
                    manageIcon, 0L, 0L, null, false, false, (NoArgLambda) onManage, null, ui, 100663686, 0, 1266);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Dispatches on variant. Cases 0 to 8 draw inline, 9 to 24 call the matching private method,
     * and any other value draws the category chips. Shared objects such as the no-op modifier, the
     * node factory and ComposerConstants.EMPTY are read into locals first so the inline cases can
     * use them.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int variant = this.variant;
        NoopModifier modifier = NoopModifier.INSTANCE;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        EmptyValue empty = ComposerConstants.EMPTY;
        UnitResult done = UnitResult.INSTANCE;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (variant) {
            case 0:
                {
                    // Variant 0 provides sharedScope to TransitionLocals.LOCAL and paint to
                    // VisibilityLocals.LOCAL. Inside them it draws a ContentBlockLambda (code 2)
                    // over navigator, sharedScope and pageState, wrapped by
                    // ComposableLambdaHelpers.V.
                    PageActions paint = (PageActions) first;
                    DrawParams navigator = (DrawParams) second;
                    AnimationTimings pageState = (AnimationTimings) third;
                    SwitchState sharedScope = (SwitchState) scope;
                    UiComposer ui = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    sharedScope.getClass();
                    // When bits 1 and 2 of changed are both clear, the caller has not said whether
                    // sharedScope changed, so it is checked here and bit 2 or bit 1 is set. For
                    // example, changed 0 with an unchanged scope becomes 2, and 2 & 0x13 = 2
                    // passes true. Changed 16 becomes 18, 18 & 0x13 = 18, and false is passed.
                    if ((intValue & 6) == 0) {
                        intValue |= ui.changed(sharedScope) ? 4 : 2;
                    }
                    if (ui.shouldRender(intValue & 1, (intValue & 0x13) != 18)) {
                        LocalProviders.provideAll(new ProviderValue[]{TransitionLocals.LOCAL.provides(sharedScope), VisibilityLocals.LOCAL.provides(paint)}, ComposableLambdaHelpers.V(-828165363, new ContentBlockLambda(navigator, sharedScope, pageState, 2), ui), ui, 48);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    // Variant 1 draws a help text, then a preview of the tray menu 240 wide inside
                    // a padded, centred box, then a list row that runs ActionRunner code 8. The
                    // menu items run ActionRunner with codes 11, 4, 5, 6 and 7, each rebuilt when
                    // controller changes. A thin rule sits before the last item.
                    MembershipSyncController controller = (MembershipSyncController) first;
                    KeyCombo combo = (KeyCombo) second;
                    BooleanState settingsState = (BooleanState) third;
                    Object scopeMarker = scope;
                    UiComposer ui = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    scopeMarker.getClass();
                    if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        TextStyling smallStyle = ThemeSupport.typography(ui).bodySmall;
                        long mutedColor = ThemeSupport.colors(ui).onSurfaceVariant;
                        TextPresenter.text("\u684c\u9762\u7aef\u5173\u95ed\u7a97\u53e3\u65f6\u6700\u5c0f\u5316\u5230\u6258\u76d8\u3002\u53f3\u952e\u6258\u76d8\u56fe\u6807\u51fa\u73b0\u4e0b\u9762\u7684\u83dc\u5355\uff08Windows \u5728\u4efb\u52a1\u680f\u53f3\u4e0b\u89d2\uff0cmacOS \u5728\u83dc\u5355\u680f\uff09\u3002",
                                ComposeUtils.paddingSymmetric(modifier, 20.0F, 8.0F), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, ui, 6, 0, 131064);
                        // The preview sits centred in a full-width box padded by 24 on every side.
                        ChainableModifier boxModifier = ComposeUtils.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F);
                        BoxMeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.CENTER, false);
                        int hashCode = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap = ui.currentLocalMap();
                        ChainableModifier materialized = ComposeUtils.materialize(ui, boxModifier);
                        ComposeUiNodeCompanion.c.getClass();
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeSetter setMeasurePolicy = DrawParamsKeys.setMeasurePolicy;
                        NodeUpdaters.set(setMeasurePolicy, ui, boxPolicy);
                        NodeSetter setLocalMap = DrawParamsKeys.setLocalMap;
                        NodeUpdaters.set(setLocalMap, ui, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = DrawParamsKeys.setKeyHash;
                        NodeUpdaters.set(setKeyHash, ui, integer);
                        NodeUpdaters.applyKeyHash(ui);
                        NodeSetter setModifier = DrawParamsKeys.setModifier;
                        NodeUpdaters.set(setModifier, ui, materialized);
                        // The menu column is clipped to the theme's medium shape and filled with
                        // surfaceContainer, with vertical padding of 6 inside.
                        ChainableModifier menuClip = ClipModifiers.clip(SizeModifiers.width(modifier, 240.0F), ThemeSupport.shapes(ui).medium);
                        long menuColor = ThemeSupport.colors(ui).surfaceContainer;
                        BorderSpec fillShape = Widgets.fillShape;
                        ChainableModifier menuModifier = ComposeUtils.paddingSymmetricMasked(Widgets.background(menuClip, menuColor, fillShape), 0.0F, 6.0F, 1);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, ui, 0);
                        int hashCode1 = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap1 = ui.currentLocalMap();
                        ChainableModifier materialized1 = ComposeUtils.materialize(ui, menuModifier);
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeUpdaters.set(setMeasurePolicy, ui, columnPolicy);
                        NodeUpdaters.set(setLocalMap, ui, localMap1);
                        Updater.updateKeyHash(hashCode1, ui, setKeyHash, ui);
                        NodeUpdaters.set(setModifier, ui, materialized1);
                        boolean quickChanged = ui.changed(controller);
                        Object onQuickRecord = ui.rememberedValue();
                        if (quickChanged || onQuickRecord == empty) {
                            onQuickRecord = new ActionRunner(controller, 11);
                            ui.updateRememberedValue(onQuickRecord);
                        }
                        Widgets.menuItem("\u5feb\u901f\u8bb0\u5f55", null, (ValueProvider) onQuickRecord, ui, 2);
                        String shortcutText;
                        // Without a combo there is no shortcut text. On a Mac the combo is
                        // formatted as MACOS; any other system formats it as WINDOWS.
                        if (combo != null) {
                            shortcutText = KeyComboFormatter.format(combo, controller.appState.platform == Platform.DESKTOP_MACOS ? Platform2.MACOS : Platform2.WINDOWS);
                        } else {
                            shortcutText = null;
                        }
                        boolean openChanged = ui.changed(controller);
                        Object onOpenMain = ui.rememberedValue();
                        if (openChanged || onOpenMain == empty) {
                            onOpenMain = new ActionRunner(controller, 4);
                            ui.updateRememberedValue(onOpenMain);
                        }
                        Widgets.menuItem("\u6253\u5f00\u4e3b\u7a97\u53e3", shortcutText, (ValueProvider) onOpenMain, ui, 0);
                        // The startup item carries text only while launchAtLogin is on;
                        // otherwise it gets null.
                        String startupText = ((LocalSettings) settingsState.getValue()).launchAtLogin ? "\u5df2\u5f00\u542f" : null;
                        boolean startupChanged = ui.changed(controller);
                        Object onStartup = ui.rememberedValue();
                        if (startupChanged || onStartup == empty) {
                            onStartup = new ActionRunner(controller, 5);
                            ui.updateRememberedValue(onStartup);
                        }
                        Widgets.menuItem("\u5f00\u673a\u542f\u52a8", startupText, (ValueProvider) onStartup, ui, 0);
                        boolean shortcutsChanged = ui.changed(controller);
                        Object onShortcuts = ui.rememberedValue();
                        if (shortcutsChanged || onShortcuts == empty) {
                            onShortcuts = new ActionRunner(controller, 6);
                            ui.updateRememberedValue(onShortcuts);
                        }
                        Widgets.menuItem("\u5feb\u6377\u952e\u8bbe\u7f6e\u2026", null, (ValueProvider) onShortcuts, ui, 2);
                        // A full-width box 1 high, in the outline colour at alpha 0.2, separates
                        // the earlier items from the last one.
                        BoxLayout.box(Widgets.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ComposeUtils.paddingSymmetricMasked(modifier, 0.0F, 4.0F, 1), 1.0F), 1.0F), Color2.withAlpha(0.2F, ThemeSupport.colors(ui).outline), fillShape), ui,
                                0);
                        boolean quitChanged = ui.changed(controller);
                        Object onQuit = ui.rememberedValue();
                        if (quitChanged || onQuit == empty) {
                            onQuit = new ActionRunner(controller, 7);
                            ui.updateRememberedValue(onQuit);
                        }
                        Widgets.menuItem("\u9000\u51fa", null, (ValueProvider) onQuit, ui, 2);
                        // The two end(true) calls close the menu column and then the centred box,
                        // in reverse order of opening.
                        ui.end(true);
                        ui.end(true);
                        // An empty replace group with its own key follows; it holds nothing.
                        ui.startReplaceGroup(-1150281872);
                        ui.end(false);
                        IconSet iconSet = AppIcons.iconSet;
                        IconImage keyboardIcon = (IconImage) AppIcons.keyboard.getValue();
                        boolean viewChanged = ui.changed(controller);
                        Object onViewShortcuts = ui.rememberedValue();
                        if (viewChanged || onViewShortcuts == empty) {
                            onViewShortcuts = new ActionRunner(controller, 8);
                            ui.updateRememberedValue(onViewShortcuts);
                        }
                        Widgets.listRow("\u67e5\u770b\u5feb\u6377\u952e\u8bbe\u7f6e", null, null, keyboardIcon, 0L, 0L, null, false,
                                false, (ValueProvider) onViewShortcuts, null, ui, 6, 0, 1526);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    // Variant 2 does not draw. scope arrives as a Throwable and changed as a
                    // ContextValue, and both casts still run. It reports first through
                    // ErrorReporter.report, with the channel's context and the job's key, unless
                    // first is the SendMarkers.closed object itself, compared by identity.
                    ChannelHandle channel = (ChannelHandle) second;
                    JobSource job = (JobSource) third;
                    Throwable error = (Throwable) scope;
                    ContextValue context = (ContextValue) changed;
                    if (first != SendMarkers.closed) {
                        ErrorReporter.report(channel.context, first, job.key);
                    }
                    return done;
                }
            case 3:
                {
                    // Variant 3 draws a confirmation row with a check icon and a weighted column,
                    // which holds a line built from ticket and a fixed note. A copy button
                    // follows, backed by a ClipboardCopyAction (code 0) that is rebuilt when
                    // clipboard, ticket or controller changes.
                    ClipboardProvider clipboard = (ClipboardProvider) first;
                    String ticket = (String) second;
                    MembershipSyncController controller = (MembershipSyncController) third;
                    Object scopeMarker = scope;
                    UiComposer ui = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    scopeMarker.getClass();
                    if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, ui, 48);
                        int hashCode = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap = ui.currentLocalMap();
                        ChainableModifier materialized = ComposeUtils.materialize(ui, modifier);
                        ComposeUiNodeCompanion.c.getClass();
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeSetter setMeasurePolicy = DrawParamsKeys.setMeasurePolicy;
                        NodeUpdaters.set(setMeasurePolicy, ui, rowPolicy);
                        NodeSetter setLocalMap = DrawParamsKeys.setLocalMap;
                        NodeUpdaters.set(setLocalMap, ui, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = DrawParamsKeys.setKeyHash;
                        NodeUpdaters.set(setKeyHash, ui, integer);
                        NodeUpdaters.applyKeyHash(ui);
                        NodeSetter setModifier = DrawParamsKeys.setModifier;
                        NodeUpdaters.set(setModifier, ui, materialized);
                        IconSet iconSet = AppIcons.iconSet;
                        IconImage checkIcon = AppIcons.check();
                        ProvidableLocal themeKey = ThemeApplier.local;
                        Widgets.icon(checkIcon, null, ((TextTheme) ui.consume(themeKey)).palette.accent, 20.0F, ui, 3072, 2);
                        ChainableModifier textModifier = ComposeUtils.padding(new WeightModifier(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, ui, 0);
                        int hashCode1 = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap1 = ui.currentLocalMap();
                        ChainableModifier materialized1 = ComposeUtils.materialize(ui, textModifier);
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeUpdaters.set(setMeasurePolicy, ui, columnPolicy);
                        NodeUpdaters.set(setLocalMap, ui, localMap1);
                        Updater.updateKeyHash(hashCode1, ui, setKeyHash, ui);
                        NodeUpdaters.set(setModifier, ui, materialized1);
                        // Java string concatenation turns a null ticket into the text null.
                        String submitted = "\u5df2\u63d0\u4ea4\uff0c\u7f16\u53f7 " + ticket;
                        TextStyling titleStyle = ((TextTheme) ui.consume(themeKey)).typography.titleMedium;
                        StateKey colorKey = LocalTextSettings.local;
                        TextPresenter.text(submitted, null, ((ColorTheme) ui.consume(colorKey)).scheme.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 0, 0, 131066);
                        TextStyling labelStyle = ((TextTheme) ui.consume(themeKey)).typography.labelSmall;
                        TextPresenter.text("\u628a\u7f16\u53f7\u544a\u8bc9\u5ba2\u670d\u5373\u53ef\uff0c\u8bca\u65ad\u4fe1\u606f 30 \u5929\u540e\u81ea\u52a8\u5220\u9664\u3002",
                                null, ((ColorTheme) ui.consume(colorKey)).scheme.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, ui, 6, 0, 131066);
                        ui.end(true);
                        boolean invalid = ui.changedInstance(clipboard) | ui.changed(ticket) | ui.changed(controller);
                        Object onCopy = ui.rememberedValue();
                        if (invalid || onCopy == empty) {
                            onCopy = new ClipboardCopyAction(clipboard, ticket, controller, 0);
                            ui.updateRememberedValue(onCopy);
                        }
                        Widgets.textButton("\u590d\u5236", (ValueProvider) onCopy, ScrollModifiers.paddingStart(modifier, 12.0F, 0.0F), 0L, false, ui, 390, 24);
                        ui.end(true);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return done;
                }
            case 4:
                {
                    // Variant 4 draws a row with a weighted column showing a fixed label over
                    // feedbackId.number. A copy text button follows, backed by a DispatchLambda
                    // (code 9) over clipboard, feedbackId and controller.
                    ClipboardProvider clipboard = (ClipboardProvider) first;
                    Sent feedbackId = (Sent) second;
                    MembershipSyncController controller = (MembershipSyncController) third;
                    Object scopeMarker = scope;
                    UiComposer ui = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    scopeMarker.getClass();
                    if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, ui, 48);
                        int hashCode = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap = ui.currentLocalMap();
                        ChainableModifier materialized = ComposeUtils.materialize(ui, modifier);
                        ComposeUiNodeCompanion.c.getClass();
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeSetter setMeasurePolicy = DrawParamsKeys.setMeasurePolicy;
                        NodeUpdaters.set(setMeasurePolicy, ui, rowPolicy);
                        NodeSetter setLocalMap = DrawParamsKeys.setLocalMap;
                        NodeUpdaters.set(setLocalMap, ui, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = DrawParamsKeys.setKeyHash;
                        NodeUpdaters.set(setKeyHash, ui, integer);
                        NodeUpdaters.applyKeyHash(ui);
                        NodeSetter setModifier = DrawParamsKeys.setModifier;
                        NodeUpdaters.set(setModifier, ui, materialized);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, ui, 0);
                        int hashCode1 = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap1 = ui.currentLocalMap();
                        ChainableModifier materialized1 = ComposeUtils.materialize(ui, weight);
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeUpdaters.set(setMeasurePolicy, ui, columnPolicy);
                        NodeUpdaters.set(setLocalMap, ui, localMap1);
                        Updater.updateKeyHash(hashCode1, ui, setKeyHash, ui);
                        NodeUpdaters.set(setModifier, ui, materialized1);
                        ProvidableLocal themeKey = ThemeApplier.local;
                        TextStyling labelStyle = ((TextTheme) ui.consume(themeKey)).typography.labelSmall;
                        StateKey colorKey = LocalTextSettings.local;
                        TextPresenter.text("\u53cd\u9988\u7f16\u53f7", null, ((ColorTheme) ui.consume(colorKey)).scheme.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, ui, 6, 0, 131066);
                        String code = feedbackId.number;
                        TextStyling titleStyle = ((TextTheme) ui.consume(themeKey)).typography.titleLarge;
                        TextPresenter.text(code, null, ((ColorTheme) ui.consume(colorKey)).scheme.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 0, 0, 131066);
                        ui.end(true);
                        boolean invalid = ui.changedInstance(clipboard) | ui.changedInstance(feedbackId) | ui.changed(controller);
                        Object onCopy = ui.rememberedValue();
                        if (invalid || onCopy == empty) {
                            onCopy = new DispatchLambda(clipboard, feedbackId, controller, 9);
                            ui.updateRememberedValue(onCopy);
                        }
                        Widgets.textButton("\u590d\u5236", (ValueProvider) onCopy, null, 0L, false, ui, 6, 28);
                        ui.end(true);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                {
                    // Variant 5 is a feedback detail header. A row spaced by 6 holds a status
                    // badge, a created-at badge, a spacer with weight 1 and a copy button backed
                    // by a DispatchLambda (code 10). Below the row, a hint chosen by the status
                    // ordinal is drawn.
                    FeedbackDetail detail = (FeedbackDetail) first;
                    ClipboardProvider clipboard = (ClipboardProvider) second;
                    MembershipSyncController controller = (MembershipSyncController) third;
                    Object scopeMarker = scope;
                    UiComposer ui = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    scopeMarker.getClass();
                    if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(new SpacedAlignedArrangement(6.0F, true, null), centerVertically, ui, 54);
                        int hashCode = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap = ui.currentLocalMap();
                        NoopModifier rowModifier = NoopModifier.INSTANCE;
                        ChainableModifier materialized = ComposeUtils.materialize(ui, rowModifier);
                        ComposeUiNodeCompanion.c.getClass();
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeUpdaters.set(DrawParamsKeys.setMeasurePolicy, ui, rowPolicy);
                        NodeUpdaters.set(DrawParamsKeys.setLocalMap, ui, localMap);
                        Integer integer = hashCode;
                        NodeUpdaters.set(DrawParamsKeys.setKeyHash, ui, integer);
                        NodeUpdaters.applyKeyHash(ui);
                        NodeUpdaters.set(DrawParamsKeys.setModifier, ui, materialized);
                        StatusEnum status = detail.status;
                        // The badge colour comes from StatusHelpers.statusColor, and its fifth
                        // argument is true only for StatusEnum.IN_PROGRESS.
                        Widgets.badge(FeedbackTextUtils.statusLabel(status), StatusHelpers.statusColor(status, ui), null, null, status == StatusEnum.IN_PROGRESS, ui, 0, 12);
                        String createdAt = FeedbackTextUtils.formatTime(detail.createdAt);
                        StateKey colorKey = LocalTextSettings.local;
                        Widgets.badge(createdAt, ((ColorTheme) ui.consume(colorKey)).scheme.onSurfaceVariant, null, null, false, ui, 0, 28);
                        NodeUpdaters.spacer(ui, new WeightModifier(1.0F, true));
                        boolean invalid = ui.changedInstance(clipboard) | ui.changedInstance(detail) | ui.changed(controller);
                        Object onCopy = ui.rememberedValue();
                        if (invalid || onCopy == empty) {
                            onCopy = new DispatchLambda(clipboard, detail, controller, 10);
                            ui.updateRememberedValue(onCopy);
                        }
                        Widgets.textButton("\u590d\u5236\u7f16\u53f7", (ValueProvider) onCopy, ScrollModifiers.paddingStart(rowModifier, 12.0F, 0.0F), 0L, false, ui, 390, 24);
                        ui.end(true);
                        // The hint follows the ordinal of status, so 0, 1, 2 and 3 each get their
                        // own text. Any other ordinal calls Arranger.unreachable and returns null
                        // instead of done. Reordering the StatusEnum constants changes which
                        // hint each status shows.
                        int ordinal = status.ordinal();
                        String hint;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // For an ordinal outside 0 to 3,
                                        // ErrorReporter.noWhenBranchMatched is called and invoke
                                        // returns null without drawing the hint. The row above is
                                        // already closed by then.
                                        ErrorReporter.noWhenBranchMatched();
                                        return null;
                                    }
                                    hint = "\u8fd9\u6761\u53cd\u9988\u4e0d\u9700\u8981\u8fdb\u4e00\u6b65\u5904\u7406\u3002\u6709\u65b0\u7684\u60c5\u51b5\u53ef\u4ee5\u7ee7\u7eed\u8865\u5145\u8bf4\u660e\u3002";
                                } else {
                                    hint = "\u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u53ef\u4ee5\u7ee7\u7eed\u8865\u5145\u8bf4\u660e\uff0c\u6211\u4eec\u4f1a\u91cd\u65b0\u5904\u7406\u3002";
                                }
                            } else {
                                hint = "\u5ba2\u670d\u6b63\u5728\u5904\u7406\uff0c\u6709\u8fdb\u5c55\u4f1a\u5728\u8fd9\u91cc\u56de\u590d\u4f60\u3002";
                            }
                        } else {
                            hint = "\u6211\u4eec\u5df2\u7ecf\u6536\u5230\uff0c\u4f1a\u5c3d\u5feb\u5904\u7406\u3002\u901a\u5e38 1\u20133 \u4e2a\u5de5\u4f5c\u65e5\u5185\u56de\u590d\u3002";
                        }
                        TextStyling smallStyle = ((TextTheme) ui.consume(ThemeApplier.local)).typography.bodySmall;
                        long mutedColor = ((ColorTheme) ui.consume(colorKey)).scheme.onSurfaceVariant;
                        TextPresenter.text(hint, ComposeUtils.padding(rowModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, ui,
                                48, 0, 131064);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return done;
                }
            case 6:
                {
                    // Variant 6 is the attachments part of a feedback form. A check row reflects
                    // screenState.hasScreenshots(). Only while that is true, an indented column
                    // shows the thumbnails, an add button when there are fewer than three, and a
                    // privacy notice card. A 1-high rule, a diagnostics check row and a preview
                    // text button (ActionRunner code 28) always follow.
                    FeedbackFormState screenState = (FeedbackFormState) first;
                    Callback onAddScreenshot = (Callback) second;
                    MembershipSyncController controller = (MembershipSyncController) third;
                    Object scopeMarker = scope;
                    UiComposer ui = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    scopeMarker.getClass();
                    if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        boolean attachScreenshots = screenState.hasScreenshots();
                        boolean attachInvalid = ui.changedInstance(screenState) | ui.changed(onAddScreenshot);
                        Object onAttachToggle = ui.rememberedValue();
                        if (attachInvalid || onAttachToggle == empty) {
                            // The attach toggle is a ScreenshotAction (code 25) over screenState
                            // and onAddScreenshot, rebuilt when either changes.
                            onAttachToggle = new ScreenshotAction(25, screenState, onAddScreenshot);
                            ui.updateRememberedValue(onAttachToggle);
                        }
                        Widgets.checkRow("\u9644\u5e26\u622a\u56fe", attachScreenshots, "\u6700\u591a 3 \u5f20\uff0c\u53ef\u4ee5\u4e0d\u9644",
                                (Callback) onAttachToggle, ui, 6);
                        boolean showScreenshots = screenState.hasScreenshots();
                        NoopModifier sectionModifier = NoopModifier.INSTANCE;
                        if (showScreenshots) {
                            ui.startReplaceGroup(90331210);
                            // The first padding value is 48, the same as the start padding of the
                            // rule drawn after this section.
                            ChainableModifier columnModifier = ComposeUtils.padding(sectionModifier, 48.0F, 0.0F, 16.0F, 14.0F, 2);
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, ui, 0);
                            int hashCode = Long.hashCode(ui.compoundKeyHash);
                            ComposerCompositionLocal localMap = ui.currentLocalMap();
                            ChainableModifier materialized = ComposeUtils.materialize(ui, columnModifier);
                            ComposeUiNodeCompanion.c.getClass();
                            ui.startReusableNode();
                            if (ui.inserting) {
                                ui.createNode(nodeFactory);
                            } else {
                                ui.useNode();
                            }
                            NodeSetter setMeasurePolicy = DrawParamsKeys.setMeasurePolicy;
                            NodeUpdaters.set(setMeasurePolicy, ui, columnPolicy);
                            NodeSetter setLocalMap = DrawParamsKeys.setLocalMap;
                            NodeUpdaters.set(setLocalMap, ui, localMap);
                            Integer integer = hashCode;
                            NodeSetter setKeyHash = DrawParamsKeys.setKeyHash;
                            NodeUpdaters.set(setKeyHash, ui, integer);
                            NodeUpdaters.applyKeyHash(ui);
                            NodeSetter setModifier = DrawParamsKeys.setModifier;
                            NodeUpdaters.set(setModifier, ui, materialized);
                            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(new SpacedAlignedArrangement(10.0F, true, null), Alignments.TOP, ui, 6);
                            int hashCode1 = Long.hashCode(ui.compoundKeyHash);
                            ComposerCompositionLocal localMap1 = ui.currentLocalMap();
                            ChainableModifier materialized1 = ComposeUtils.materialize(ui, sectionModifier);
                            ui.startReusableNode();
                            if (ui.inserting) {
                                ui.createNode(nodeFactory);
                            } else {
                                ui.useNode();
                            }
                            NodeUpdaters.set(setMeasurePolicy, ui, rowPolicy);
                            NodeUpdaters.set(setLocalMap, ui, localMap1);
                            Updater.updateKeyHash(hashCode1, ui, setKeyHash, ui);
                            NodeUpdaters.set(setModifier, ui, materialized1);
                            ui.startReplaceGroup(-2104500772);
                            // Thumbnails are drawn in screenshot order with their index. Each
                            // remove handler is a ScreenshotAction (code 26) keyed on screenState
                            // and that shot.
                            Iterator iterator = screenState.screenshots().iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    Checks.indexOverflow();
                                    throw null;
                                }
                                ShotItem shot = (ShotItem) next;
                                boolean shotInvalid = ui.changedInstance(screenState) | ui.changedInstance(shot);
                                Object onRemove = ui.rememberedValue();
                                if (shotInvalid || onRemove == empty) {
                                    onRemove = new ScreenshotAction(26, screenState, shot);
                                    ui.updateRememberedValue(onRemove);
                                }
                                Widgets.screenshotThumb(shot, index, (Callback) onRemove, ui, 0);
                                index = nextIndex;
                            }
                            ui.end(false);
                            // The add button appears only below three shots. With two it is shown;
                            // with three or more, the empty group keyed -814623208 is emitted
                            // instead.
                            if (screenState.screenshots().size() < 3) {
                                ui.startReplaceGroup(-2104488584);
                                Widgets.addScreenshotButton(onAddScreenshot, ui, 0);
                            } else {
                                ui.startReplaceGroup(-814623208);
                            }
                            ui.end(false);
                            // end(true) closes the thumbnail row. The notice card then joins the
                            // column, which the next end(true) closes before end(false) ends group
                            // 90331210.
                            ui.end(true);
                            ChainableModifier noticeModifier = ComposeUtils.padding(sectionModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                            IconImage privacyIcon = (IconImage) AppIcons.privacy.getValue();
                            ProvidableLocal themeKey = ThemeApplier.local;
                            Widgets.noticeCard("\u622a\u56fe\u53ef\u80fd\u5305\u542b\u4f60\u7684\u65f6\u95f4\u7ebf\u5185\u5bb9\uff08\u6807\u9898\u3001\u6b63\u6587\u3001\u7167\u7247\uff09\u3002\u53ea\u6709\u5904\u7406\u8fd9\u6761\u53cd\u9988\u7684\u5de5\u4f5c\u4eba\u5458\u80fd\u770b\u5230\uff0c\u53cd\u9988\u5173\u95ed 90 \u5929\u540e\u5220\u9664\u3002",
                                    noticeModifier, privacyIcon, ((TextTheme) ui.consume(themeKey)).palette.warnSoft, ((TextTheme) ui.consume(themeKey)).palette.warn, ui, 54, 0);
                            ui.end(true);
                            ui.end(false);
                        } else {
                            ui.startReplaceGroup(91225901);
                            ui.end(false);
                        }
                        BoxLayout.box(Widgets.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ComposeUtils.padding(sectionModifier, 48.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F), 1.0F),
                                ((ColorTheme) ui.consume(LocalTextSettings.local)).scheme.outlineVariant, Widgets.fillShape), ui, 0);
                        // The diagnostics row shows the Boolean in diagnosticsEnabled. Unboxing
                        // throws NullPointerException if that state holds null.
                        boolean booleanValue = (Boolean) screenState.diagnosticsEnabled.getValue();
                        boolean stateChanged = ui.changedInstance(screenState);
                        Object onDiagnosticsToggle = ui.rememberedValue();
                        if (stateChanged || onDiagnosticsToggle == empty) {
                            onDiagnosticsToggle = new DiagnosticsToggle(19, screenState);
                            ui.updateRememberedValue(onDiagnosticsToggle);
                        }
                        Widgets.checkRow("\u9644\u5e26\u8bca\u65ad\u4fe1\u606f", booleanValue,
                                "\u7cfb\u7edf\u4e0e\u7248\u672c\u3001\u6700\u8fd1 3 \u5929\u8fd0\u884c\u65e5\u5fd7\u3001\u9519\u8bef\u8bb0\u5f55\u3001\u540c\u6b65\u72b6\u6001\uff1b\u4e0d\u542b\u65f6\u95f4\u7ebf\u5185\u5bb9\u548c\u7167\u7247",
                                (Callback) onDiagnosticsToggle, ui, 390);
                        boolean controllerChanged = ui.changed(controller);
                        Object onPreview = ui.rememberedValue();
                        if (controllerChanged || onPreview == empty) {
                            onPreview = new ActionRunner(controller, 28);
                            ui.updateRememberedValue(onPreview);
                        }
                        Widgets.textButton("\u67e5\u770b\u4f1a\u53d1\u9001\u4ec0\u4e48", (ValueProvider) onPreview,
                                ComposeUtils.padding(sectionModifier, 36.0F, 0.0F, 0.0F, 8.0F, 6), 0L, false, ui, 390, 24);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return done;
                }
            case 7:
                {
                    // Variant 7 draws a contact row with a chat icon, a weighted column of a fixed
                    // label over accountId, and a copy button. When qrContent is non-null, a
                    // centred column follows with a 148-square clipped gradientBox of qrContent
                    // and a centred hint.
                    String qrContent = (String) first;
                    Invokable2 onCopy = (Invokable2) second;
                    String accountId = (String) third;
                    Object scopeMarker = scope;
                    UiComposer ui = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    scopeMarker.getClass();
                    if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, ui, 48);
                        int hashCode = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap = ui.currentLocalMap();
                        NoopModifier sectionModifier = NoopModifier.INSTANCE;
                        ChainableModifier materialized = ComposeUtils.materialize(ui, sectionModifier);
                        ComposeUiNodeCompanion.c.getClass();
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeSetter setMeasurePolicy = DrawParamsKeys.setMeasurePolicy;
                        NodeUpdaters.set(setMeasurePolicy, ui, rowPolicy);
                        NodeSetter setLocalMap = DrawParamsKeys.setLocalMap;
                        NodeUpdaters.set(setLocalMap, ui, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = DrawParamsKeys.setKeyHash;
                        NodeUpdaters.set(setKeyHash, ui, integer);
                        NodeUpdaters.applyKeyHash(ui);
                        NodeSetter setModifier = DrawParamsKeys.setModifier;
                        NodeUpdaters.set(setModifier, ui, materialized);
                        IconSet iconSet = AppIcons.iconSet;
                        Widgets.icon((IconImage) AppIcons.chat.getValue(), null, ThemeSupport.colors(ui).onSurfaceVariant, 22.0F, ui, 3072, 2);
                        ChainableModifier textModifier = ComposeUtils.padding(new WeightModifier(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
                        VerticalArrangement columnTop = Arrangements.top;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.START, ui, 0);
                        int hashCode1 = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap1 = ui.currentLocalMap();
                        ChainableModifier materialized1 = ComposeUtils.materialize(ui, textModifier);
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeUpdaters.set(setMeasurePolicy, ui, columnPolicy);
                        NodeUpdaters.set(setLocalMap, ui, localMap1);
                        Updater.updateKeyHash(hashCode1, ui, setKeyHash, ui);
                        NodeUpdaters.set(setModifier, ui, materialized1);
                        TextStyling labelStyle = ThemeSupport.typography(ui).labelSmall;
                        TextPresenter.text("\u5fae\u4fe1\u53f7", null, ThemeSupport.colors(ui).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, ui, 6, 0,
                                131066);
                        TextStyling titleStyle = ThemeSupport.typography(ui).titleMedium;
                        TextPresenter.text(accountId, null, ThemeSupport.colors(ui).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 0, 0, 131066);
                        ui.end(true);
                        boolean invalid = ui.changed(onCopy) | ui.changed(accountId);
                        Object onCopyClick = ui.rememberedValue();
                        if (invalid || onCopyClick == empty) {
                            // The copy lambda calls onCopy.g with accountId and the same fixed
                            // label shown above. It is rebuilt when onCopy or accountId changes.
                            onCopyClick = (ValueProvider) () -> onCopy.g(accountId, "\u5fae\u4fe1\u53f7");
                            ui.updateRememberedValue(onCopyClick);
                        }
                        Widgets.textButton("\u590d\u5236", (ValueProvider) onCopyClick, null, 0L, false, ui, 6, 28);
                        ui.end(true);
                        // Each branch opens its own replace group, with keys one apart, and closes
                        // it with end(false).
                        if (qrContent == null) {
                            ui.startReplaceGroup(-1620421962);
                            ui.end(false);
                        } else {
                            ui.startReplaceGroup(-1620421961);
                            ChainableModifier qrColumnModifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(sectionModifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                            ColumnMeasurePolicy qrColumnPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.CENTER_HORIZONTALLY, ui, 48);
                            int hashCode2 = Long.hashCode(ui.compoundKeyHash);
                            ComposerCompositionLocal localMap2 = ui.currentLocalMap();
                            ChainableModifier materialized2 = ComposeUtils.materialize(ui, qrColumnModifier);
                            ui.startReusableNode();
                            if (ui.inserting) {
                                ui.createNode(nodeFactory);
                            } else {
                                ui.useNode();
                            }
                            NodeUpdaters.set(setMeasurePolicy, ui, qrColumnPolicy);
                            NodeUpdaters.set(setLocalMap, ui, localMap2);
                            Updater.updateKeyHash(hashCode2, ui, setKeyHash, ui);
                            NodeUpdaters.set(setModifier, ui, materialized2);
                            ComposeUtils3.gradientBox(qrContent, ClipModifiers.clip(SizeModifiers.size(sectionModifier, 148.0F), ThemeSupport.shapes(ui).medium), (GradientStyle) null, ui, 0);
                            TextStyling hintStyle = ThemeSupport.typography(ui).labelSmall;
                            long hintColor = ThemeSupport.colors(ui).onSurfaceVariant;
                            TextPresenter.text("\u5728\u7535\u8111\u4e0a\u53ef\u4ee5\u7528\u624b\u673a\u5fae\u4fe1\u626b\u7801\uff1b\u5728\u624b\u673a\u4e0a\u8bf7\u590d\u5236\u5fae\u4fe1\u53f7\uff0c\u5230\u5fae\u4fe1\u91cc\u641c\u7d22\u6dfb\u52a0\u3002",
                                    ComposeUtils.padding(sectionModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), hintColor, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                    hintStyle, ui, 54, 0, 130040);
                            ui.end(true);
                            ui.end(false);
                        }
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return done;
                }
            case 8:
                {
                    // Variant 8 draws a centred column, spaced by 10, holding two extended action
                    // buttons. Each runs a ResetAction over controller, menuOpen and navigator,
                    // with 0 for the first and 1 for the second, and is rebuilt when controller or
                    // navigator changes. menuOpen is captured but not checked.
                    MembershipSyncController controller = (MembershipSyncController) first;
                    DrawParams navigator = (DrawParams) second;
                    LicenseState menuOpen = (LicenseState) third;
                    VisibilityScope visibilityScope = (VisibilityScope) scope;
                    UiComposer ui = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    visibilityScope.getClass();
                    if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        HorizontalBias columnCenter = Alignments.CENTER_HORIZONTALLY;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedAlignedArrangement(10.0F, true, null), columnCenter, ui, 54);
                        int hashCode = Long.hashCode(ui.compoundKeyHash);
                        ComposerCompositionLocal localMap = ui.currentLocalMap();
                        ChainableModifier materialized = ComposeUtils.materialize(ui, modifier);
                        ComposeUiNodeCompanion.c.getClass();
                        ui.startReusableNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeUpdaters.set(DrawParamsKeys.setMeasurePolicy, ui, columnPolicy);
                        NodeUpdaters.set(DrawParamsKeys.setLocalMap, ui, localMap);
                        Integer integer = hashCode;
                        NodeUpdaters.set(DrawParamsKeys.setKeyHash, ui, integer);
                        NodeUpdaters.applyKeyHash(ui);
                        NodeUpdaters.set(DrawParamsKeys.setModifier, ui, materialized);
                        IconSet iconSet = AppIcons.iconSet;
                        IconImage addIcon = AppIcons.add();
                        boolean createInvalid = ui.changed(controller) | ui.changed(navigator);
                        Object onCreate = ui.rememberedValue();
                        if (createInvalid || onCreate == empty) {
                            onCreate = new ResetAction(controller, menuOpen, navigator, 0);
                            ui.updateRememberedValue(onCreate);
                        }
                        Widgets.extendedFab("\u65b0\u5efa\u65f6\u95f4\u7ebf", onCreate, null, true, addIcon, 0L, 0L, ui, 6, 0);
                        IconImage editIcon = AppIcons.edit();
                        boolean recordInvalid = ui.changed(controller) | ui.changed(navigator);
                        Object onRecord = ui.rememberedValue();
                        if (recordInvalid || onRecord == empty) {
                            onRecord = new ResetAction(controller, menuOpen, navigator, 1);
                            ui.updateRememberedValue(onRecord);
                        }
                        Widgets.extendedFab("\u8bb0\u5f55\u65f6\u523b", onRecord, null, true, editIcon, 0L, 0L, ui, 6, 0);
                        ui.end(true);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return done;
                }
            // Cases 9 to 24 each forward the three arguments unchanged to one private method,
            // which casts the captured values itself.
            case 9:
                return renderExportRangeSection(scope, composer, changed);
            case 10:
                return renderExportDoneSection(scope, composer, changed);
            case 11:
                return renderBirthDatePicker(scope, composer, changed);
            case 12:
                return renderSettingsToggles(scope, composer, changed);
            case 13:
                return renderShortcutSection(scope, composer, changed);
            case 14:
                return renderFeedbackSwitch(scope, composer, changed);
            case 15:
                return renderMembershipSection(scope, composer, changed);
            case 16:
                return renderPhotoButtons(scope, composer, changed);
            case 17:
                return renderRestoreSection(scope, composer, changed);
            case 18:
                return renderCopyKeySection(scope, composer, changed);
            case 19:
                return renderSyncSection(scope, composer, changed);
            case 20:
                return renderDemoQuotaSection(scope, composer, changed);
            case 21:
                return renderRemindersList(scope, composer, changed);
            case 22:
                return renderShareLinkSection(scope, composer, changed);
            case 23:
                return renderReportSection(scope, composer, changed);
            case 24:
                return renderAiShareSection(scope, composer, changed);
            default:
                {
                    // The default case draws one filter chip per TimelineCategory, in declaration
                    // order, selected when it equals the value in selected. Each chip's
                    // CategoryAction2 (code 15) captures the category, selected, secondState and
                    // thirdState. It is keyed only on the category's ordinal.
                    BooleanState selected = (LicenseState) first;
                    LicenseState secondState = (LicenseState) second;
                    LicenseState thirdState = (LicenseState) third;
                    Singleton flowScope = (Singleton) scope;
                    UiComposer ui = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    flowScope.getClass();
                    if (ui.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        for (TimelineCategory category : TimelineCategory.values()) {
                            String label = ComposeUtils.labelOf(category);
                            // Compared by identity, so a null selection leaves every chip
                            // unselected.
                            boolean isSelected = category == (TimelineCategory) selected.getValue();
                            boolean categoryChanged = ui.changedInt(category.ordinal());
                            Object onSelect = ui.rememberedValue();
                            TimelineCategory current;
                            // current is assigned on both paths, so the icon lookup below always
                            // uses this loop's category.
                            if (!categoryChanged && onSelect != empty) {
                                current = category;
                            } else {
                                onSelect = new CategoryAction2(current = category, (LicenseState) selected, secondState, thirdState, 15);
                                ui.updateRememberedValue(onSelect);
                            }
                            Widgets.filterChip(0, 40, 0L, (Callback) onSelect, ui, AppIcons.categoryIcon(current), null, label, isSelected);
                        }
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
