/*
 * Runs one of three small coroutine bodies chosen by mode, each using the captured flag. Mode 0
 * records the flag in a request's attributes under EXPECT_SUCCESS. Mode 1 rounds a view model's
 * zoom with the flag. Mode 2 clears a license value when one is set. invoke3 creates a fresh
 * instance through create and runs its body at once.
 */
package unnamed;

public final class ValueUpdateCoroutine extends CoroutineLambda implements TwoArgFunction {

    public final int mode;
    public Object target;
    public final boolean flag;

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        int mode = this.mode;
        boolean flag = this.flag;
        switch (mode) {
            case 0:
                // Only mode 0 takes its target from create's value argument. Modes 1 and 2 copy
                // this instance's target and ignore the value.
                ValueUpdateCoroutine coroutine = new ValueUpdateCoroutine(flag, completion);
                coroutine.target = value;
                return coroutine;
            case 1:
                TimelineViewModel state = (TimelineViewModel) this.target;
                return new ValueUpdateCoroutine(state, flag, completion, 1);
            case 2:
            default:
                LicenseState license = (LicenseState) this.target;
                return new ValueUpdateCoroutine(license, flag, completion, 2);
        }
    }


    public ValueUpdateCoroutine(boolean bool, CoroutineContinuation continuation) {
        // The arity is 2: the receiver plus the continuation.
        super(2, continuation);
        this.mode = 0;
        this.flag = bool;
    }

    /**
     * The caller supplies the mode, so the target must match it: a TimelineViewModel for mode 1
     * and a LicenseState for mode 2.
     */
    public ValueUpdateCoroutine(Object target, boolean bool, CoroutineContinuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.target = target;
        this.flag = bool;
    }


    @Override
    public final Object invoke3(Object obj, Object obj2) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                AttributeHolder holder = (AttributeHolder) obj;
                ((ValueUpdateCoroutine) this.create((CoroutineContinuation) obj2, holder)).invokeSuspend(unit);
                return unit;
            case 1:
                TaskScope scope = (TaskScope) obj;
                ((ValueUpdateCoroutine) this.create((CoroutineContinuation) obj2, scope)).invokeSuspend(unit);
                return unit;
            case 2:
            default:
                TaskScope otherScope = (TaskScope) obj;
                ((ValueUpdateCoroutine) this.create((CoroutineContinuation) obj2, otherScope)).invokeSuspend(unit);
                return unit;
        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        boolean flag = this.flag;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                AttributeHolder holder = (AttributeHolder) this.target;
                // A failed result is rethrown before the attributes are touched.
                SizeFactory.throwOnFailure(result);
                // The captured flag is stored only when the request has not set it itself.
                holder.attributes.getOrCreate(CallCheckConfig.EXPECT_SUCCESS, () -> Boolean.valueOf(flag));
                return unit;
            case 1:
                SizeFactory.throwOnFailure(result);
                TimelineViewModel state = (TimelineViewModel) this.target;
                // A null zoom is left as it is.
                Number zoom = state.getZoom();
                if (zoom != null) {
                    // The flag is passed through unchanged to roundToHalfMonth.
                    double rounded = FuzzyDateKt.roundToHalfMonth(zoom.doubleValue(), flag);
                    state.setZoom(new Double(rounded));

                }

                return unit;
            case 2:
            default:
                LicenseState license = (LicenseState) this.target;
                SizeFactory.throwOnFailure(result);
                // The value is set to null only when one is present, so an empty license causes no
                // write.
                if ((LicenseInfo) license.getValue() != null) {
                    license.setValue(null);
                }

                return unit;
        }

    }
}
