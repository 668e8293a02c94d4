package unnamed;

/** A sync session held by SyncSessionHolder. */
public final class ActiveSession {
}
