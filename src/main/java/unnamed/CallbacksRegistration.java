package unnamed;

/** Whether the app's activity lifecycle callbacks are registered in this process. */
public final class CallbacksRegistration {
    public static boolean registered;

    private CallbacksRegistration() {
    }
}
