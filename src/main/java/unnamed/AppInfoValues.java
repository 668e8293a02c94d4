package unnamed;

/**
 * The device facts reports carry: the system ("Android 14"), the model, the screen size in pixels
 * and the app's version.
 */
public final class AppInfoValues {
    public final String os;
    public final String model;
    public final String screen;
    public final String appVersion;

    public AppInfoValues(String os, String model, String screen, String appVersion) {
        this.os = os;
        this.model = model;
        this.screen = screen;
        this.appVersion = appVersion;
    }
}
