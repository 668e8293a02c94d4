/*
 * Holds four device-only settings as an immutable value with field-by-field equality, hashing and
 * text, and derives changed copies from an existing instance under a bit mask.
 */
package unnamed;

import java.util.Objects;

/** Settings kept on this device only; reduceMotionOverride null follows the system. */
public final class LocalSettings {
    public final boolean wifiOnlyUpload;
    public final boolean launchAtLogin;
    public final boolean closeToTray;
    /**
     * Equality compares this with Objects.equals, so two null overrides count as equal.
     */
    public final Boolean reduceMotionOverride;

    public LocalSettings(boolean wifiOnlyUpload, boolean launchAtLogin, boolean closeToTray, Boolean reduceMotionOverride) {
        this.wifiOnlyUpload = wifiOnlyUpload;
        this.launchAtLogin = launchAtLogin;
        this.closeToTray = closeToTray;
        this.reduceMotionOverride = reduceMotionOverride;
    }

    // Bit 1, 2 or 4 of mask set keeps that flag of settings; reduceMotionOverride is always kept.
    public static LocalSettings copy(LocalSettings settings, boolean wifiOnlyUpload, boolean launchAtLogin, boolean closeToTray, int mask) {
        // With mask 5 (bits 1 and 4), wifiOnlyUpload and closeToTray come from settings and
        // launchAtLogin from the argument; mask 0 takes all three arguments.
        return new LocalSettings((mask & 1) != 0 ? settings.wifiOnlyUpload : wifiOnlyUpload, (mask & 2) != 0 ? settings.launchAtLogin : launchAtLogin,
                (mask & 4) != 0 ? settings.closeToTray : closeToTray, settings.reduceMotionOverride);
    }

    @Override
    public boolean equals(Object o) {
        // Also false for null, since instanceof never matches null.
        if (!(o instanceof LocalSettings)) {
            return false;
        }
        LocalSettings other = (LocalSettings) o;
        return wifiOnlyUpload == other.wifiOnlyUpload && launchAtLogin == other.launchAtLogin && closeToTray == other.closeToTray && Objects.equals(reduceMotionOverride, other.reduceMotionOverride);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal settings give equal hashes;
        // Objects.hash accepts the null override.
        return Objects.hash(wifiOnlyUpload, launchAtLogin, closeToTray, reduceMotionOverride);
    }

    @Override
    public String toString() {
        return "LocalSettings(wifiOnlyUpload=" + wifiOnlyUpload + ", launchAtLogin=" + launchAtLogin + ", closeToTray=" + closeToTray + ", reduceMotionOverride=" + reduceMotionOverride + ")";
    }
}
