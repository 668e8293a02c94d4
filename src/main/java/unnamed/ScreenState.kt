package unnamed

/** Where the app's time goes, as UsageMeter counts it: on screen, in the background, or not running. */
enum class ScreenState {
    FOREGROUND,
    BACKGROUND,
    STOPPED,
}
