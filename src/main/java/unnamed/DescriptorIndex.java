package unnamed;

/**
 * Small one-argument callbacks; caseId picks the body.
 */
public final class DescriptorIndex implements Function1 {
    public final int caseId;

    public DescriptorIndex(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 11:
                // MediaLoader.SAVER's restore: a registrar whose ids go on from the saved counter.
                return new MediaLoader(((Long) arg).longValue());
            case 20:
            case 29:
                // A placement block for a layout with nothing to place.
                return Unit.INSTANCE;
            case 25:
            case 26:
                // TransitionBuilder's slide offsets, as Distributor's: 25 enters from the full
                // size, 26 leaves toward minus the full size.
                return new Distributor(caseId == 25 ? 6 : 7).invoke(arg);
            default:
                throw new IllegalStateException("DescriptorIndex case " + caseId);
        }
    }
}
