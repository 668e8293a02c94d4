package unnamed;

/** A self-update download state (see VerifyResult): Automatic download is off. */
public final class OffState implements VerifyResult {
    public static final OffState INSTANCE = new OffState();
}
