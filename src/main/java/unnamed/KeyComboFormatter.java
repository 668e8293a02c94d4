package unnamed;

import wiki.zyue.timeline.shared.model.KeyCombo;

/** A shortcut as menus show it: macOS modifier symbols before the key, or Windows names joined by "+". */
public final class KeyComboFormatter {
    private KeyComboFormatter() {
    }

    public static String format(KeyCombo combo, Platform2 platform) {
        StringBuilder sb = new StringBuilder();
        if (platform == Platform2.MACOS) {
            if (combo.ctrl) sb.append('\u2303');
            if (combo.alt) sb.append('\u2325');
            if (combo.shift) sb.append('\u21e7');
            if (combo.meta) sb.append('\u2318');
            return sb.append(combo.key).toString();
        }
        if (combo.ctrl) sb.append("Ctrl+");
        if (combo.alt) sb.append("Alt+");
        if (combo.shift) sb.append("Shift+");
        if (combo.meta) sb.append("Win+");
        return sb.append(combo.key).toString();
    }
}
