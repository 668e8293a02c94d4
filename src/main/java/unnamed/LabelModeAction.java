package unnamed;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * Sets the phase label mode on the settings it is handed.
 */
public final class LabelModeAction implements SingleArgLambda {
    public final PhaseLabelMode mode;
    public final int kind;

    public LabelModeAction(PhaseLabelMode mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object i(Object arg) {
        // 61439 is 0xEFFF: only bit 0x1000, the phaseLabel slot, takes mode.
        return UserSettings.copy((UserSettings) arg, null, null, null, 0, 0, null, null, null, null, null, false, null, mode, 0L, 61439);
    }
}
