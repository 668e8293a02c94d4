/*
 * Completion callback that fails the target with a non-null throwable and does nothing for null,
 * always returning unit. Variant 0 fails the target unconditionally; any other variant first skips
 * a target that reports itself completed.
 */
package unnamed;

public final class ThrowableHandler implements Callback1 {
    public final int variant;
    public final CompletionTarget target;

    public ThrowableHandler(CompletionTarget completionTarget, int i) {
        this.variant = i;
        this.target = completionTarget;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        CompletionTarget target = this.target;
        Throwable th = (Throwable) o;
        switch (variant) {
            case 0:
                if (th != null) {
                    target.fail(th);
                }
                return unit;
            default:
                if (th != null && !target.isCompleted()) {
                    target.fail(th);
                }
                return unit;
        }
    }
}
