/*
 * Callback with three modes over one ResultTarget. Mode 0 applies an offset marked as user input.
 * Mode 1 and every other value apply a pointer change's position delta and then consume the
 * change.
 */
package unnamed;

public final class ResultCallback implements Lambda1 {

    public final int mode;
    public final ResultTarget target;

    public ResultCallback(ResultTarget resultTarget, int i) {
        this.mode = i;
        this.target = resultTarget;
    }

    @Override // unnamed.Lambda1
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        ResultTarget resultTarget = this.target;
        switch (i) {
            case 0:
                resultTarget.applyOffset(((OffsetValue) obj).packed, InputSource.USER_INPUT);
                return unit;
            case 1:
                PointerChange change = (PointerChange) obj;
                // Consuming after applying marks the change as handled for pointer handlers that
                // look at it later.
                resultTarget.applyChange(PointerUtils.positionChange(change, false));
                change.consume();
                return unit;
            default:
                PointerChange otherChange = (PointerChange) obj;
                resultTarget.applyChange(PointerUtils.positionChange(otherChange, false));
                otherChange.consume();
                return unit;
        }
    }
}
