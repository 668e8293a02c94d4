/*
 * Handles a newly recorded KeyCombo for one of two desktop hotkey rows. Each call first sets
 * state2 to null. It then builds a new DesktopHotkeys that replaces one combo and keeps the other
 * from hotkeys. The old and new values go, with the stored window, controller, state, app state
 * and platform, to HotkeyActions.save, and the call returns Unit.a.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.DesktopHotkeys;
import wiki.zyue.timeline.shared.model.KeyCombo;

public final class HotkeyComboHandler implements SingleArgLambda {
    /**
     * Fixed at construction from k5; decides which of the two combos the incoming KeyCombo
     * replaces.
     */
    public final int caseId;
    public final DesktopHotkeys hotkeys;
    /**
     * Cleared to null at the start of every call, before the save.
     */
    public final MutableValueState state2;
    public final HotkeyWindow state;
    public final MembershipSyncController dispatcher;
    public final MutableValueState sink;
    public final AppState reporter;
    public final Platform2 logger;

    public HotkeyComboHandler(DesktopHotkeys hotkeys, MutableValueState state2, HotkeyWindow state, MembershipSyncController k1, MutableValueState k2, AppState k3, Platform2 k4, int k5) {
        this.caseId = k5;
        this.hotkeys = hotkeys;
        this.state2 = state2;
        this.state = state;
        this.dispatcher = k1;
        this.sink = k2;
        this.reporter = k3;
        this.logger = k4;
    }

    @Override
    public final Object i(Object combo) {
        int caseId = this.caseId;
        Unit unit = Unit.a;
        MutableValueState state = this.state2;
        KeyCombo keyCombo = (KeyCombo) combo;
        // Case 0 (the 显示 / 隐藏窗口 row) writes the new combo into toggleWindow and keeps quickRecord.
        // Every other caseId (快速记录) writes it into quickRecord and keeps toggleWindow.
        switch (caseId) {
            case 0: {
                DesktopHotkeys hotkeys0;
                // state2 is cleared before HotkeyActions.save runs, so it is already null even if
                // save throws.
                state.setValue(null);
                KeyCombo keptQuick = this.hotkeys.quickRecord;
                hotkeys0 = this.hotkeys;
                DesktopHotkeys newHotkeys = new DesktopHotkeys(keyCombo, keptQuick);
                // Both the original hotkeys and newHotkeys are passed, together with every stored
                // collaborator in a fixed order.
                HotkeyActions.save(this.state, hotkeys0, this.dispatcher, this.sink, this.reporter, this.logger, newHotkeys);
                return unit;
            }
            default: {
                DesktopHotkeys hotkeys1;
                state.setValue(null);
                KeyCombo keptToggle = this.hotkeys.toggleWindow;
                hotkeys1 = this.hotkeys;
                // DesktopHotkeys takes arguments in the order (toggleWindow, quickRecord).
                DesktopHotkeys newHotkeys = new DesktopHotkeys(keptToggle, keyCombo);
                HotkeyActions.save(this.state, hotkeys1, this.dispatcher, this.sink, this.reporter, this.logger, newHotkeys);
                return unit;
            }
        }
    }
}
