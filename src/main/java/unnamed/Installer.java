package unnamed;

/**
 * The self-update install controls as the settings screen drives them: the status and progress to
 * show, the install permission, and the steps from starting the download to installing.
 */
public interface Installer {
    Result2 getStatus();

    Long getProgress();

    void cancel();

    boolean hasPermission();

    void resume();

    void openSettings();

    void install();

    void start();
}
