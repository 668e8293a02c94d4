package unnamed;

/**
 * Default-value factories of composition locals; caseId picks the body.
 */
public final class KeyFactory implements Function0 {
    public final int caseId;

    public KeyFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 11:
                // The smallest size an interactive component is given, 48dp.
                return new Dp(48.0f);
            case 24:
                // This local has no default: reading it without a provider is an error.
                throw new IllegalStateException("No value provided for this composition local");
            default:
                throw new IllegalStateException("KeyFactory case " + caseId);
        }
    }
}
