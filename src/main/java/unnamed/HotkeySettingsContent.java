/*
 * Composable lambda with two variants chosen by index. Variant 0 emits the two hotkey rows: one to
 * show or hide the window, one for quick recording. Each row gets remembered callbacks built over
 * the shared visibleState and recordingState. The other variant emits the whole desktop settings
 * page: a desktop-only notice, a sync description, a settings section whose content is a fresh
 * variant-0 instance, an optional status line read from recordingState, a row holding a
 * restore-defaults action, and a closing hint on the default keys and editing keys. Both variants
 * depend on the composer seeing the same order of remember and group calls on every pass.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.DesktopHotkeys;
import wiki.zyue.timeline.shared.model.KeyCombo;

public final class HotkeySettingsContent implements ComposeLambda {

    public final MembershipSyncController owner;
    public final DesktopHotkeys hotkeys;
    public final Platform2 mode;
    public final EventCarrier scope;
    public final AppState callbacks;
    /**
     * Holds a WindowAction. Each row compares it with its own action to decide whether it is shown
     * as the active one.
     */
    public final MutableState2 visibleState;
    /**
     * The page variant reads this as a nullable ValuePair of a message String and a success
     * Boolean. The same state is also handed to the row callbacks.
     */
    public final MutableState2 recordingState;

    /**
     * 0 selects the rows variant; any other value falls to the page variant.
     */
    public final int index;

    /**
     * The two constructors take the same values and differ only in parameter order, so the order
     * used at the call site decides which variant is built. This one sets index 0.
     */
    public HotkeySettingsContent(DesktopHotkeys hotkeys, Platform2 mode, EventCarrier scope, MembershipSyncController owner, AppState callbacks, MutableState2 visibleState, MutableState2 recordingState) {
        this.index = 0;
        this.hotkeys = hotkeys;
        this.mode = mode;
        this.scope = scope;
        this.owner = owner;
        this.callbacks = callbacks;
        this.visibleState = visibleState;
        this.recordingState = recordingState;
    }

    /**
     * This parameter order builds the page variant, index 1.
     */
    public HotkeySettingsContent(MembershipSyncController owner, EventCarrier scope, DesktopHotkeys hotkeys, Platform2 mode, AppState callbacks, MutableState2 visibleState, MutableState2 recordingState) {
        this.index = 1;
        this.owner = owner;
        this.scope = scope;
        this.hotkeys = hotkeys;
        this.mode = mode;
        this.callbacks = callbacks;
        this.visibleState = visibleState;
        this.recordingState = recordingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        // obj2 is always the Composer and obj3 the Integer change flags. Both variants cast them
        // the same way.
        int index = this.index;
        switch (index) {

            case 0: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;

                // Passes bit 0 of the flags and whether the bits under mask 17 differ from exactly
                // 16. For example, flags 16 gives false and flags 17 gives true. When the composer
                // declines, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {

                    // Row for showing / hiding the window
                    KeyCombo keyCombo3 = this.hotkeys.toggleWindow;

                    // The row is marked active only while visibleState currently holds
                    // TOGGLE_WINDOW.
                    boolean z2 = this.visibleState.getValue() == WindowAction.TOGGLE_WINDOW;

                    // Each rememberedValue call reads the next remembered slot. Reordering or
                    // removing any of these blocks would pair the stored objects with the wrong
                    // code on the next pass.
                    Object composableObjectWithInitialization2 = composer.rememberedValue();
                    if (composableObjectWithInitialization2 == ComposerConstants.EMPTY) {
                        // Built only when the slot is EMPTY, because it captures only the two
                        // states, which keep their identity across passes. The trailing number
                        // picks which row the shared class serves.
                        composableObjectWithInitialization2 = new ModeSetter(this.visibleState, this.recordingState, 0);
                        composer.updateRememberedValue(composableObjectWithInitialization2);
                    }
                    ValueProvider modeSetter = (ValueProvider) composableObjectWithInitialization2;

                    Object composableObjectWithInitialization3 = composer.rememberedValue();
                    if (composableObjectWithInitialization3 == ComposerConstants.EMPTY) {
                        // Selector 2 is for the toggle-window row. The quick-record row uses 3
                        // with the same class.
                        composableObjectWithInitialization3 = new StateUpdater(this.visibleState, 2);
                        composer.updateRememberedValue(composableObjectWithInitialization3);
                    }
                    ValueProvider stateUpdater = (ValueProvider) composableObjectWithInitialization3;

                    Object composableObjectWithInitialization4 = composer.rememberedValue();
                    if (composableObjectWithInitialization4 == ComposerConstants.EMPTY) {
                        // The combo updater is kept as a suspend function over recordingState.
                        // Selector 1 is for this row and 2 for the other.
                        composableObjectWithInitialization4 = new StateUpdater2(this.recordingState, 1);
                        composer.updateRememberedValue(composableObjectWithInitialization4);
                    }
                    SuspendFunction1 comboUpdater = (SuspendFunction1) composableObjectWithInitialization4;

                    // Uses | rather than ||, so every changed check runs on every pass. This keeps
                    // the composer's comparison slots in step, even when an earlier check is
                    // already true.
                    boolean zF = composer.changedInstance(this.scope) | composer.changedInstance(this.hotkeys) | composer.changed(this.owner) | composer.changedInstance(this.callbacks) | composer.changedInt(this.mode.ordinal());
                    Object composableObjectWithInitialization5 = composer.rememberedValue();
                    // Rebuilt whenever any of scope, hotkeys, owner, callbacks or the mode's
                    // ordinal changed, so the handler never captures stale values.
                    if (zF || composableObjectWithInitialization5 == ComposerConstants.EMPTY) {
                        composableObjectWithInitialization5 = new HotkeyComboHandler(this.hotkeys, this.visibleState, this.scope, this.owner, this.recordingState, this.callbacks, this.mode, 0);
                        composer.updateRememberedValue(composableObjectWithInitialization5);
                    }

                    // The label means show / hide window. The arguments are the current combo, the
                    // platform mode, the active flag and a true flag, then the three remembered
                    // callbacks, the handler and the composer. The final number is passed through
                    // unchanged.
                    ComposableUtil.HotkeySettingRow(
                            "显示 / 隐藏窗口",
                            keyCombo3,
                            this.mode,
                            z2,
                            true,
                            modeSetter,
                            stateUpdater,
                            comboUpdater,
                            (SuspendFunction1) composableObjectWithInitialization5,
                            composer,
                            14376966);

                    // Row for quick recording
                    KeyCombo keyCombo8 = this.hotkeys.quickRecord;

                    // The quick-record row is active only while visibleState holds QUICK_RECORD.
                    boolean z3 = this.visibleState.getValue() == WindowAction.QUICK_RECORD;

                    Object composableObjectWithInitialization7 = composer.rememberedValue();
                    if (composableObjectWithInitialization7 == ComposerConstants.EMPTY) {
                        composableObjectWithInitialization7 = new ModeSetter(this.visibleState, this.recordingState, 1);
                        composer.updateRememberedValue(composableObjectWithInitialization7);
                    }
                    ValueProvider modeSetter2 = (ValueProvider) composableObjectWithInitialization7;

                    Object composableObjectWithInitialization8 = composer.rememberedValue();
                    if (composableObjectWithInitialization8 == ComposerConstants.EMPTY) {
                        composableObjectWithInitialization8 = new StateUpdater(this.visibleState, 3);
                        composer.updateRememberedValue(composableObjectWithInitialization8);
                    }
                    ValueProvider stateUpdater2 = (ValueProvider) composableObjectWithInitialization8;

                    Object composableObjectWithInitialization9 = composer.rememberedValue();
                    if (composableObjectWithInitialization9 == ComposerConstants.EMPTY) {
                        composableObjectWithInitialization9 = new StateUpdater2(this.recordingState, 2);
                        composer.updateRememberedValue(composableObjectWithInitialization9);
                    }
                    SuspendFunction1 comboUpdater2 = (SuspendFunction1) composableObjectWithInitialization9;

                    // The same five change checks as the first row. Each row keeps its own
                    // remembered handler, with selector 1 here.
                    boolean zG = composer.changedInstance(this.scope) | composer.changedInstance(this.hotkeys) | composer.changed(this.owner) | composer.changedInstance(this.callbacks) | composer.changedInt(this.mode.ordinal());
                    Object composableObjectWithInitialization10 = composer.rememberedValue();
                    if (zG || composableObjectWithInitialization10 == ComposerConstants.EMPTY) {
                        composableObjectWithInitialization10 = new HotkeyComboHandler(this.hotkeys, this.visibleState, this.scope, this.owner, this.recordingState, this.callbacks, this.mode, 1);
                        composer.updateRememberedValue(composableObjectWithInitialization10);
                    }

                    // The label means quick record. It differs from the first row's call in the
                    // combo, the active flag, the callbacks and the fifth argument, which is false
                    // here.
                    ComposableUtil.HotkeySettingRow("快速记录", keyCombo8, this.mode, z3, false, modeSetter2, stateUpdater2, comboUpdater2, (SuspendFunction1) composableObjectWithInitialization10, composer, 14376966);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }

            default: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;

                // The mask 17 test is the same as in the rows variant; it is computed first here
                // and passed in.
                boolean z = (flags & 17) != 16;
                if (composer.shouldExecute(flags & 1, z)) {
                    // The notice sits in its own replace group, closed right after the label.
                    composer.startReplaceGroup(-143422454);

                    EmptyModifier modifier = EmptyModifier.INSTANCE;

                    // The notice says the page exists only on desktop and not on phones. It adds
                    // that the web prototype fakes "taken by the system" combos to demo conflict
                    // hints, naming Ctrl+Alt+T and Ctrl+Alt+Delete.
                    ComposableUtil.drawLabel("桌面端专有：手机上没有这个页面。网页原型里用模拟的“系统占用”演示冲突提示（试试 Ctrl+Alt+T、Ctrl+Alt+Delete）。", ComposeUtils.padding(modifier, 20.0f, 8.0f), null, 0L, 0L, composer, 6, 28);

                    composer.endGroup(false);

                    SpanStyle bodyStyle = EmptyValue.typography(composer).bodyStyle;
                    long secondaryColor = EmptyValue.colors(composer).secondaryTextColor;

                    // Secondary-color body text saying the hotkeys work in any program and sync
                    // with the account, with Windows and macOS kept separately.
                    TextPresenter.text("在任何程序里按下都生效。设置随账号同步，Windows 和 macOS 分别保存。", ComposeUtils.padding(modifier, 20.0f, 8.0f), secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131064);

                    // The two hotkey rows
                    HotkeySettingsContent rows = new HotkeySettingsContent(this.hotkeys, this.mode, this.scope, this.owner, this.callbacks, this.visibleState, this.recordingState);
                    // The rows lambda is wrapped with a fixed key, so its group stays the same
                    // across passes.
                    ComposableUtil.SettingsSection(null, TimelineUtils2.composableLambda(789131021, rows, composer), composer, 48, 1);

                    // Optional status message with its success flag
                    ValuePair status = (ValuePair) this.recordingState.getValue();
                    // The null branch still opens and closes a group with its own key. That way
                    // the present and absent cases are separate groups, and switching between them
                    // replaces rather than mismatches slots.
                    if (status == null) {
                        composer.startReplaceGroup(-142053061);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-142053060);
                        String message = (String) status.first;
                        boolean positive = (Boolean) status.second;
                        SpanStyle messageStyle = EmptyValue.typography(composer).bodyStyle;
                        long messageColor;
                        // The success flag picks the positive color. A failure uses the alert
                        // palette's secondary text color. Each choice sits in its own keyed group.
                        if (positive) {
                            composer.startReplaceGroup(-559646420);
                            messageColor = EmptyValue.colors(composer).positiveColor;
                        } else {
                            composer.startReplaceGroup(-559645746);
                            messageColor = EmptyValue.alertColors(composer).secondaryTextColor;
                        }
                        // Closes whichever color group was opened, since both branches open
                        // exactly one.
                        composer.endGroup(false);
                        TextPresenter.text(message, ComposeUtils.padding(modifier, 20.0f, 10.0f), messageColor, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131064);
                        composer.endGroup(false);
                    }

                    Modifier mModifierG03 = ComposeUtils.padding(modifier, 20.0f, 8.0f);

                    // The 10.0f spacing object is passed to the row measure policy, together with
                    // vertical centering.
                    YOffset yOffset = new YOffset(10.0f, true, new ErrorReporter(1));

                    RowPolicy dependentLayoutNodePool16f = RememberUtils.rememberRowMeasurePolicy(yOffset, PathNode.centerVertically, composer, 6);

                    // The compound key hash is stored on the node created below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);

                    LocalMap localMap = composer.currentLocalMap();

                    Modifier materialized = ComposeUtils.materialize(composer, mModifierG03);
                    CompositionHolder.companion.getClass();
                    // Opens a reusable node. A new node is created only while the composer is
                    // inserting; otherwise the existing node is reused.
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(Counter2.nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // Measure policy, locals, key hash, side-effect setup and modifier are applied
                    // to the node in this fixed order before its children are emitted.
                    ComposeUtils3.set(NodeKeys.setMeasurePolicy, composer, dependentLayoutNodePool16f);
                    ComposeUtils3.set(NodeKeys.setLocalMap, composer, localMap);
                    Integer keyHash = hashCode;

                    ComposeUtils3.set(NodeKeys.setKeyHash, composer, keyHash);
                    ComposeUtils3.sideEffectInit(composer);
                    ComposeUtils3.set(NodeKeys.setModifier, composer, materialized);

                    // The restore action is rebuilt under the same five change checks as the row
                    // handlers, so it always sees the current mode, scope, hotkeys, owner and
                    // callbacks.
                    boolean zG = composer.changedInstance(this.scope) | composer.changedInstance(this.hotkeys) | composer.changed(this.owner) | composer.changedInstance(this.callbacks) | composer.changedInt(this.mode.ordinal());
                    Object composableObjectWithInitialization = composer.rememberedValue();
                    if (zG || composableObjectWithInitialization == ComposerConstants.EMPTY) {

                        composableObjectWithInitialization = new ActionTask3(
                                this.mode,
                                this.scope,
                                this.hotkeys,
                                this.owner,
                                this.recordingState,
                                this.callbacks,
                                0
                        );

                        composer.updateRememberedValue(composableObjectWithInitialization);
                    }

                    // The label means restore defaults. The remembered action is passed as its
                    // click callback.
                    ComposableUtil.LabelWithIcon(
                            6,
                            60,
                            0L,
                            (ValueProvider) composableObjectWithInitialization,
                            composer,
                            null,
                            null,
                            "恢复默认",
                            false
                    );

                    // Closes the row node opened by startReusableNode above.
                    composer.endGroup(true);

                    // The hint gives the defaults, Ctrl+Alt+Q on Windows and Control+Option+Q on
                    // macOS. It explains that clicking a hotkey box records the next combo,
                    // Backspace clears it and Esc cancels.
                    String windowsToggleDefault = "默认：Windows Ctrl+Alt+Q，macOS Control+Option+Q（左手单手可按）。点击快捷键框后直接按新组合键；按退格清除，按 Esc 取消。";

                    // Concatenating an empty string yields text with the same content.
                    String finalString = windowsToggleDefault.concat("");

                    SpanStyle spanStyle = EmptyValue.typography(composer).captionStyle;
                    long hintColor = EmptyValue.colors(composer).secondaryTextColor;

                    TextPresenter.text(finalString, ComposeUtils.padding(modifier, 20.0f, 8.0f), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, spanStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
