/*
 * Two-argument callback that takes pointer change info and a Float, calls a() on the change, then
 * writes the float into the shared FloatRefBox. Both kind branches run the same steps, so kind
 * does not change the outcome.
 */
package unnamed;

public final class FloatSetter implements TwoArgFunction {
    public final int kind;
    public final FloatRefBox target;

    public FloatSetter(FloatRefBox target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke3(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                PointerInputChangeInfo qv2Var = (PointerInputChangeInfo) p1;
                float fFloatValue = ((Float) p2).floatValue();
                qv2Var.a();
                // Writing to f lets any holder of the same box read the latest value.
                target.f = fFloatValue;
                return Unit.a;
            }
            default: {
                PointerInputChangeInfo qv2Var2 = (PointerInputChangeInfo) p1;
                float fFloatValue2 = ((Float) p2).floatValue();
                qv2Var2.a();
                target.f = fFloatValue2;
                return Unit.a;
            }
        }
    }
}
