/*
 * Runs a captured composable again when its group restarts; caseId picks the call, and only case
 * 4, which renders ComposableWrapper's content, has one.
 */
package unnamed;

/**
 * Restart blocks of composables: each runs its composable again with the captured arguments.
 */
public final class ScopeLambda implements Function2 {
    public final Object captured;
    public final int changed;
    public final int caseId;

    public ScopeLambda(Object captured, int changed, int caseId) {
        this.captured = captured;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (caseId) {
            case 4:
                // Bit 0 is set on the stored flags before they are passed on.
                ComposableWrapper.renderContent((ComposableLambda2) captured, (Composer) composer, StateFactory.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // Any other caseId throws rather than skipping.
                throw new IllegalStateException("ScopeLambda case " + caseId);
        }
    }
}
