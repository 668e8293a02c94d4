package unnamed;

/** The demo avatar upload's answer when the day's changes are used up (20 in 24 hours). */
public final class AvatarOutcome {
    public static final AvatarOutcome INSTANCE = new AvatarOutcome();

    private AvatarOutcome() {
    }
}
