package unnamed;

/**
 * Posted on the app's event bus when an action is blocked because a quota is full.
 */
public final class QuotaExceededEvent {
    public final QuotaKind kind;

    public QuotaExceededEvent(QuotaKind kind) {
        kind.getClass();
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "QuotaExceededEvent(kind=" + kind + ")";
    }
}
