/*
 * Zero-argument callback that forwards to a CancelableAction: kind 0 calls onComplete, any other
 * kind calls onCancel, and both return Unit.
 */
package unnamed;

public final class CancelHandler implements ValueProvider {
    public final int kind;
    public final CancelableAction target;

    public CancelHandler(CancelableAction cancelableAction, int i) {
        this.kind = i;
        this.target = cancelableAction;
    }

    @Override
    public final Object provideValue() {
        switch (kind) {
            case 0: {
                this.target.onComplete();
                return Unit.INSTANCE;
            }
            // Every kind other than 0, negatives included, lands here and cancels.
            default: {
                this.target.onCancel();
                return Unit.INSTANCE;
            }
        }
    }
}
