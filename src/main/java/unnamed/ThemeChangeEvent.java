/*
 * Analytics-style event named "theme_change" that carries a theme id and a dark mode. asMap turns
 * it into two string entries, theme_id and mode, where mode is the enum constant's name. The
 * constructor rejects null arguments through getClass(), so equals and hashCode can use both
 * fields without null guards.
 */
package unnamed;

import java.util.Map;

public final class ThemeChangeEvent extends NamedMapSource {
    public final String themeId;
    public final DarkMode mode;

    public ThemeChangeEvent(String str, DarkMode themeMode) {
        super("theme_change");
        str.getClass();
        themeMode.getClass();
        this.themeId = str;
        this.mode = themeMode;
    }

    @Override
    public final Map asMap() {
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("theme_id", new StringValue(this.themeId));
        // name() is used, so the map value is always the constant's declared name, even though
        // toString prints mode through its own toString.
        pairArr[1] = new Pair("mode", new StringValue(this.mode.name()));
        return MapUtil.mapOf(pairArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeChangeEvent)) {
            return false;
        }
        ThemeChangeEvent themeChangeEvent = (ThemeChangeEvent) obj;
        return Objects2.equalTo(this.themeId, themeChangeEvent.themeId) && this.mode == themeChangeEvent.mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode() + (this.themeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ThemeChange(themeId=" + this.themeId + ", mode=" + this.mode + ')';
    }
}
