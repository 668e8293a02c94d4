/*
 * One-argument callback that returns the stored value whatever the argument is, but a null or
 * non-Integer argument throws before returning.
 */
package unnamed;

public final class ConstantFunction implements Callback1 {
    public final int variant;
    public final Object value;

    public ConstantFunction(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Object value = this.value;
        ((Integer) o).getClass();
        return value;
    }
}
