/*
 * Lists the client platforms, each with a display label and a desktop flag. The flag is true only
 * for Windows and macOS; the web label reads "Web prototype".
 */
package unnamed;

public enum Platform {
    ANDROID("Android", false),
    IOS("iOS", false),
    DESKTOP_WINDOWS("Windows", true),
    DESKTOP_MACOS("macOS", true),
    WEB("Web 原型", false);

    public final String displayName;
    public final boolean desktop;

    Platform(String displayName, boolean desktop) {
        this.displayName = displayName;
        this.desktop = desktop;
    }
}
