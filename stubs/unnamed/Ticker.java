// Stands in for Compose animation's Animatable under the callers' name: internalState is its running state, typeConverter its value-vector converter.
package unnamed;

public class Ticker {
    public final LongDescriptor typeConverter;
    public final AnimationState internalState;
    public final MutableState targetValueState;
    public final MutableState isRunningState = StateFactory.mutableStateOf(false);

    public Ticker(Object initialValue, LongDescriptor typeConverter) {
        this.typeConverter = typeConverter;
        this.internalState = new AnimationState(typeConverter, initialValue, null, 0);
        this.targetValueState = StateFactory.mutableStateOf(initialValue);
    }

    /** Animatable.snapTo: the value and the target jump to target. */
    public final void snapTo(Object target) {
        internalState.valueState.setValue(target);
        targetValueState.setValue(target);
    }

    /** Ends a run: neither the animatable nor its state is running any more. */
    public final void reset() {
        internalState.isRunning = false;
        isRunningState.setValue(false);
    }
}
