package unnamed;

/**
 * The usage-and-error recording switch as the settings row shows it: on while enabled.
 */
public final class FeedbackSwitch {
    public final boolean enabled;

    public FeedbackSwitch(boolean enabled) {
        this.enabled = enabled;
    }
}
