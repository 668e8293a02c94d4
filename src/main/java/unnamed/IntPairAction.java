/*
 * Two-int callback that unboxes both arguments and passes them with the stored draw params to the
 * policy consumer, returning unit. Both branches make the same call. A null argument throws
 * NullPointerException on unboxing, a non-Integer a ClassCastException.
 */
package unnamed;

public final class IntPairAction implements Callback2 {
    public final int variant;
    public final PolicyConsumer consumer;
    public final DrawParams params;

    public IntPairAction(PolicyConsumer policyConsumer, DrawParams drawParams, int i) {
        this.variant = i;
        this.consumer = policyConsumer;
        this.params = drawParams;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        DrawParams params = this.params;
        PolicyConsumer consumer = this.consumer;
        int first = (Integer) o;
        int second = (Integer) o1;
        switch (variant) {
            case 0:
                consumer.consume(params, first, second);
                return unit;
            default:
                consumer.consume(params, first, second);
                return unit;
        }
    }
}
